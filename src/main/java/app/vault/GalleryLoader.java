/*
 * Starts loading one gallery folder's images or videos, choosing by the fragment arguments. Both
 * branches wrap a loader, built from the view model's repository and the "ID" argument, in a
 * Single that runs on the io scheduler and delivers on the main thread. The chain toggles the view
 * model's loading state around the work and hands the result to a setter consumer. Each
 * subscription goes into the view model's CompositeDisposable, so clearing or disposing that
 * container cancels a pending load.
 */
package app.vault;

import android.os.Bundle;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;

import app.files.viewmodel.FolderViewModel;
import app.files.viewmodel.SetImagesConsumer;
import app.files.viewmodel.SetVideosConsumer;
import app.files.viewmodel.HideLoadingOnTerminate;
import app.files.viewmodel.ShowLoadingOnStartConsumer;
import app.vault.loader.FileRepository;
import app.vault.loader.ImageFolderLoader;
import app.vault.loader.VideoFolderLoader;

public final class GalleryLoader implements Runnable {
    public final ListGalleryFragment fragment;

    public GalleryLoader(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bundle bundle = fragment.getArguments();
        // Without arguments nothing loads and no title is shown.
        if (bundle != null) {

            // The id is passed to the loader as read; a missing "ID" key gives null.
            String id = bundle.getString("ID");

            // getInt returns 0 for a missing "GALLERY" key, so such a fragment falls into the
            // image branch.
            int galleryType = fragment.getArguments().getInt("GALLERY");
            // type 0 lists images, any other type lists videos
            if (galleryType == 0) {
                // The title is set before the load starts, so it is visible while loading runs.
                fragment.showTitleWithProgress(fragment.getResources().getString(R.string.images));
                FolderViewModel viewModel = fragment.viewModel;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
                FileRepository repository = viewModel.repository;
                ImageFolderLoader loader = new ImageFolderLoader(repository, id);
                // doOnSubscribe shows loading as soon as subscribe is called, before the io work
                // begins. doFinally hides it after success, error or disposal, so the indicator is
                // not left on.
                disposables.add(io.reactivex.rxjava3.core.Single.create(loader).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingOnStartConsumer(viewModel))
                        .doFinally(new HideLoadingOnTerminate(viewModel)).subscribe(new SetImagesConsumer(viewModel)));
            } else {
                fragment.showTitleWithProgress(fragment.getResources().getString(R.string.videos));
                FolderViewModel viewModel = fragment.viewModel;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
                FileRepository repository = viewModel.repository;
                VideoFolderLoader loader = new VideoFolderLoader(repository, id);
                // This chain is the same as the image branch; only the loader and the consumer
                // that stores the result differ.
                disposables.add(io.reactivex.rxjava3.core.Single.create(loader).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingOnStartConsumer(viewModel))
                        .doFinally(new HideLoadingOnTerminate(viewModel)).subscribe(new SetVideosConsumer(viewModel)));
            }
        }
    }
}
