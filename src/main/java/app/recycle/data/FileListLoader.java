/*
 * Emits the entries of AppConfig.trashDir once, as a single success value. File.listFiles returns
 * null when the path is not a readable directory, so an empty array is emitted then instead of an
 * error.
 */
package app.recycle.data;

import app.vault.util.AppConfig;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;

public final class FileListLoader implements SingleOnSubscribe<File[]> {
    public static final FileListLoader INSTANCE = new FileListLoader();

    @Override
    public final void subscribe(SingleEmitter<File[]> emitter) {
        File[] listFiles = new File(AppConfig.trashDir).listFiles();
        if (listFiles != null) {
            emitter.onSuccess(listFiles);
            return;
        }
        emitter.onSuccess(new File[0]);
    }
}
