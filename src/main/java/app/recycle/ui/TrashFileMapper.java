/*
 * Bridges the two loading stages of RecycleBinViewModel.loadTrashFiles. The File array from
 * FileListLoader becomes a new Single built on TrashFileLoader, with the view model's data source
 * supplying the Context. That Single runs when flatMap subscribes to it.
 */
package app.recycle.ui;

import app.recycle.data.TrashFileLoader;
import app.file.model.FileDocument;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.List;

public final class TrashFileMapper implements Function<File[], SingleSource<List<FileDocument>>> {
    public final RecycleBinViewModel viewModel;

    public TrashFileMapper(RecycleBinViewModel recycleBinViewModel) {
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final SingleSource<List<FileDocument>> apply(File[] files) {
        return Single.create(new TrashFileLoader(this.viewModel.dataSource, files));
    }
}
