/*
 * Rebuilds the folder-sort screen for each emitted list. It creates a FolderSortAdapter that
 * receives the recycler and a FolderSortListener, sets a vertical linear layout, and replaces the
 * drag helper so drags act on the new adapter.
 */
package app.vault;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldemex.calculator_lock.ui.vault.SortFolderFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderSortAdapter;

import java.util.List;

import app.file.model.FolderItem;
import app.vault.util.SortTouchCallback;

public final class SortFolderListObserver implements Observer<List<FolderItem>> {
    public final SortFolderFragment fragment;

    public SortFolderListObserver(SortFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FolderItem> list) {
        // The adapter is given rcvFolder itself as well as the list.
        fragment.adapter = new FolderSortAdapter(fragment.getContext(), list, fragment.rcvFolder, new FolderSortListener(fragment));
        fragment.rcvFolder.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
        fragment.rcvFolder.setAdapter(fragment.adapter);

        // The touch callback is bound to the adapter just created, so drags reorder the list now
        // on screen; the helper of an earlier list is detached first.
        ItemTouchHelper.Callback callback = new SortTouchCallback(fragment.adapter);
        if (fragment.touchHelper != null) {
            // Detaching with null removes the earlier helper from rcvFolder, so only the new
            // helper responds to drags.
            fragment.touchHelper.attachToRecyclerView(null);
        }
        fragment.touchHelper = new ItemTouchHelper(callback);
        fragment.touchHelper.attachToRecyclerView(fragment.rcvFolder);
    }
}
