/*
 * Clears loadingState when the trash-loading chain ends, whether by success, error or disposal,
 * because it is installed through doFinally.
 */
package app.recycle.ui;

import io.reactivex.rxjava3.functions.Action;

public final class LoadingStateAction implements Action {
    public final RecycleBinViewModel viewModel;

    public LoadingStateAction(RecycleBinViewModel recycleBinViewModel) {
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.loadingState.setValue(false);
    }
}
