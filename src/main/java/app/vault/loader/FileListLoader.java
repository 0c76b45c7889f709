/*
 * Turns a given array of files into FileDocuments with size, name, video duration, MIME type, icon
 * and modification time. It then sorts them with FolderSorter and emits the list through an RxJava
 * Single.
 */
package app.vault.loader;

import app.file.model.FileDocument;

import app.vault.util.FileUtils;
import app.vault.util.FolderSorter;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileListLoader implements SingleOnSubscribe<List<FileDocument>> {
    public final File[] files;
    public final FileRepository repository;

    public FileListLoader(FileRepository repository, File[] files) {
        this.repository = repository;
        this.files = files;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FileDocument>> emitter) {
        ArrayList<FileDocument> documents = new ArrayList<>();
        int length = files.length;
        // Walks from the last index down to 0, so for three files it visits indices 2, 1 and 0 and
        // fills the list in reverse array order.
        while (--length >= 0) {
            FileDocument fileDocument = new FileDocument();
            fileDocument.path = files[length].getAbsolutePath();
            fileDocument.size = files[length].length();
            fileDocument.name = files[length].getName();
            // Duration extraction runs for every file, not only for videos.
            fileDocument.duration = FileUtils.extractVideoDuration(repository.context, files[length]);
            fileDocument.mimeType = FileUtils.getMimeType(files[length].getAbsolutePath());
            fileDocument.iconRes = fileDocument.getIconRes();
            fileDocument.modified = files[length].lastModified();
            documents.add(fileDocument);
        }
        // The sort works in place before emission, so subscribers get the FolderSorter order
        // rather than the reverse walk order.
        FolderSorter.sortFolders(documents);
        emitter.onSuccess(documents);
    }
}
