package app.vault.util;

import android.util.Pair;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * Moves each file into the Trash folder, records its vault path in old_path_trash/<name>.txt
 * (read back at restore) and stamps it with the time of deletion, from which the bin's purge
 * counts. Emits (moved, total) after each file, then completes.
 */
public class CopyAndLogTask implements ObservableOnSubscribe<Pair<Integer, Integer>> {
    public final FileUtils fileUtils;
    public final List<File> files;
    public final File trash;

    public CopyAndLogTask(FileUtils fileUtils, List<File> files, File trash) {
        this.fileUtils = fileUtils;
        this.files = files;
        this.trash = trash;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<Integer, Integer>> emitter) {
        trash.mkdirs();
        for (File file : files) {
            File dest = new File(trash, file.getName());
            String vaultPath = file.getAbsolutePath();
            if (CopyFilesTask.moveFile(file, dest)) {
                CopyFilesTask.writeRecord(AppConfig.oldPathTrashDir, file.getName(), vaultPath);
                dest.setLastModified(System.currentTimeMillis());
                ++fileUtils.position;
            }
            emitter.onNext(new Pair<>(fileUtils.position, files.size()));
        }
        emitter.onComplete();
    }
}
