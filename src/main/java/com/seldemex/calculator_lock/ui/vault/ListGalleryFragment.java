/*
 * Lists device images and videos so the user can move some into the vault. initViews observes the
 * view model's images, videos and isLoading data with the view lifecycle. onStart locks the drawer
 * and shows the progress view. initData enables the menu and builds the progress dialog.
 * initListeners posts a GalleryLoader 200 ms later. The select-all checkbox is created in
 * onCreateOptionsMenu, and the move button is wired in ListGalleryFragment_ViewBinding.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

import app.ui.base.BaseFragment;
import app.vault.GalleryListObserver;
import app.vault.GalleryLoader;
import app.vault.GalleryLoadingObserver;
import app.vault.GalleryProgressCallback;
import app.vault.ListGalleryCheckListener;
import app.vault.ListGalleryDataObserver;
import app.files.viewmodel.FolderViewModel;

/**
 * Lists images and videos of the device storage; the selected ones can be moved into the current vault folder
 */
public class ListGalleryFragment extends BaseFragment {
    @BindView(R.id.rcv)
    public RecyclerView rcv;
    @BindView(R.id.loading)
    public ProgressBar loading;
    /**
     * The binding's move click reads this field; this class does not assign it.
     */
    public ItemGalleryAdapter adapter;
    public CheckBox selectAllBox;

    public FolderViewModel viewModel;
    public DialogProgress progressDialog;
    /**
     * Receives the subscription that ListGalleryFragment_ViewBinding adds for each move.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_gallery;
    }

    @Override
    public void initViews() {
        // Scoped to this fragment, so this FolderViewModel is separate from the other fragments'
        // instances.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        viewModel.images.observe(getViewLifecycleOwner(), new GalleryListObserver(this));
        viewModel.videos.observe(getViewLifecycleOwner(), new ListGalleryDataObserver(this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new GalleryLoadingObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        setDrawerLocked(true);
        setProgressVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initData() {
        setHasOptionsMenu(true);
        // The dialog's callback is handed this fragment.
        progressDialog = new DialogProgress(getContext(), new GalleryProgressCallback(this));
    }

    @Override
    public void initListeners() {
        // Runs on the main looper 200 ms after the listeners are set up.
        new Handler().postDelayed(new GalleryLoader(this), 200);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The select all checkbox is on the top menu in this fragment
        inflater.inflate(R.menu.menu_chosse_gallery, menu);
        MenuItem item = menu.findItem(R.id.menu_checkbox);
        item.setActionView(R.layout.layout_menu_checkbox);
        // The checkbox is found inside the action view inflated from layout_menu_checkbox.
        selectAllBox = item.getActionView().findViewById(R.id.checkbox);
        selectAllBox.setOnCheckedChangeListener(new ListGalleryCheckListener(this));
    }
}
