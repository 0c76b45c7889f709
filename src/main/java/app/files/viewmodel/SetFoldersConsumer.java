package app.files.viewmodel;

import java.util.List;

/**
 * Receives the loadMedia result and stores it in folders unchecked.
 */
public final class SetFoldersConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public SetFoldersConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.folders.h((List) obj);
    }
}
