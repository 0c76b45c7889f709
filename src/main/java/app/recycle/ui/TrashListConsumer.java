/*
 * Final step of the loading chain: it publishes the finished FileDocument list to trashFiles with
 * setValue, which is allowed because the chain observes on the main thread.
 */
package app.recycle.ui;

import app.file.model.FileDocument;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class TrashListConsumer implements Consumer<List<FileDocument>> {
    public final RecycleBinViewModel viewModel;

    public TrashListConsumer(RecycleBinViewModel recycleBinViewModel) {
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final void accept(List<FileDocument> files) {
        this.viewModel.trashFiles.setValue(files);
    }
}
