package app.recycle.ui;

import android.view.View;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;

import java.util.List;

// Handles click events for clearing the selection of trash files.
// When clicked, it sets the RecycleBinFragment to non-selection mode and clears the selected items in the TrashFileAdapter.
public final class ClearSelectionClickListener implements View.OnClickListener {
    public final RecycleBinFragment fragment;

    public ClearSelectionClickListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selection mode is turned off first, and then the selected items are cleared.
        fragment.setSelectionMode(false);
        TrashFileAdapter trashFileAdapter = fragment.adapter;
        // selectedItems may be null. In that case the clear is skipped, but the adapter call below
        // still runs.
        List<FileDocument> list = trashFileAdapter.selectedItems;
        if (list != null) {
            list.clear();
        }
        trashFileAdapter.notifyDataSetChanged();
    }
}
