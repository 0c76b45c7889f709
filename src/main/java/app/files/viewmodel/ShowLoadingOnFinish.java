package app.files.viewmodel;

/**
 * Sets isLoading true when loadCurrentFolder's first stage hands on its value.
 */
public final class ShowLoadingOnFinish implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public ShowLoadingOnFinish(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.isLoading.setValue(Boolean.TRUE);
    }
}
