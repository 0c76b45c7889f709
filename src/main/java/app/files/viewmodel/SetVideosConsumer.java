package app.files.viewmodel;

import java.util.List;

/**
 * Stores whatever list it receives in videos, without a type check.
 */
public final class SetVideosConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public SetVideosConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.videos.setValue((List) obj);
    }
}
