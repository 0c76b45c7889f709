/*
 * An RxJava Action that clears isLoading by setting it to false, and it must run on the main
 * thread.
 */
package app.files.viewmodel;

public final class HideLoadingOnStop implements io.reactivex.rxjava3.functions.Action {
    public final FolderViewModel viewModel;

    public HideLoadingOnStop(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.isLoading.setValue(Boolean.FALSE);
    }
}
