package app.vault.handlers.click;

import android.view.View;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.vault.adapter.FileAdapter;

public final class FileItemTapListener implements View.OnClickListener {
    public final FileAdapter.ItemViewHolder viewHolder;
    public final FileDocument item;

    public FileItemTapListener(FileAdapter.ItemViewHolder vh, FileDocument item) {
        this.viewHolder = vh;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // position is read via getAdapterPosition() at tap time, not fixed when the listener is
        // built. A null listener throws.
        viewHolder.adapter.listener.onItemClick(item, viewHolder.getAdapterPosition());
    }
}
