/*
 * Ties a select-all switch to the selection in ListGalleryFragment's ItemGalleryAdapter and
 * reports each change through the adapter's listener.
 */
package app.vault;

import android.widget.CompoundButton;

import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

public final class ListGalleryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ListGalleryFragment listFragment;

    public ListGalleryCheckListener(ListGalleryFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ItemGalleryAdapter adapter = listFragment.adapter;
        if (isChecked) {
            // Clearing first keeps selectedItems free of duplicates when every item is added; for
            // example, 5 items are reported as 5 of 5.
            adapter.selectedItems.clear();
            adapter.selectedItems.addAll(adapter.items);
            adapter.listener.onItemSelected(adapter.selectedItems.size(), adapter.items.size());
            adapter.notifyDataSetChanged();
        } else if (adapter.selectedItems.size() == adapter.items.size()) {
            adapter.selectedItems.clear();
            adapter.listener.onItemSelected(adapter.selectedItems.size(), adapter.items.size());
            adapter.notifyDataSetChanged();
        }
    }
}
