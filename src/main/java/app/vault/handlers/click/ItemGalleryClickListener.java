/*
 * Toggles one gallery item's selection on a tap, redraws only its row, and reports the selected
 * and total counts so that select-all can follow.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

public final class ItemGalleryClickListener implements View.OnClickListener {
    public final ItemGalleryAdapter adapter;
    public final FileDocument item;
    /**
     * Captured at bind time and used for the single-row refresh.
     */
    public final int position;

    public ItemGalleryClickListener(ItemGalleryAdapter adapter, FileDocument item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.selectedItems.contains(item)) {
            adapter.selectedItems.remove(item);
        } else {
            adapter.selectedItems.add(item);
        }
        // Refreshes one row starting at the stored position, so position 4 refreshes row 4 only.
        adapter.notifyItemRangeChanged(position, 1);
        adapter.listener.onItemSelected(adapter.selectedItems.size(), adapter.items.size());
    }
}
