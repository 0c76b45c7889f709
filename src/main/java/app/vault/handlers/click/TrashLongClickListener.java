/*
 * Long-pressing a row in the trash list switches the recycle bin fragment into selection mode.
 */
package app.vault.handlers.click;

import android.view.View;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;

public final class TrashLongClickListener implements View.OnLongClickListener {

    public final TrashFileAdapter.ListViewHolder holder;
    public TrashLongClickListener(TrashFileAdapter.ListViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The cast requires the adapter's listener to be a RecycleBinFragment.RecycleBinListener;
        // any other listener type throws ClassCastException here.
        RecycleBinFragment recycleBinFragment = ((RecycleBinFragment.RecycleBinListener) holder.adapter.listener).fragment;
        recycleBinFragment.setSelectionMode(true);
        // Returning false leaves the long click unconsumed, so the view's other long-click
        // handling can still run.
        return false;
    }
}
