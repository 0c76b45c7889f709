package app.vault.handlers.click;

import android.view.View;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;

/**
 * Long-pressing a trash row switches the recycle bin into selection mode.
 */
public final class TrashLongClickListener implements View.OnLongClickListener {

    public final TrashFileAdapter.ListViewHolder holder;
    public TrashLongClickListener(TrashFileAdapter.ListViewHolder r1) {
        this.holder = r1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        TrashFileAdapter.ListViewHolder holder = this.holder;
        TrashFileAdapter trashFileAdapter = holder.adapter;
        TrashFileAdapter.OnItemClickListener onItemClickListener = trashFileAdapter.listener;
        FileDocument fileDocument = trashFileAdapter.items.get(holder.getAdapterPosition());
        // The adapter's listener must be a RecycleBinListener; any other listener type fails this
        // cast with a ClassCastException.
        RecycleBinFragment recycleBinFragment = ((RecycleBinFragment.RecycleBinListener) onItemClickListener).fragment;
        int i = RecycleBinFragment.DEFAULT_FLAGS;
        recycleBinFragment.setSelectionMode(true);
        // Returning false reports the long click as not consumed.
        return false;
    }
}
