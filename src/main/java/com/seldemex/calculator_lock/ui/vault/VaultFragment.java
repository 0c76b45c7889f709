/*
 * Main vault screen that lists folders in a grid or a list. initViews connects the fragment-scoped
 * FolderViewModel's folder list, refresh flag and loading flag to helper observers. initData
 * restores the saved layout mode, prepares the progress dialog and passes BackPressListener to the
 * activity's runWithStoragePermission. Button clicks either open a create-folder dialog or switch
 * the layout, and the chosen mode is stored under the "is_grid" preference. onResume reloads media
 * only when the app-wide hasStarted flag is set, then clears it.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldemex.calculator_lock.App;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;
import com.seldemex.calculator_lock.ui.vault.dialog.CreateFolderDialog;
import com.seldemex.calculator_lock.ui.vault.dialog.EditFolderDialog;

import app.common.core.ads.AdManager;
import app.file.model.FolderItem;
import app.common.util.prefs.AppPrefs;
import app.ui.base.BaseFragment;
import app.vault.BackPressListener;
import app.vault.CreateFolderListener;
import app.vault.FolderListObserver;
import app.vault.FolderNameCheckObserver;
import app.vault.VaultLoadingObserver;
import app.vault.VaultProgressCallback;
import app.files.viewmodel.FolderViewModel;

import java.util.ArrayList;
import java.util.List;

public class VaultFragment extends BaseFragment {

    @BindView(R.id.rcv_folder)

    public RecyclerView rcvFolder;

    @BindView(R.id.loading)
    public ProgressBar loading;

    @BindView(R.id.imv_grid)
    public ImageView imvGrid;

    @BindView(R.id.imv_list)
    public ImageView imvList;

    public CreateFolderDialog createDialog;
    public EditFolderDialog editDialog;
    public DialogProgress progressDialog;
    public List<FolderItem> folders = new ArrayList<>();

    public FolderAdapter adapter;
    public FolderViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vault;
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        viewModel.folders.observe(getViewLifecycleOwner(), new FolderListObserver(this));
        viewModel.isRefreshing.observe(getViewLifecycleOwner(), new FolderNameCheckObserver(this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new VaultLoadingObserver(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        setHasOptionsMenu(true);
        showTitleWithProgress(getResources().getString(R.string.vault));
        // Only the button tint follows the saved mode here; this method does not set the layout
        // manager.
        if (AppPrefs.prefs.getBoolean("is_grid", false)) {
            imvGrid.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvList.setColorFilter(getResources().getColor(R.color.color_828282));
        } else {
            imvList.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_828282));
        }
        progressDialog = new DialogProgress(getContext(), new VaultProgressCallback(this));
        // Any exception, such as the activity not being a BaseActivity, is printed and ignored, so
        // initData still returns normally.
        try {
            ((BaseActivity) getActivity()).runWithStoragePermission(new BackPressListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imv_create, R.id.imv_grid, R.id.imv_list})
    public void onClick(View view) {
        int id = view.getId();
        // Example: tapping imv_grid sets isGrid true, imv_list sets it false, and any other id
        // returns with no change; only imv_create falls through to the dialog.
        if (id != R.id.imv_create) {
            Boolean isGrid = false;
            if (id != R.id.imv_grid) {
                if (id == R.id.imv_list) {
                    isGrid = false;
                } else {
                    return;
                }
            } else {
                isGrid = true;
            }
            setGridMode(isGrid);
            return;
        }
        CreateFolderDialog.CreateFolderParams params = new CreateFolderDialog.CreateFolderParams();
        params.title = getString(R.string.new_folder);
        params.callback = new CreateFolderListener(this);
        createDialog = params.build(getActivity());
        createDialog.show();
    }

    public final void setGridMode(Boolean isGrid) {
        // Only a repeat request for grid mode is skipped; choosing list while already in list
        // still rebuilds the layout manager and refreshes every item.
        if (isGrid && AppPrefs.getBoolean("is_grid", false)) {
            return;
        }

        if (isGrid) {
            // Grid mode uses two columns; list mode is a vertical, non-reversed linear layout
            // (orientation 1).
            rcvFolder.setLayoutManager(new GridLayoutManager(getContext(), 2));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvList.setColorFilter(getResources().getColor(R.color.color_828282));
        } else {
            rcvFolder.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            imvList.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_828282));
        }

        adapter.gridMode = isGrid;
        // redraw every item in the new mode
        adapter.notifyDataSetChanged();
        // The mode is saved last, after the view has switched; initData and the early return above
        // read it back.
        AppPrefs.putBoolean("is_grid", isGrid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // hasStarted works as a one-shot signal: it triggers a single loadMedia and is then
        // cleared, so later resumes do not reload until it is set again.
        if (App.getInstance().hasStarted) {
            viewModel.loadMedia();
            App.getInstance().hasStarted = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setProgressVisible(true);
        // Unlocks the drawer that SortFolderFragment locks while it is shown.
        setDrawerLocked(false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Runs setup directly here: initViews runs before initData, so viewModel is set before the
        // callbacks created in initData. The back handler and the banner ad for this view come
        // after both.
        initViews();
        initData();
        registerBackHandler();
        AdManager.getInstance().showBanner(getActivity(), view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_vault, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The like action is consumed without doing anything, and unknown items return false so
        // other handlers may process them.
        if (id == R.id.action_like) {
            return true;
        }
        // Reordering the folders opens the sort screen.
        if (id == R.id.action_sort_folder) {
            navigateTo(R.id.action_nav_vault_to_sortFolderFragment);
            return true;
        }
        return false;
    }

}
