/*
 * A Consumer that replaces the videos list with each received list; the call must come from the
 * main thread because of setValue.
 */
package app.files.viewmodel;

import app.file.model.FileDocument;

import java.util.List;

public final class SetVideosConsumer implements io.reactivex.rxjava3.functions.Consumer<List<FileDocument>> {
    public final FolderViewModel viewModel;

    public SetVideosConsumer(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<FileDocument> items) {
        this.viewModel.videos.setValue(items);
    }
}
