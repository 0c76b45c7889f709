/*
 * Writes each received list into imageFolders, replacing the previous one. The call must come from
 * the main thread, because LiveData.setValue throws elsewhere.
 */
package app.files.viewmodel;

import app.file.model.FolderItem;

import java.util.List;

/**
 * Stores the received value in imageFolders.
 */
public final class SetFavoriteFoldersConsumer implements io.reactivex.rxjava3.functions.Consumer<List<FolderItem>> {
    public final FolderViewModel viewModel;

    public SetFavoriteFoldersConsumer(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<FolderItem> items) {
        this.viewModel.imageFolders.setValue(items);
    }
}
