package app.recycle.data;

import app.vault.util.AppConfig;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;

public final class FileListLoader implements SingleOnSubscribe<File[]> {
    public static final FileListLoader INSTANCE = new FileListLoader();

    @Override
    public final void subscribe(SingleEmitter<File[]> nVar) {
        File[] listFiles = new File(AppConfig.trashDir).listFiles();
        // listFiles returns null when the trash directory is missing or unreadable, and an empty
        // array is emitted instead.
        if (listFiles != null) {
            nVar.onSuccess(listFiles);
            return;
        }
        nVar.onSuccess(new File[0]);
    }
}
