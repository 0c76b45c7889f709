/*
 * Screen titled with the add-pictures string. On start it shows progress and locks the drawer. Its
 * fragment-scoped FolderViewModel exposes image folders, video folders and a loading flag, and
 * each is observed through its own observer class that holds this fragment. Loading itself is left
 * to AddGalleryLoadTask, which initData posts with a delay.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;
import app.vault.AddGalleryAdapterObserver;
import app.vault.AddGalleryLoadTask;
import app.vault.AddGalleryLoadingObserver;
import app.vault.AddGalleryObserver;
import app.files.viewmodel.FolderViewModel;

import butterknife.BindView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.GalleryAdapter;

public class AddGalleryFragment extends BaseFragment {
    @BindView(R.id.rcv_gallery)
    public RecyclerView rcvGallery;
    @BindView(R.id.loading)
    public FrameLayout loading;

    public FolderViewModel viewModel;
    public GalleryAdapter adapter;

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Loading starts 400 ms later on a Handler bound to the calling thread's looper.
            // Nothing is posted while the arguments are null.
            new Handler().postDelayed(new AddGalleryLoadTask(this), 400);
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onStart() {
        super.onStart();
        setProgressVisible(true);
        setDrawerLocked(true);
        showTitle(getString(R.string.add_pictures));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_gallery;
    }

    @Override
    public void initViews() {
        // Without this call, onCreateOptionsMenu is not called and menu_gallery never appears.
        setHasOptionsMenu(true);
        // Scoping to this fragment gives it its own FolderViewModel instead of one shared with
        // other screens of the activity.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        // Observing with the view lifecycle stops delivery once the view is destroyed, so
        // observers never reach views of a torn-down layout.
        viewModel.imageFolders.observe(getViewLifecycleOwner(), new AddGalleryObserver(this));
        viewModel.videoFolders.observe(getViewLifecycleOwner(), new AddGalleryAdapterObserver(this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new AddGalleryLoadingObserver(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_gallery, menu);
    }
}
