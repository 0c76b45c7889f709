/*
 * Writes each received list into videoFolders, replacing the earlier value. The call must be made
 * on the main thread, as LiveData.setValue demands.
 */
package app.files.viewmodel;

import app.file.model.FolderItem;

import java.util.List;

/**
 * Stores the received value in videoFolders.
 */
public final class SetRecentFoldersConsumer implements io.reactivex.rxjava3.functions.Consumer<List<FolderItem>> {
    public final FolderViewModel viewModel;

    public SetRecentFoldersConsumer(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<FolderItem> items) {
        this.viewModel.videoFolders.setValue(items);
    }
}
