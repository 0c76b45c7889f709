/*
 * Forwards a tap on an AllFileAdapter row to the adapter's listener, with the bound FileItem and
 * the holder's adapter position read at tap time. Nothing happens while no listener is set.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FileItem;

import com.seldemex.calculator_lock.ui.vault.AllFileFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.AllFileAdapter;

public final class AllFileClickListener implements View.OnClickListener {
    public final AllFileAdapter.ViewHolder viewHolder;
    public final FileItem fileItem;

    public AllFileClickListener(AllFileAdapter.ViewHolder viewHolder, FileItem fileItem) {
        this.viewHolder = viewHolder;
        this.fileItem = fileItem;
    }

    @Override
    public final void onClick(View view) {
        AllFileAdapter.ItemListener itemListener = viewHolder.adapter.listener;
        // The listener must be an AllFileFragment.AdapterListener, because any other ItemListener
        // fails the cast below.
        if (itemListener != null) {
            ((AllFileFragment.AdapterListener) itemListener).onItemClick(fileItem, viewHolder.getAdapterPosition());
        }
    }
}
