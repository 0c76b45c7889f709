package app.recycle.ui;

import app.recycle.data.TrashDataSource;
import app.recycle.data.TrashFileLoader;

import java.io.File;
import java.util.Objects;

/**
 * Turns the array of trash directory files into a loader that builds FileDocuments from them.
 */
public final class TrashFileMapper implements g.a.a.e.c_2 {
    public final RecycleBinViewModel viewModel;

    public TrashFileMapper(RecycleBinViewModel recycleBinViewModel) {
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final Object a(Object obj) {
        File[] files = (File[]) obj;
        TrashDataSource trashDataSource = this.viewModel.dataSource;
        // Fails here if the view model has no data source, before the loader is created.
        Objects.requireNonNull(trashDataSource);
        return new g.a.a.f.e.d.a_2<>(new TrashFileLoader(trashDataSource, files));
    }
}
