/*
 * Shows the notes from the getNotes LiveData, which NoteListObserver feeds to ListNoteAdapter. A
 * search bar filters the adapter, a toggle switches between list and grid layouts, and a select
 * mode lets the user delete several notes. initViews must run before initListeners, because the
 * adapter it creates is given its listener and attached to the RecyclerView only there. Taps on
 * the bound buttons arrive at click and are routed by view id. Search mode and select mode each
 * change the toolbar, the floating buttons and the back behaviour, and consumesBack undoes them
 * one at a time.
 */
package com.seldemex.calculator_lock.ui.note;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.note.adapter.ListNoteAdapter;
import com.seldemex.calculator_lock.ui.vault.dialog.NewConfirmDeleteDialog;
import com.seldemex.calculator_lock.widget.SearchViewComponent;

import app.search.model.Bookmark;
import app.ui.base.BaseFragment;
import app.ui.note.listener.AddButtonClickListener;
import app.ui.note.listener.DeleteConfirmListener;
import app.ui.note.listener.HideDeleteButtonCallback;
import app.ui.note.listener.HideMenuClickListener;
import app.ui.note.listener.NoteListObserver;
import app.ui.note.listener.SearchToggleListener;
import app.ui.note.model.NoteListViewModel;
import app.vault.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes list: search, select and delete, list or grid. Views are bound by NoteFragment_ViewBinding.
 */
public class NoteFragment extends BaseFragment {
    public RecyclerView rcvNote;
    public Toolbar mToolbar;
    public TextView toolbarTitle;
    public TextView tvNoNote;
    public FloatingActionButton mFloatButton;
    public FloatingActionButton mFloatButtonDelete;
    public SearchViewComponent mSearchViewComponent;
    public ImageView imvList;
    public ImageView imvGrid;

    public ListNoteAdapter adapter;
    /**
     * This list is passed to the adapter when it is built. setSelectionMode clears it in place
     * rather than replacing it, so every holder of this same list sees it empty.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    public NoteListViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(NoteListViewModel.class);
        adapter = new ListNoteAdapter(new ArrayList<Bookmark>(), selectedIds);
        // Because the observer is tied to the view lifecycle, it is removed when the view is
        // destroyed, so recreating the view does not stack duplicate observers.
        viewModel.repository.dao.getNotes().observe(getViewLifecycleOwner(), new NoteListObserver(this));
    }

    @Override
    public void initData() {
        showTitleWithProgress(getString(R.string.menu_note));
        // Every run of initData starts in list mode; the grid choice is not kept.
        setGridMode(false);
    }

    @Override
    public void initListeners() {
        // NoteAdapterCallback carries this fragment, so row events can call back into the screen.
        adapter.listener = new NoteAdapterCallback(this);
        rcvNote.setAdapter(adapter);
        mSearchViewComponent.setSearchViewListener(new SearchViewComponent.SearchViewListener() {
            @Override
            public void onTextChanged(String text) {
                // Each text change runs the adapter's Filter, which filters on a worker thread and
                // publishes the results afterwards.
                adapter.getFilter().filter(text);
            }

            @Override
            public void onClose() {
                setSearchMode(false);
            }
        });
        getView().findViewById(R.id.imv_search).setOnClickListener(new SearchToggleListener(this));
        getView().findViewById(R.id.imv_select).setOnClickListener(new AddButtonClickListener(this));
        mToolbar.setNavigationOnClickListener(new HideMenuClickListener(this));
    }

    /**
     * Any id not listed here is ignored.
     */
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.fab_creat_note) {
            Navigation.findNavController(getView()).navigate(R.id.action_nav_note_to_nav_note_edit);
        } else if (id == R.id.fab_confirm_delete) {
            NewConfirmDeleteDialog.NewConfirmDeleteParams params = new NewConfirmDeleteDialog.NewConfirmDeleteParams();
            params.callback = new DeleteConfirmListener(this);
            // The deletion itself happens in DeleteConfirmListener once the dialog is confirmed.
            new NewConfirmDeleteDialog(getActivity(), R.style.Theme_Dialog, params).show();
        } else if (id == R.id.imv_list) {
            setGridMode(false);
        } else if (id == R.id.imv_grid) {
            setGridMode(true);
        } else if (id == R.id.im_back_search) {
            setSearchMode(false);
        }
    }

    public final void setGridMode(boolean isGrid) {
        if (isGrid) {
            // Two columns in grid mode.
            rcvNote.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The icon coloured note_icon_on marks the active layout and the other gets
            // note_icon_off.
            imvGrid.setColorFilter(getResources().getColor(R.color.note_icon_on));
            imvList.setColorFilter(getResources().getColor(R.color.note_icon_off));
        } else {
            rcvNote.setLayoutManager(new LinearLayoutManager(getContext()));
            imvList.setColorFilter(getResources().getColor(R.color.note_icon_on));
            imvGrid.setColorFilter(getResources().getColor(R.color.note_icon_off));
        }
    }

    /**
     * Opens the editor on the given note.
     */
    public void openNote(Bookmark note) {
        Bundle bundle = new Bundle();
        // NoteEditFragment reads the note back under the same key, and only while its view model
        // has no note yet.
        bundle.putSerializable(NoteEditFragment.NOTE_DATA, note);
        Navigation.findNavController(getView()).navigate(R.id.action_nav_note_to_nav_note_edit, bundle);
    }

    /**
     * The search bar replaces the action bar and locks the drawer; leaving it clears the query.
     */
    public final void setSearchMode(boolean isSearching) {
        mSearchViewComponent.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        // The progress indicator is hidden while searching and shown again when search closes.
        setProgressVisible(!isSearching);
        setDrawerLocked(isSearching);
        if (isSearching) {
            FileUtils.showKeyboard(getActivity());
        } else {
            mSearchViewComponent.setEdtSearch("");
            FileUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Select mode shows the selection bar and the radio buttons and hides the create button;
     * leaving it clears the selection and zooms the delete button out.
     */
    public final void setSelectionMode(boolean isSelection) {
        adapter.selectMode = isSelection;
        if (!isSelection) {
            selectedIds.clear();
            // The delete button is hidden only when the 300 ms zoom-out ends, via
            // HideDeleteButtonCallback, while the create button below reappears at once.
            YoYo.with(Techniques.ZoomOut).duration(300L).onEnd(new HideDeleteButtonCallback(this)).playOn(mFloatButtonDelete);
        }
        // The selection is cleared before the data-set refresh, so the redrawn rows show no
        // leftover checks.
        adapter.notifyDataSetChanged();
        mToolbar.setVisibility(isSelection ? View.VISIBLE : View.GONE);
        mFloatButton.setVisibility(isSelection ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean consumesBack() {
        // Back first closes the search or leaves select mode; false keeps the screen.
        if (mSearchViewComponent.isShown()) {
            // With search open and select mode on, the first back press closes search, the second
            // leaves select mode and only the third returns true.
            setSearchMode(false);
            return false;
        }
        if (adapter.selectMode) {
            setSelectionMode(false);
            return false;
        }
        return true;
    }

    /**
     * The adapter's listener; the row handlers cast to it to reach this screen.
     */
    public static class NoteAdapterCallback implements ListNoteAdapter.OnItemClickListener {
        /**
         * A strong reference, so the callback holds the fragment for as long as the adapter holds
         * the callback.
         */
        public final NoteFragment fragment;

        public NoteAdapterCallback(NoteFragment fragment) {
            this.fragment = fragment;
        }
    }
}
