/*
 * Subscribed last in loadMedia, after observeOn has moved delivery to the main thread, so setValue
 * here meets LiveData's main-thread rule; each result replaces folders.
 */
package app.files.viewmodel;

import app.file.model.FolderItem;

import java.util.List;

/**
 * Receives the loadMedia result and stores it in folders.
 */
public final class SetFoldersConsumer implements io.reactivex.rxjava3.functions.Consumer<List<FolderItem>> {
    public final FolderViewModel viewModel;

    public SetFoldersConsumer(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<FolderItem> items) {
        this.viewModel.folders.setValue(items);
    }
}
