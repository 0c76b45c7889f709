/*
 * Each call overwrites documents, so observers see only the latest list, and LiveData.setValue
 * requires that the call happens on the main thread.
 */
package app.files.viewmodel;

import app.file.model.FileDocument;

import java.util.List;

/**
 * Stores the received value in documents.
 */
public final class SetDocumentsConsumer implements io.reactivex.rxjava3.functions.Consumer<List<FileDocument>> {
    public final FolderViewModel viewModel;

    public SetDocumentsConsumer(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<FileDocument> items) {
        this.viewModel.documents.setValue(items);
    }
}
