/*
 * Handles a tap on a recycle-bin row. When RecycleBinFragment's toolbar is shown, the tap toggles
 * the item in the fragment adapter's selection, refreshes that row and reports the selected and
 * total counts. Otherwise it sets MainActivity's suppressLaunch and opens the file at the item's
 * path with FileUtils.openFile. The adapter's listener must be a RecycleBinListener.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FileDocument;
import app.vault.util.FileUtils;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;

import java.io.File;

public final class TrashFileClickListener implements View.OnClickListener {

    public final TrashFileAdapter adapter;
    public final FileDocument item;
    public final TrashFileAdapter.ListViewHolder viewHolder;

    public TrashFileClickListener(TrashFileAdapter adapter, FileDocument item, TrashFileAdapter.ListViewHolder viewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        TrashFileAdapter.OnItemClickListener listener = adapter.listener;
        // Read at tap time, so it gives where the row is drawn now.
        int position = viewHolder.getLayoutPosition();
        RecycleBinFragment.RecycleBinListener binListener = (RecycleBinFragment.RecycleBinListener) listener;
        if (binListener.fragment.mToolbar.isShown()) {
            // Selection lives on the fragment's adapter, and that adapter is used here rather than
            // the stored one.
            TrashFileAdapter binAdapter = binListener.fragment.adapter;
            if (binAdapter.selectedItems.contains(item)) {
                binAdapter.selectedItems.remove(item);
            } else {
                binAdapter.selectedItems.add(item);
            }
            // Only this one row is redrawn, at the position read above.
            binAdapter.notifyItemRangeChanged(position, 1);
            TrashFileAdapter.OnItemClickListener adapterListener = binAdapter.listener;
            ((RecycleBinFragment.RecycleBinListener) adapterListener).onSelectionChanged(binAdapter.selectedItems.size(), binAdapter.items.size());
        }
        else {
            // Built straight from the stored path, with no existence check before the file is
            // opened.
            File file = new File(item.path);
            ((MainActivity) binListener.fragment.getActivity()).suppressLaunch = true;
            FileUtils.openFile(binListener.fragment.getContext(), file);
        }
    }
}
