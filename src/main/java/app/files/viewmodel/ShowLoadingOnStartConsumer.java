package app.files.viewmodel;

/**
 * Ignores the value it receives and only sets isLoading to true.
 */
public final class ShowLoadingOnStartConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public ShowLoadingOnStartConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.isLoading.h(Boolean.TRUE);
    }
}
