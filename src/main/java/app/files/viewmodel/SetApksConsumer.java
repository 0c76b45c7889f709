/*
 * Each received list replaces the whole of folderFiles instead of being appended, so observers see
 * only the latest contents; setValue must run on the main thread.
 */
package app.files.viewmodel;

import app.file.model.FileDocument;

import java.util.List;

/**
 * Receives the loadCurrentFolder result and stores it in folderFiles.
 */
public final class SetApksConsumer implements io.reactivex.rxjava3.functions.Consumer<List<FileDocument>> {
    public final FolderViewModel viewModel;

    public SetApksConsumer(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<FileDocument> items) {
        this.viewModel.folderFiles.setValue(items);
    }
}
