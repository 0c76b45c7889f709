package app.files.viewmodel;

import java.util.List;

/**
 * Receives the loadCurrentFolder result and stores it in apks unchecked.
 */
public final class SetApksConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public SetApksConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.apks.setValue((List) obj);
    }
}
