/*
 * Lists device files so the user can pick some to move into the vault. initViews observes the view
 * model's audios, documents and isLoading data, each tied to the view lifecycle. initData builds
 * the progress dialog and the file adapter and attaches the adapter to rcv. initListeners sets the
 * title to "0/0" and posts a ListFileLoader to run 200 ms later. The select-all box only exists
 * after onCreateOptionsMenu, so the adapter callback checks it for null. The move button itself is
 * wired in ListFileFragment_ViewBinding.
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
import com.seldemex.calculator_lock.ui.vault.adapter.ItemFileAdapter;

import app.ui.base.BaseFragment;
import app.vault.ListFileDialogCallback;
import app.vault.ListFileFilesObserver;
import app.vault.ListFileLoader;
import app.vault.ListFileLoadingObserver;
import app.vault.ListFileObserver;
import app.vault.SelectAllCheckListener;
import app.files.viewmodel.FolderViewModel;

import java.util.ArrayList;

/**
 * Lists files of the device storage; the selected ones can be moved into the current vault folder
 */
public class ListFileFragment extends BaseFragment {

    @BindView(R.id.rcv)
    public RecyclerView rcv;
    @BindView(R.id.loading)
    public ProgressBar loading;
    public ItemFileAdapter adapter;
    public CheckBox selectAllBox;

    public FolderViewModel viewModel;
    public DialogProgress progressDialog;
    /**
     * Collects the copy subscriptions that ListFileFragment_ViewBinding adds when files are moved.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_file;
    }

    @Override
    public void initViews() {
        // ViewModelProvider(this) scopes the FolderViewModel to this fragment, so each fragment
        // instance gets its own.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        viewModel.audios.observe(getViewLifecycleOwner(), new ListFileFilesObserver(this));
        viewModel.documents.observe(getViewLifecycleOwner(), new ListFileObserver(this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new ListFileLoadingObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        setProgressVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initData() {
        setHasOptionsMenu(true);
        progressDialog = new DialogProgress(getContext(), new ListFileDialogCallback(this));

        // Construct the file adapter, and use the checkbox in the top menu to handle select all
        adapter = new ItemFileAdapter(getContext(), new ArrayList<>(), (AdapterListener) (select, total) -> {
            // The options menu may not be built yet when the adapter reports a selection.
            if (selectAllBox != null) {
                // The box is checked only when every item is selected: 3 of 3 checks it, and 2 of
                // 3 clears it. setChecked fires the box's change listener when the state actually
                // changes.
                selectAllBox.setChecked(select == total);
            }
        });
        rcv.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        showTitle("0/0");
        // A Handler built without a looper uses the current thread's looper, here the main thread,
        // so the loader runs on the UI thread after 200 ms.
        new Handler().postDelayed(new ListFileLoader(this), 200);
    }


    /**
     * The adapter's listener: ItemFileClickListener reports the selection through it.
     */
    public interface AdapterListener extends ItemFileAdapter.OnItemClickListener {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The select all checkbox is on the top menu in this fragment
        inflater.inflate(R.menu.menu_chosse_gallery, menu);
        MenuItem item = menu.findItem(R.id.menu_checkbox);
        item.setActionView(R.layout.layout_menu_checkbox);
        // The checkbox lives inside the inflated action view, so it is looked up there and not in
        // the fragment layout.
        selectAllBox = item.getActionView().findViewById(R.id.checkbox);
        selectAllBox.setOnCheckedChangeListener(new SelectAllCheckListener(this));

    }
}
