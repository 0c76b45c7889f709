package app.files.viewmodel;

/**
 * Ends the loading state for the loadCurrentFolder chain.
 */
public final class HideLoadingOnEmpty implements g.a.a.e.a_2 {
    public final FolderViewModel viewModel;

    public HideLoadingOnEmpty(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.isLoading.h(Boolean.FALSE);
    }
}
