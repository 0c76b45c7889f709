package app.files.viewmodel;

import java.util.List;

/**
 * Stores the received value in documents; a non-List value fails the cast.
 */
public final class SetDocumentsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public SetDocumentsConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.documents.setValue((List) obj);
    }
}
