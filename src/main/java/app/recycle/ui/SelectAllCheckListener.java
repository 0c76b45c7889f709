package app.recycle.ui;

import android.widget.CompoundButton;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;

// Updates the selection state of the RecycleBinFragment's trash items when the "Select All" checkbox is toggled.
public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RecycleBinFragment this$0;

    public SelectAllCheckListener(RecycleBinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TrashFileAdapter trashFileAdapter = this.this$0.adapter;
        // Checking copies all items into the selection and replaces any earlier partial selection.
        if (z) {
            trashFileAdapter.selectedItems.clear();
            trashFileAdapter.selectedItems.addAll(trashFileAdapter.items);
            // The listener gets the selected and total counts, for example (5, 5) after
            // select-all.
            trashFileAdapter.listener.onSelectionChanged(trashFileAdapter.selectedItems.size(), trashFileAdapter.items.size());
            trashFileAdapter.notifyDataSetChanged();
        } else if (trashFileAdapter.selectedItems.size() == trashFileAdapter.items.size()) {
            trashFileAdapter.selectedItems.clear();
            trashFileAdapter.listener.onSelectionChanged(trashFileAdapter.selectedItems.size(), trashFileAdapter.items.size());
            trashFileAdapter.notifyDataSetChanged();
        }
    }
}
