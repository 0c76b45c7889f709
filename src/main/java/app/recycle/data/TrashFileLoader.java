/*
 * Builds a FileDocument record for each file handed in by TrashFileMapper and emits the records as
 * one list. Files that have aged past the retention limit are deleted from disk instead of being
 * listed. Each record uses the data source's Context to read a video duration.
 */
package app.recycle.data;

import app.file.model.FileDocument;
import app.vault.util.FileUtils;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TrashFileLoader implements SingleOnSubscribe<List<FileDocument>> {
    public final TrashDataSource dataSource;
    public final File[] files;

    public TrashFileLoader(TrashDataSource dataSource, File[] files) {
        this.dataSource = dataSource;
        this.files = files;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FileDocument>> emitter) {
        ArrayList<FileDocument> documents = new ArrayList<>();
        // Walks from the last index down, so the list is in the reverse order of the given array.
        for (int i = files.length - 1; i >= 0; i--) {
            FileDocument fileDocument = new FileDocument();
            fileDocument.path = files[i].getAbsolutePath();
            fileDocument.size = files[i].length();
            fileDocument.name = files[i].getName();
            fileDocument.duration = FileUtils.extractVideoDuration(dataSource.context, files[i]);
            fileDocument.mimeType = FileUtils.getMimeType(files[i].getAbsolutePath());
            fileDocument.iconRes = fileDocument.getIconRes();
            fileDocument.modified = files[i].lastModified();
            // Files last modified more than 60 days ago are deleted instead of listed
            if (60 - ((new Date().getTime() - fileDocument.modified) / 24 / 60 / 60 / 1000) < 0) {
                files[i].delete();
            } else {
                documents.add(fileDocument);
            }
        }
        emitter.onSuccess(documents);
    }
}
