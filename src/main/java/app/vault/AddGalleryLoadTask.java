package app.vault;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.AddGalleryFragment;

import app.vault.loader.FileRepository;
import app.vault.loader.ImageBucketLoader;
import app.vault.loader.VideoBucketLoader;
import app.files.viewmodel.FolderViewModel;
import app.vault.viewmodel.ImageLoadEndHandler;
import app.vault.viewmodel.ImageLoadStartHandler;
import app.vault.viewmodel.ImageResultHandler;
import app.vault.viewmodel.VideoLoadEndHandler;
import app.vault.viewmodel.VideoLoadStartHandler;
import app.vault.viewmodel.VideoResultHandler;

/**
 * Sets the title and starts loading media buckets, choosing images or videos by the GALLERY
 * argument.
 */
public final class AddGalleryLoadTask implements Runnable {
    public final AddGalleryFragment fragment;

    @Override
    public final void run() {
        // Only 0 selects images. Any other value, including a missing key, selects videos.
        if (fragment.h.getInt("GALLERY") == 0) {
            fragment.setToolbarTitle(fragment.A().getString(R.string.images));
            FolderViewModel viewModel = fragment.viewModel;
            // The load chain is handed to the view model's disposables, which own it from then on.
            g.a.a.c.a_2 disposables = viewModel.disposables;
            FileRepository repository = viewModel.repository;
            ImageBucketLoader loader = new ImageBucketLoader(repository);
            // Start, end and result handlers all get the view model, so loading state and results
            // land there.
            disposables.c(new g.a.a.f.e.d.a_2<>(loader).g(g.a.a.i.a_2.b).d(g.a.a.a.a.b_2.a()).c(new ImageLoadStartHandler(viewModel))
                    .b(new ImageLoadEndHandler(viewModel)).e(new ImageResultHandler(viewModel)));
        } else {
            fragment.setToolbarTitle(fragment.A().getString(R.string.videos));
            // This branch matches the image branch except for the loader and handlers, so keep the
            // two in step.
            FolderViewModel viewModel = fragment.viewModel;
            g.a.a.c.a_2 disposables = viewModel.disposables;
            FileRepository repository = viewModel.repository;
            VideoBucketLoader loader = new VideoBucketLoader(repository);
            disposables.c(new g.a.a.f.e.d.a_2<>(loader).g(g.a.a.i.a_2.b).d(g.a.a.a.a.b_2.a()).c(new VideoLoadStartHandler(viewModel))
                    .b(new VideoLoadEndHandler(viewModel)).e(new VideoResultHandler(viewModel)));
        }
    }
    
    public AddGalleryLoadTask(AddGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
