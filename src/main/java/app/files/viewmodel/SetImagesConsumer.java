package app.files.viewmodel;

import java.util.List;

/**
 * Stores whatever list it receives in images, without a type check.
 */
public final class SetImagesConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public SetImagesConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.images.h((List) obj);
    }
}
