/*
 * Screen for reordering vault folders. It reuses the vault layout and watches the folder list and
 * loading flag of its own FolderViewModel through helper observers. After a short delay it hands
 * itself to SortFolderRunnable. The navigation drawer stays locked from onStart until onDestroy.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.os.Handler;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderSortAdapter;

import app.ui.base.BaseFragment;
import app.vault.SortFolderListObserver;
import app.vault.SortFolderLoadingObserver;
import app.vault.SortFolderRunnable;
import app.files.viewmodel.FolderViewModel;

public class SortFolderFragment extends BaseFragment {

    @BindView(R.id.rcv_folder)
    public RecyclerView rcvFolder;

    @BindView(R.id.loading)
    public ProgressBar loading;

    public FolderSortAdapter adapter;
    public ItemTouchHelper touchHelper;
    public FolderViewModel viewModel;

    /**
     * @return Layout Id
     */
    @Override
    public int getLayoutId() {
        // Reuses the vault layout, which supplies the rcv_folder and loading views bound above.
        return R.layout.fragment_vault;
    }

    /**
     * Init views
     */
    @Override
    public void initViews() {
        // The ViewModel is scoped to this fragment, so it is a separate instance from the one
        // VaultFragment holds.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewModel.folders.observe(getViewLifecycleOwner(), new SortFolderListObserver(this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new SortFolderLoadingObserver(this));
    }

    /**
     * Init listener
     */
    @Override
    public void initListeners() {
        // Runs SortFolderRunnable 400 ms later on the looper of the calling thread, and the
        // fragment reference is held until then.
        new Handler().postDelayed(new SortFolderRunnable(this), 400);
    }

    /**
     * Init Data
     */
    @Override
    public void initData() {
        setHasOptionsMenu(true);
        showTitle(getResources().getString(R.string.sort_folder));
    }

    @Override
    public void onStart() {
        super.onStart();
        setDrawerLocked(true);
        setProgressVisible(true);
    }

    /**
     * Releases the drawer lock taken in onStart, after super.onDestroy() has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setDrawerLocked(false);
    }
}
