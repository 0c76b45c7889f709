package app.files.viewmodel;

import java.util.List;

/**
 * Receives the loadCurrentFolder result and stores it in apks unchecked.
 */
public final class SetApksConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public SetApksConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.apks.h((List) obj);
    }
}
