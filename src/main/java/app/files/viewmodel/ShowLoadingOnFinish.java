package app.files.viewmodel;

/**
 * Sets isLoading true when loadCurrentFolder's first stage hands on its value.
 */
public final class ShowLoadingOnFinish implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public ShowLoadingOnFinish(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.isLoading.h(Boolean.TRUE);
    }
}
