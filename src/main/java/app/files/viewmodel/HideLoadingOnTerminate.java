package app.files.viewmodel;

/**
 * Ends the loading state started by ShowLoadingOnStartConsumer in loadMedia.
 */
public final class HideLoadingOnTerminate implements g.a.a.e.a_2 {
    public final FolderViewModel viewModel;

    public HideLoadingOnTerminate(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.isLoading.h(Boolean.FALSE);
    }
}
