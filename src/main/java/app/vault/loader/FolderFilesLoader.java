package app.vault.loader;

import app.file.model.FolderItem;

import app.vault.util.AppConfig;

import g.a.a.b.n;
import g.a.a.b.p;

import java.io.File;

/**
 * Emits the raw files of the vault folder named by the FolderItem, in listFiles() order.
 */
public final class FolderFilesLoader implements p {
    public final FolderItem folder;

    public FolderFilesLoader(FolderItem folderItem) {
        this.folder = folderItem;
    }

    @Override // g.a.a.b.p
    public final void a(n nVar) {
        FolderItem folderItem = this.folder;
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.baseDir);
        sb.append(File.separator);
        sb.append(folderItem.name);
        File[] listFiles = new File(sb.toString()).listFiles();
        // listFiles() is null when the directory is missing or unreadable; an empty array is
        // emitted instead.
        if (listFiles != null) {
            ((g.a.a.f.e.d.a_2.a_3) nVar).a(listFiles);
        } else {
            ((g.a.a.f.e.d.a_2.a_3) nVar).a(new File[0]);
        }
    }
}
