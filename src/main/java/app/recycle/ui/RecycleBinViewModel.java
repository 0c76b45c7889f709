package app.recycle.ui;

import android.app.Application;

import app.file.model.FileDocument;
import app.recycle.data.FileListLoader;
import app.recycle.data.TrashDataSource;

import b.q.s;

import java.util.List;

public class RecycleBinViewModel extends b.q.a_2 {
    public g.a.a.c.a_2 disposables = new g.a.a.c.a_2();
    public TrashDataSource dataSource;
    public s<Boolean> loadingState;
    public s<List<FileDocument>> trashFiles;

    public RecycleBinViewModel(Application application) {
        super(application);
        this.dataSource = new TrashDataSource(application);
        this.loadingState = new s<>();
        this.trashFiles = new s<>();
    }

    @Override
    public void a() {
        this.disposables.d();
    }

    /**
     * Lists the trash directory, maps the files to FileDocuments and publishes them to trashFiles.
     * It sets loadingState true, then false. Each call adds one more entry to disposables.
     */
    public void loadTrashFiles() {
        g.a.a.c.a_2 disposables = this.disposables;
        g.a.a.b.m source = new g.a.a.f.e.d.a_2<>(FileListLoader.INSTANCE).g(g.a.a.i.a_2.a).d(g.a.a.a.a.b_2.a()).c(new LoadingStateConsumer(this));
        TrashFileMapper trashFileMapper = new TrashFileMapper(this);
        disposables.c(new g.a.a.f.e.d.d_2<>(source, trashFileMapper).b(new LoadingStateAction(this)).e(new TrashListConsumer(this)));
    }
}
