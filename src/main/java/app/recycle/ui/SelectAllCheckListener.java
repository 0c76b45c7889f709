/*
 * Keeps the adapter's selection in step with the select-all checkbox. It reports the new selected
 * and total counts to the adapter's listener and then redraws the list.
 */
package app.recycle.ui;

import android.widget.CompoundButton;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;

// Updates the selection state of the RecycleBinFragment's trash items when the "Select All" checkbox is toggled.
public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RecycleBinFragment fragment;

    public SelectAllCheckListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TrashFileAdapter trashFileAdapter = this.fragment.adapter;
        // Checking replaces the selection with every item, and clearing first keeps any item from
        // appearing twice.
        if (isChecked) {
            trashFileAdapter.selectedItems.clear();
            trashFileAdapter.selectedItems.addAll(trashFileAdapter.items);
            trashFileAdapter.listener.onSelectionChanged(trashFileAdapter.selectedItems.size(), trashFileAdapter.items.size());
            trashFileAdapter.notifyDataSetChanged();
        } else if (trashFileAdapter.selectedItems.size() == trashFileAdapter.items.size()) {
            trashFileAdapter.selectedItems.clear();
            trashFileAdapter.listener.onSelectionChanged(trashFileAdapter.selectedItems.size(), trashFileAdapter.items.size());
            trashFileAdapter.notifyDataSetChanged();
        }
    }
}
