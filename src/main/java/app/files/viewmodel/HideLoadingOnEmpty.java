/*
 * loadCurrentFolder's doFinally action, which clears isLoading after either stage finishes, fails
 * or is disposed.
 */
package app.files.viewmodel;

public final class HideLoadingOnEmpty implements io.reactivex.rxjava3.functions.Action {
    public final FolderViewModel viewModel;

    public HideLoadingOnEmpty(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.isLoading.setValue(Boolean.FALSE);
    }
}
