package app.files.viewmodel;

import java.util.List;

/**
 * Stores the received value in favoriteFolders; a non-List value fails the cast.
 */
public final class SetFavoriteFoldersConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public SetFavoriteFoldersConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.favoriteFolders.h((List) obj);
    }
}
