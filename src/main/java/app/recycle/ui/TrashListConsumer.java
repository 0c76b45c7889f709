package app.recycle.ui;

import java.util.List;

/**
 * Publishes each loaded trash list to the view model's trashFiles.
 */
public final class TrashListConsumer implements g.a.a.e.b_2 {
    public final RecycleBinViewModel viewModel;

    public TrashListConsumer(RecycleBinViewModel recycleBinViewModel) {
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.trashFiles.h((List) obj);
    }
}
