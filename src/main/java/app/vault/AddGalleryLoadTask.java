/*
 * Starts loading image or video buckets for AddGalleryFragment, choosing the kind from the GALLERY
 * argument and routing the work through the fragment's FolderViewModel. The loader runs on an io
 * thread and its result arrives on the main thread. The view model's loading flag is raised on
 * subscribe and lowered when the stream ends, and the result goes to a view model consumer.
 */
package app.vault;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.AddGalleryFragment;

import app.vault.loader.FileRepository;
import app.vault.loader.ImageBucketLoader;
import app.vault.loader.VideoBucketLoader;
import app.files.viewmodel.FolderViewModel;
import app.files.viewmodel.HideLoadingOnTerminate;
import app.files.viewmodel.SetFavoriteFoldersConsumer;
import app.files.viewmodel.SetRecentFoldersConsumer;
import app.files.viewmodel.ShowLoadingOnStartConsumer;

public final class AddGalleryLoadTask implements Runnable {
    public final AddGalleryFragment fragment;

    @Override
    public final void run() {
        // GALLERY equal to 0 takes the image branch, and any other value, such as 1, takes the
        // video branch. In both branches the title is shown before the load starts.
        if (fragment.getArguments().getInt("GALLERY") == 0) {
            fragment.showTitleWithProgress(fragment.getResources().getString(R.string.images));
            FolderViewModel viewModel = fragment.viewModel;
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
            FileRepository repository = viewModel.repository;
            ImageBucketLoader loader = new ImageBucketLoader(repository);
            // The subscription is added to the view model's CompositeDisposable, so it is disposed
            // whenever that composite is.
            disposables.add(io.reactivex.rxjava3.core.Single.create(loader).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingOnStartConsumer(viewModel))
                    .doFinally(new HideLoadingOnTerminate(viewModel)).subscribe(new SetFavoriteFoldersConsumer(viewModel)));
        } else {
            fragment.showTitleWithProgress(fragment.getResources().getString(R.string.videos));
            FolderViewModel viewModel = fragment.viewModel;
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
            FileRepository repository = viewModel.repository;
            VideoBucketLoader loader = new VideoBucketLoader(repository);
            // This is the same chain as the image branch, except that VideoBucketLoader produces
            // the result and SetRecentFoldersConsumer receives it.
            disposables.add(io.reactivex.rxjava3.core.Single.create(loader).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingOnStartConsumer(viewModel))
                    .doFinally(new HideLoadingOnTerminate(viewModel)).subscribe(new SetRecentFoldersConsumer(viewModel)));
        }
    }
    
    public AddGalleryLoadTask(AddGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
