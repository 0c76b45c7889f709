/*
 * Subscribing runs the whole loop on the subscribing thread, then emits one TRUE and completes, so
 * a subscriber sees the result only after every record has been written.
 */
package app.vault.util;

import app.file.model.FolderItem;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * Writes each folder's position in the list to Sort/<name>.txt, where VaultFolderLoader reads its
 * sort order.
 */
public class WriteIndexFilesTask implements ObservableOnSubscribe<Boolean> {
    public final List<FolderItem> folders;

    public WriteIndexFilesTask(List<FolderItem> folders) {
        this.folders = folders;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // The value is the list position, so for folders [A, B] A gets "0" and B gets "1";
        // reordering the list and running the task again rewrites every record.
        for (int i = 0; i < folders.size(); i++) {
            CopyFilesTask.writeRecord(AppConfig.sortDir, folders.get(i).name, String.valueOf(i));
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
