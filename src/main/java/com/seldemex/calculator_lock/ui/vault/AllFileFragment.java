/*
 * Browses storage folders and collects a selection of paths. Tapping a folder makes its path the
 * current path of an activity-scoped FileListViewModel. Tapping any other entry that is not the
 * parent toggles that entry's path in selectedPaths, and the toolbar shows the count and a
 * select-all icon. The view model's currentPath, files and isLoading LiveData drive the observers
 * set in initViews, and isLoading is switched on whenever the selection is non-empty, which blocks
 * folder navigation. initListeners and initData use selectMenuItem, viewModel and rcvFile, so they
 * rely on initViews having run first.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.prefs.AppPrefs;
import app.file.model.FileItem;
import app.ui.base.BaseFragment;
import app.vault.AllFileCancelClickListener;
import app.vault.AllFileDialogCallback;
import app.vault.AllFileListObserver;
import app.vault.AllFileSearchObserver;
import app.vault.AllFileSelectAllListener;
import app.vault.AllFileToolbarObserver;
import app.files.viewmodel.FileListViewModel;
import app.vault.util.AppConfig;

import butterknife.BindView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.adapter.AllFileAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllFileFragment extends BaseFragment {
    @BindView(R.id.rcv_all_file)
    public RecyclerView rcvFile;
    @BindView(R.id.toolbar_frm)
    public Toolbar mToolbar;

    public ActionMenuItemView selectMenuItem;
    public AllFileAdapter adapter;
    public FileListViewModel viewModel;
    /**
     * Holds full paths with no duplicates, since the click toggle only adds a path that is absent;
     * the move button binding reads it directly.
     */
    public List<String> selectedPaths = new ArrayList<>();
    /**
     * Created in initViews and shown when a move starts.
     */
    public DialogProgress progressDialog;

    @Override
    public void initListeners() {
        setBackHandler(this);
        selectMenuItem.setOnClickListener(new AllFileSelectAllListener(this));
    }

    @Override
    public void initData() {
        adapter = new AllFileAdapter(new ArrayList<>(), selectedPaths, new AdapterListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onItemClick(final FileItem item, final int position) {
                // A folder opens its path as the current path and drops the selection, but
                // only while loading is off. getValue() is unboxed here, so isLoading must already
                // hold a value.
                if (item.isFolder && !viewModel.isLoading.getValue()) {
                    selectedPaths.clear();
                    viewModel.currentPath.setValue(item.path);
                    // A folder named "0" is titled with the internal_storage string, and any other
                    // folder is titled with its own name.
                    showTitle("0".equals(item.name) ? getString(R.string.internal_storage) : item.name);
                } else if (!item.isParent) {
                    // Toggle the item's path in the selection
                    boolean isDupSelect = false;
                    // A linear scan with equals; for example, with ["/a", "/b"] selected, tapping
                    // "/b" finds a match and removes that path instead of adding it.
                    if (!selectedPaths.isEmpty()) {
                        for (String checkedPath : selectedPaths) {
                            if (checkedPath.equals(item.path)) {
                                isDupSelect = true;
                                break;
                            }
                        }
                    }

                    if (isDupSelect) {
                        // remove(Object) drops the first equal string, and the toggle guarantees
                        // there is at most one.
                        selectedPaths.remove(item.path);
                    } else {
                        selectedPaths.add(item.path);
                    }
                    // For example, 3 selected out of 10 files shows "3/10".
                    mToolbar.setTitle(selectedPaths.size() + "/" + adapter.getFileCount());
                    // An emptied selection turns loading off again, which reopens folder taps.
                    viewModel.setLoading(!selectedPaths.isEmpty());

                    // The icon is checked only when the counts are equal, for example at 10/10;
                    // any other count unchecks it.
                    if (selectedPaths.size() == adapter.getFileCount()) {
                        updateSelectIcon(true);
                    } else {
                        updateSelectIcon(false);
                    }
                    // Only the tapped row is redrawn, not the whole list.
                    adapter.notifyItemRangeChanged(position, 1);
                }
            }
        });
        rcvFile.setAdapter(adapter);
        // Browsing starts at the external storage root, and the observers registered in initViews
        // receive this value once the view lifecycle is active.
        viewModel.currentPath.setValue(AppConfig.externalStorageRoot);
    }

    /**
     * The adapter's item listener; the click listeners cast to it and reach this fragment.
     */
    public abstract class AdapterListener implements AllFileAdapter.ItemListener {
        public final AllFileFragment fragment = AllFileFragment.this;
    }

    @Override
    public boolean consumesBack() {
        // Read before the loading check, and may be null before the first file list arrives.
        List<FileItem> currentFiles = viewModel.files.getValue();

        // This value is unboxed, so isLoading must already hold a value. When the selection is
        // active, the first back press only switches loading off.
        if (viewModel.isLoading.getValue()) {
            viewModel.setLoading(false);
            return false;
        }

        if (currentFiles != null && currentFiles.size() != 0) {
            FileItem firstItem = currentFiles.get(0);
            // A parent entry at the top of the list leads one level up, and the title follows the
            // same "0" rule as a folder tap.
            if (firstItem.isParent) {
                viewModel.currentPath.setValue(firstItem.path);
                showTitle("0".equals(firstItem.name) ? getString(R.string.internal_storage) : firstItem.name);
                return false;
            }
        }

        // true is reached only when loading is off and no parent entry exists, for example at the
        // root.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_show_hide_file:
                // The same key is read in onCreateOptionsMenu. The title is set from the old
                // value: if hidden files were off, the title becomes stop_show_hide_file and
                // matches the new state, and the current folder is then reloaded.
                boolean isShowHiddenFile = AppPrefs.getBoolean("show file hidden", false);
                menuItem.setTitle(getString(isShowHiddenFile ? R.string.show_hide_file : R.string.stop_show_hide_file));
                AppPrefs.putBoolean("show file hidden", !isShowHiddenFile);
                viewModel.loadFiles(viewModel.currentPath.getValue());
                return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDrawerLocked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_file;
    }

    @Override
    public void initViews() {
        setProgressVisible(true);
        setHasOptionsMenu(true);
        mToolbar.inflateMenu(R.menu.menu_select_all_file);
        showTitleWithProgress(getResources().getString(R.string.all_file));
        mToolbar.setNavigationOnClickListener(new AllFileCancelClickListener(this));

        // initListeners dereferences selectMenuItem, so it must be looked up here, after
        // inflateMenu and before listeners are set.
        selectMenuItem = mToolbar.findViewById(R.id.action_select);
        progressDialog = new DialogProgress(getContext(), new AllFileDialogCallback(this));

        // Activity scope lets the model, its current path and its files be shared with other
        // fragments of the same activity, and outlive this fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(FileListViewModel.class);
        viewModel.currentPath.observe(getViewLifecycleOwner(), new AllFileSearchObserver(this));
        viewModel.files.observe(getViewLifecycleOwner(), new AllFileListObserver(this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new AllFileToolbarObserver(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_all_folder, menu);
        boolean isShowHiddenFile = AppPrefs.getBoolean("show file hidden", false);
        // The title names the action a tap would take: stop_show_hide_file while hidden files are
        // shown.
        menu.findItem(R.id.action_show_hide_file).setTitle(getString(isShowHiddenFile ? R.string.stop_show_hide_file : R.string.show_hide_file));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("RestrictedApi")
    public final void updateSelectIcon(boolean isSelectAll) {
        selectMenuItem.setIcon(getResources().getDrawable(isSelectAll ? R.drawable.ic_dark_menu_radio_checked : R.drawable.ic_dark_menu_radio_uncheck));
    }
}
