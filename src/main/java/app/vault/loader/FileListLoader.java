package app.vault.loader;

import app.file.model.FileDocument;

import app.vault.util.FileUtils;
import app.vault.util.FolderSorter;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the given files to FileDocuments with size, duration, MIME type, icon and modification
 * time, then sorts them.
 */
public final class FileListLoader implements SingleOnSubscribe<List<FileDocument>> {
    public final File[] files;
    public final FileRepository repository;

    public FileListLoader(FileRepository fileRepository, File[] fileArr) {
        this.repository = fileRepository;
        this.files = fileArr;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FileDocument>> emitter) {
        File[] fileArr = this.files;
        ArrayList<FileDocument> arrayList = new ArrayList<>();
        int length = fileArr.length;
        // Walks from the last file to the first; FolderSorter.sort then sets the final order.
        while (--length >= 0) {
            FileDocument fileDocument = new FileDocument();
            fileDocument.path = fileArr[length].getAbsolutePath();
            fileDocument.size = fileArr[length].length();
            fileDocument.name = fileArr[length].getName();
            // Duration is looked up for every file, whatever its type.
            fileDocument.duration = FileUtils.extractVideoDuration(repository.context, fileArr[length]);
            fileDocument.mimeType = FileUtils.getMimeType(fileArr[length].getAbsolutePath());
            fileDocument.iconRes = fileDocument.getIconRes();
            fileDocument.modified = fileArr[length].lastModified();
            fileDocument.name = fileArr[length].getName();
            arrayList.add(fileDocument);
        }
        FolderSorter.sortFolders(arrayList);
        emitter.onSuccess(arrayList);
    }
}
