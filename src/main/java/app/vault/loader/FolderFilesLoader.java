/*
 * Lists the entries of one vault folder, the directory under AppConfig.baseDir named after the
 * FolderItem, and emits them as a raw File array.
 */
package app.vault.loader;

import app.file.model.FolderItem;

import app.vault.util.AppConfig;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;

public final class FolderFilesLoader implements SingleOnSubscribe<File[]> {
    public final FolderItem folder;

    public FolderFilesLoader(FolderItem folder) {
        this.folder = folder;
    }

    @Override
    public final void subscribe(SingleEmitter<File[]> emitter) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.baseDir);
        sb.append(File.separator);
        sb.append(folder.name);
        File[] listFiles = new File(sb.toString()).listFiles();
        if (listFiles != null) {
            emitter.onSuccess(listFiles);
        } else {
            emitter.onSuccess(new File[0]);
        }
    }
}
