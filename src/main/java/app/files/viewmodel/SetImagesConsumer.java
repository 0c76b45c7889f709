package app.files.viewmodel;

import java.util.List;

/**
 * Stores whatever list it receives in images, without a type check.
 */
public final class SetImagesConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public SetImagesConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.images.setValue((List) obj);
    }
}
