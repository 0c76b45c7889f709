/*
 * Rebuilds the vault's folder list for each emitted list: it copies the list into the fragment's
 * folders, creates a new adapter wired to FolderEditListener, and picks the layout from the stored
 * grid preference.
 */
package app.vault;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldemex.calculator_lock.ui.vault.VaultFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;

import java.util.List;

import app.file.model.FolderItem;

public final class FolderListObserver implements Observer<List<FolderItem>> {
    public final VaultFragment fragment;

    public FolderListObserver(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FolderItem> list) {
        fragment.folders.clear();
        fragment.folders.addAll(list);
        // The adapter is given the emitted list itself, not the fragment's copy.
        fragment.adapter = new FolderAdapter(fragment.getContext(), list, new FolderEditListener(fragment));
        // With no stored "is_grid" value the default false gives one vertical column; true gives a
        // two-column grid.
        boolean isGrid = app.common.util.prefs.AppPrefs.prefs.getBoolean("is_grid", false);
        if (isGrid) {
            fragment.rcvFolder.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
        } else {
            fragment.rcvFolder.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
        }
        // gridMode is set to match the chosen layout manager before the adapter is attached.
        fragment.adapter.gridMode = isGrid;
        fragment.rcvFolder.setAdapter(fragment.adapter);
    }
}
