package app.files.viewmodel;

import java.util.List;

/**
 * Stores the received value in recentFolders; a non-List value fails the cast.
 */
public final class SetRecentFoldersConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public SetRecentFoldersConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.recentFolders.h((List) obj);
    }
}
