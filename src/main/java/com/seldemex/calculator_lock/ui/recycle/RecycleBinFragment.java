/*
 * Recycle bin screen listing trashed files in a RecyclerView through TrashFileAdapter.
 * RecycleBinViewModel's LiveData for the trash list and loading state drive TrashListObserver and
 * LoadingObserver. A separate toolbar acts as a selection bar with restore, delete, select-all and
 * close controls; setSelectionMode swaps it with the normal title progress and locks the drawer.
 * RecycleBinListener relays the adapter's selection counts into that toolbar's "selected/total"
 * title and the select-all checkbox. Collaborators get the fragment itself and work through its
 * public fields.
 */
package com.seldemex.calculator_lock.ui.recycle;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;
import com.seldemex.calculator_lock.ui.vault.dialog.ConfirmDeleteDialog;

import app.file.model.FileDocument;
import app.recycle.ui.AdapterRefreshRunnable;
import app.recycle.ui.ClearSelectionClickListener;
import app.recycle.ui.ConfirmDialogListener;
import app.recycle.ui.DeleteAllClickListener;
import app.recycle.ui.LoadingObserver;
import app.recycle.ui.RecycleBinViewModel;
import app.recycle.ui.RestoreClickListener;
import app.recycle.ui.SelectAllCheckListener;
import app.recycle.ui.TrashListObserver;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RecycleBinFragment extends BaseFragment {
    @BindView(R.id.rcv_file)
    public RecyclerView rcvFile;

    @BindView(R.id.loading)
    public ProgressBar loading;

    /**
     * Created in initViews, so observers and listeners that read it must run after that hook.
     */
    public RecycleBinViewModel viewModel;
    public TrashFileAdapter adapter;

    @BindView(R.id.toolbar_frm)
    public Toolbar mToolbar;
    /**
     * Set in initData from the toolbar's checkbox menu item; RecycleBinListener checks it for null
     * before use.
     */
    public CheckBox selectAllCheckBox;

    public DialogProgress progressDialog;
    /**
     * Starts empty.
     */
    public List<FileDocument> fileList = new ArrayList<>();

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(RecycleBinViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed, though the ViewModel itself outlives it.
        viewModel.trashFiles.observe(getViewLifecycleOwner(), new TrashListObserver(this));
        viewModel.loadingState.observe(getViewLifecycleOwner(), new LoadingObserver(this));

    }
    @Override
    public void onStart() {
        super.onStart();
        // Shows the title progress each time the fragment starts, before any data arrives.
        setProgressVisible(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_recyclebin, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                // Entering selection mode shows the selection toolbar in place of the title
                // progress.
                setSelectionMode(true);
                return true;
            case R.id.action_delete:
                ConfirmDeleteDialog.DeleteParams deleteParams = new ConfirmDeleteDialog.DeleteParams();
                // The dialog receives a DeleteConfirmListener bound to this fragment as its
                // callback.
                deleteParams.callback = new DeleteConfirmListener(this);
                new ConfirmDeleteDialog(getActivity(), R.style.Theme_Dialog, deleteParams).show();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void initListeners() {
        // The adapter reports clicks and selection changes to a RecycleBinListener bound to this
        // fragment.
        adapter = new TrashFileAdapter(getContext(), new RecycleBinListener(this));

        rcvFile.setAdapter(adapter);

        // Refresh is posted 400 ms later on the calling thread's looper rather than run
        // immediately.
        new Handler().postDelayed(new AdapterRefreshRunnable(this), 400);
    }


    @Override
    public void initData() {
        setHasOptionsMenu(true);
        showTitleWithProgress(getString(R.string.recycle_bin));
        mToolbar.inflateMenu(R.menu.menu_recycle_bin_action_mode);
        // Starts at "0/0" until the adapter reports a selection count.
        mToolbar.setTitle("0/0");
        mToolbar.findViewById(R.id.action_revert)
                .setOnClickListener(new RestoreClickListener(this));

        mToolbar.findViewById(R.id.action_delete)
                .setOnClickListener(new DeleteAllClickListener(this));


       MenuItem item = mToolbar.getMenu().findItem(R.id.menu_checkbox);
        // The checkbox is added as the item's action view so it sits inside the toolbar; the view
        // must exist before findViewById below.
        item.setActionView(R.layout.layout_menu_checkbox);
        selectAllCheckBox = item.getActionView()
                .findViewById(R.id.checkbox);

        // CompoundButton calls this listener whenever setChecked changes the state, including the
        // calls from RecycleBinListener.
        selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckListener(this));

        // The toolbar's navigation button leaves selection via ClearSelectionClickListener.
        mToolbar.setNavigationOnClickListener(new ClearSelectionClickListener(this));

        progressDialog = new DialogProgress(getContext(), new ConfirmDialogListener(this));
    }

    public final void setSelectionMode(boolean isSelection) {
        // Title progress and the selection toolbar are mutually exclusive: true shows the toolbar,
        // hides progress and locks the drawer; false does the reverse.
        setProgressVisible(!isSelection);
        mToolbar.setVisibility(isSelection ? View.VISIBLE : View.GONE);
        setDrawerLocked(isSelection);
    }

    /**
     * The adapter's listener; the trash click listeners cast to it and reach the screen through
     * fragment.
     */
    public static class RecycleBinListener implements TrashFileAdapter.OnItemClickListener {
        public final RecycleBinFragment fragment;

        public RecycleBinListener(RecycleBinFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSelectionChanged(int selectedFile, int totalFile) {
            // Updates only while the selection toolbar is on screen, so counts reported outside
            // selection mode are ignored.
            if (fragment.mToolbar.isShown()) {
                fragment.mToolbar.setTitle(selectedFile + "/" + totalFile);
                if (fragment.selectAllCheckBox != null) {
                    // Checked only when every file is selected: 3/3 checks it, 2/3 clears it; 0/0
                    // also counts as all selected.
                    fragment.selectAllCheckBox.setChecked(selectedFile == totalFile);
                }
            }
        }
    }






}
