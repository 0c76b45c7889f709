package app.files.viewmodel;

import java.util.List;

/**
 * Stores the received value in recentFolders; a non-List value fails the cast.
 */
public final class SetRecentFoldersConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public SetRecentFoldersConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.recentFolders.setValue((List) obj);
    }
}
