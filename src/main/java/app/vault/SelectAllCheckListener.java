/*
 * Drives the file list's select-all checkbox by changing the adapter's selectedItems directly,
 * reporting the new counts to the adapter's listener and redrawing all rows.
 */
package app.vault;

import android.widget.CompoundButton;

import com.seldemex.calculator_lock.ui.vault.ListFileFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemFileAdapter;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ListFileFragment fragment;

    public SelectAllCheckListener(ListFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ItemFileAdapter adapter = fragment.adapter;
        // Checking selects every item and reports the counts; for example, with 5 items it reports
        // 5 of 5.
        if (isChecked) {
            adapter.selectedItems.clear();
            adapter.selectedItems.addAll(adapter.items);
            adapter.listener.onSelectionChanged(adapter.selectedItems.size(), adapter.items.size());
            adapter.notifyDataSetChanged();
        } else if (adapter.selectedItems.size() == adapter.items.size()) {
            adapter.selectedItems.clear();
            adapter.listener.onSelectionChanged(adapter.selectedItems.size(), adapter.items.size());
            adapter.notifyDataSetChanged();
        }
    }
}
