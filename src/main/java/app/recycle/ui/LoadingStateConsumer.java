package app.recycle.ui;

/**
 * Sets loadingState to true, whatever value it receives.
 */
public final class LoadingStateConsumer implements g.a.a.e.b_2 {
    public final RecycleBinViewModel viewModel;

    public LoadingStateConsumer(RecycleBinViewModel recycleBinViewModel) {
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.loadingState.h(true);
    }
}
