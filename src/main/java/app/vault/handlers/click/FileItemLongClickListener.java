/*
 * Reports a long press on a FileAdapter row to the adapter listener's onItemLongClick, with no
 * item or position.
 */
package app.vault.handlers.click;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.adapter.FileAdapter;

public final class FileItemLongClickListener implements View.OnLongClickListener {
    public final FileAdapter.ItemViewHolder viewHolder;

    public FileItemLongClickListener(FileAdapter.ItemViewHolder vh) {
        this.viewHolder = vh;
    }

    @Override
    public final boolean onLongClick(View v) {
        viewHolder.adapter.listener.onItemLongClick();
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
