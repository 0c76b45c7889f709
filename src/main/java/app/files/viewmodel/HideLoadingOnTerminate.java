/*
 * loadMedia's doFinally action clears isLoading after success, error or disposal; setValue here
 * requires the main thread.
 */
package app.files.viewmodel;

public final class HideLoadingOnTerminate implements io.reactivex.rxjava3.functions.Action {
    public final FolderViewModel viewModel;

    public HideLoadingOnTerminate(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.isLoading.setValue(Boolean.FALSE);
    }
}
