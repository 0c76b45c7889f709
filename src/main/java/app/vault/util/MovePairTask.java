package app.vault.util;

import android.util.Pair;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * Moves each pair's first file to its second (unhide, restore), then has the media scanner pick
 * the file up at its new place. Emits (moved, total) after each pair, then completes.
 */
public class MovePairTask implements ObservableOnSubscribe<Pair<Integer, Integer>> {
    public final FileUtils fileUtils;
    public final List<Pair<File, File>> pairs;

    public MovePairTask(FileUtils fileUtils, List<Pair<File, File>> pairs) {
        this.fileUtils = fileUtils;
        this.pairs = pairs;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<Integer, Integer>> emitter) {
        for (Pair<File, File> pair : pairs) {
            if (CopyFilesTask.moveFile(pair.first, pair.second)) {
                fileUtils.scanMediaFile(pair.second.getAbsolutePath());
                ++fileUtils.position;
            }
            emitter.onNext(new Pair<>(fileUtils.position, pairs.size()));
        }
        emitter.onComplete();
    }
}
