package app.files.viewmodel;

/**
 * Ignores the value it receives and only sets isLoading to true.
 */
public final class ShowLoadingOnNextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public ShowLoadingOnNextConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.isLoading.setValue(Boolean.TRUE);
    }
}
