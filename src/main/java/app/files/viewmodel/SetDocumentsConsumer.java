package app.files.viewmodel;

import java.util.List;

/**
 * Stores the received value in documents; a non-List value fails the cast.
 */
public final class SetDocumentsConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public SetDocumentsConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.documents.h((List) obj);
    }
}
