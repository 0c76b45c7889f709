/*
 * Used through doOnSubscribe, it runs on the thread that calls loadCurrentFolder, before
 * FolderFilesLoader starts, so that call must come from the main thread.
 */
package app.files.viewmodel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sets isLoading true when loadCurrentFolder's first stage is subscribed.
 */
public final class ShowLoadingOnFinish implements io.reactivex.rxjava3.functions.Consumer<Disposable> {
    public final FolderViewModel viewModel;

    public ShowLoadingOnFinish(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.viewModel.isLoading.setValue(Boolean.TRUE);
    }
}
