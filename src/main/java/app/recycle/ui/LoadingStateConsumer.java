/*
 * Sets loadingState to true when the trash-loading Single is subscribed. doOnSubscribe runs on the
 * thread that calls loadTrashFiles, and setValue requires that thread to be the main thread.
 */
package app.recycle.ui;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoadingStateConsumer implements Consumer<Disposable> {
    public final RecycleBinViewModel viewModel;

    public LoadingStateConsumer(RecycleBinViewModel recycleBinViewModel) {
        this.viewModel = recycleBinViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.viewModel.loadingState.setValue(true);
    }
}
