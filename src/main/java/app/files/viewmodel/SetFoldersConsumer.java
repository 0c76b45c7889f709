package app.files.viewmodel;

import java.util.List;

/**
 * Receives the loadMedia result and stores it in folders unchecked.
 */
public final class SetFoldersConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public SetFoldersConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.folders.setValue((List) obj);
    }
}
