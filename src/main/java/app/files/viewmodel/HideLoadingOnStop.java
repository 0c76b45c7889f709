package app.files.viewmodel;

/**
 * Callback taking no value that only sets isLoading to false.
 */
public final class HideLoadingOnStop implements g.a.a.e.a_2 {
    public final FolderViewModel viewModel;

    public HideLoadingOnStop(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.isLoading.h(Boolean.FALSE);
    }
}
