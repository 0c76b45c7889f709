/*
 * Toggles a FileDocument in ItemFileAdapter's selection on each tap, redraws the list, and reports
 * the new selected and total counts to ListFileFragment's listener.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.vault.ListFileFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemFileAdapter;

public final class ItemFileClickListener implements View.OnClickListener {
    public final ItemFileAdapter adapter;
    public final FileDocument item;

    public ItemFileClickListener(ItemFileAdapter itemFileAdapter, FileDocument fileDocument) {
        this.adapter = itemFileAdapter;
        this.item = fileDocument;
    }

    @Override
    public final void onClick(View view) {
        // Membership uses the collection's contains, so it depends on FileDocument equality; a
        // second tap on the same item removes it.
        if (adapter.selectedItems.contains(item)) {
            adapter.selectedItems.remove(item);
        } else {
            adapter.selectedItems.add(item);
        }
        // The full redraw refreshes the checked state of every row, not only this one.
        adapter.notifyDataSetChanged();
        ((ListFileFragment.AdapterListener) adapter.listener).onSelectionChanged(adapter.selectedItems.size(), adapter.items.size());
    }
}
