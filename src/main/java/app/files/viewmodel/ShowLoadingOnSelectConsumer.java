/*
 * A doOnSubscribe-style Consumer that turns isLoading on; the Disposable argument is unused, and
 * setValue requires the main thread.
 */
package app.files.viewmodel;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ShowLoadingOnSelectConsumer implements io.reactivex.rxjava3.functions.Consumer<Disposable> {
    public final FolderViewModel viewModel;

    public ShowLoadingOnSelectConsumer(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.viewModel.isLoading.setValue(Boolean.TRUE);
    }
}
