/*
 * Passes a tap on a FileAdapter row to the adapter's listener with the bound FileDocument and the
 * position read at tap time.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.vault.adapter.FileAdapter;

public final class FileItemClickListener implements View.OnClickListener {
    public final FileAdapter.ItemViewHolder viewHolder;
    public final FileDocument item;

    public FileItemClickListener(FileAdapter.ItemViewHolder vh, FileDocument item) {
        this.viewHolder = vh;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The listener is called without a null check, so it must be set before any row is tapped.
        viewHolder.adapter.listener.onItemClick(item, viewHolder.getAdapterPosition());
    }
}
