package app.recycle.data;

import app.vault.util.AppConfig;

import g.a.a.b.n;
import g.a.a.b.p;

import java.io.File;

public final class FileListLoader implements p {
    public static final FileListLoader INSTANCE = new FileListLoader();

    @Override
    public final void a(n nVar) {
        File[] listFiles = new File(AppConfig.trashDir).listFiles();
        // listFiles returns null when the trash directory is missing or unreadable, and an empty
        // array is emitted instead.
        if (listFiles != null) {
            ((g.a.a.f.e.d.a_2.a_3) nVar).a(listFiles);
            return;
        }
        ((g.a.a.f.e.d.a_2.a_3) nVar).a(new File[0]);
    }
}
