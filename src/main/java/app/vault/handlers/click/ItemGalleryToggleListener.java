/*
 * Flips the selection of one gallery item on a tap, refreshes that single row, and passes the new
 * selected count and item total to the adapter's OnItemSelectListener.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

public final class ItemGalleryToggleListener implements View.OnClickListener {
    public final ItemGalleryAdapter adapter;
    public final FileDocument item;
    public final int position;

    public ItemGalleryToggleListener(ItemGalleryAdapter adapter, FileDocument item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A tap on a selected item removes it, otherwise it is added, so repeated taps alternate.
        if (adapter.selectedItems.contains(item))
            adapter.selectedItems.remove(item);
        else
            adapter.selectedItems.add(item);

        adapter.notifyItemRangeChanged(position, 1);
        // For example, with 2 of 2 selected the listener can check select-all.
        adapter.listener.onItemSelected(adapter.selectedItems.size(), adapter.items.size());
    }
}
