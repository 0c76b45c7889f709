/*
 * A Consumer that overwrites the images list with each list it receives; LiveData.setValue must be
 * called on the main thread.
 */
package app.files.viewmodel;

import app.file.model.FileDocument;

import java.util.List;

public final class SetImagesConsumer implements io.reactivex.rxjava3.functions.Consumer<List<FileDocument>> {
    public final FolderViewModel viewModel;

    public SetImagesConsumer(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<FileDocument> items) {
        this.viewModel.images.setValue(items);
    }
}
