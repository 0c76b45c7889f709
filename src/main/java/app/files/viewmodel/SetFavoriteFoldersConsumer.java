package app.files.viewmodel;

import java.util.List;

/**
 * Stores the received value in favoriteFolders; a non-List value fails the cast.
 */
public final class SetFavoriteFoldersConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public SetFavoriteFoldersConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.favoriteFolders.setValue((List) obj);
    }
}
