/*
 * Starts loading either all audio files or all documents, choosing by the fragment arguments. Each
 * branch wraps a repository-backed loader in a Single that works on the io scheduler and delivers
 * on the main thread. The chain toggles the view model's loading state around the work and stores
 * the result through a setter consumer. Subscriptions are added to the view model's
 * CompositeDisposable, so disposing it stops a pending load.
 */
package app.vault;

import android.os.Bundle;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.ListFileFragment;

import app.files.viewmodel.HideLoadingOnTerminate;
import app.files.viewmodel.ShowLoadingOnStartConsumer;
import app.files.viewmodel.FolderViewModel;
import app.files.viewmodel.SetAudiosConsumer;
import app.files.viewmodel.SetDocumentsConsumer;
import app.vault.loader.AudioFileLoader;
import app.vault.loader.DocumentListLoader;
import app.vault.loader.FileRepository;

public final class ListFileLoader implements Runnable {
    public final ListFileFragment fragment;

    public ListFileLoader(ListFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bundle bundle = fragment.getArguments();
        // With no arguments nothing is loaded and the title is left unchanged.
        if (bundle != null) {

            // getBoolean returns false for a missing "AUDIO" key, so such a fragment loads
            // documents.
            boolean isAudio = bundle.getBoolean("AUDIO");

            if (isAudio) {
                fragment.showTitleWithProgress(fragment.getResources().getString(R.string.audios));
                FolderViewModel viewModel = fragment.viewModel;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
                FileRepository repository = viewModel.repository;
                // Unlike the gallery loaders, the audio and document loaders take only the
                // repository and no folder id.
                AudioFileLoader loader = new AudioFileLoader(repository);
                // Loading is shown when subscribe is called and hidden in doFinally, which runs on
                // success, error or disposal.
                disposables.add(io.reactivex.rxjava3.core.Single.create(loader).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingOnStartConsumer(viewModel))
                        .doFinally(new HideLoadingOnTerminate(viewModel)).subscribe(new SetAudiosConsumer(viewModel)));
            } else {
                fragment.showTitleWithProgress(fragment.getResources().getString(R.string.document));
                FolderViewModel viewModel = fragment.viewModel;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
                FileRepository repository = viewModel.repository;
                // This branch mirrors the audio branch; only the loader and the consumer that
                // stores the result differ.
                DocumentListLoader loader = new DocumentListLoader(repository);
                disposables.add(io.reactivex.rxjava3.core.Single.create(loader).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingOnStartConsumer(viewModel))
                        .doFinally(new HideLoadingOnTerminate(viewModel)).subscribe(new SetDocumentsConsumer(viewModel)));
            }
        }
    }
}
