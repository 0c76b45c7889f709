package app.recycle.ui;

/**
 * Sets loadingState back to false after LoadingStateConsumer set it; takes no value.
 */
public final class LoadingStateAction implements g.a.a.e.a_2 {
    public final RecycleBinViewModel viewModel;

    public LoadingStateAction(RecycleBinViewModel recycleBinViewModel) {
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.loadingState.h(false);
    }
}
