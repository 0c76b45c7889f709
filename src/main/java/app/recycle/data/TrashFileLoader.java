package app.recycle.data;

import app.file.model.FileDocument;
import app.vault.util.FileUtils;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class TrashFileLoader implements SingleOnSubscribe<List<FileDocument>> {
    public final TrashDataSource dataSource;
    public final File[] files;

    public TrashFileLoader(TrashDataSource dataSource, File[] fileArr) {
        this.dataSource = dataSource;
        this.files = fileArr;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FileDocument>> nVar) {
        TrashDataSource trashDataSource = this.dataSource;
        File[] fileArr = this.files;
        Objects.requireNonNull(trashDataSource);
        ArrayList arrayList = new ArrayList();
        // Walks the array backwards, so the output is in the reverse of listFiles order.
        for (int length = fileArr.length - 1; length >= 0; length--) {
            FileDocument fileDocument = new FileDocument();
            fileDocument.path = fileArr[length].getAbsolutePath();
            fileDocument.size = fileArr[length].length();
            fileDocument.name = fileArr[length].getName();
            fileDocument.extension = FileUtils.extractVideoDuration(trashDataSource.context, fileArr[length]);
            fileDocument.mimeType = FileUtils.getMimeType(fileArr[length].getAbsolutePath());
            fileDocument.iconRes = fileDocument.getIconRes();
            fileDocument.modified = fileArr[length].lastModified();
            fileDocument.name = fileArr[length].getName();
            // Files last modified more than 60 days ago are deleted instead of listed
            if (60 - ((new Date().getTime() - fileDocument.modified) / 24 / 60 / 60 / 1000) < 0) {
                // Loading the list also purges expired files from disk. If a delete fails, the
                // file is still left out of this list.
                fileArr[length].delete();
            } else {
                arrayList.add(fileDocument);
            }
        }
        nVar.onSuccess(arrayList);
    }
}
