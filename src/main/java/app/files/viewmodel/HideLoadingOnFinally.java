/*
 * When run, it resets isLoading to false through setValue, which must be called from the main
 * thread.
 */
package app.files.viewmodel;

public final class HideLoadingOnFinally implements io.reactivex.rxjava3.functions.Action {
    public final FolderViewModel viewModel;

    public HideLoadingOnFinally(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.isLoading.setValue(Boolean.FALSE);
    }
}
