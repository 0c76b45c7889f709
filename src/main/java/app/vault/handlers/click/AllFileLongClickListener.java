/*
 * Handles a long press on an AllFileAdapter row. Only when the view model is not loading and the
 * item is selectable and not disabled does it set isLoading to true, then forward the same item as
 * a click 300 ms later.
 */
package app.vault.handlers.click;

import android.os.Handler;
import android.view.View;

import app.file.model.FileItem;

import com.seldemex.calculator_lock.ui.vault.AllFileFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.AllFileAdapter;

public final class AllFileLongClickListener implements View.OnLongClickListener {
    public final AllFileAdapter.ViewHolder viewHolder;
    public final FileItem fileItem;

    public AllFileLongClickListener(AllFileAdapter.ViewHolder viewHolder, FileItem fileItem) {
        this.viewHolder = viewHolder;
        this.fileItem = fileItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        AllFileAdapter.ItemListener itemListener = viewHolder.adapter.listener;
        if (itemListener != null) {
            // Captured now, so the delayed click uses the position the row had at press time.
            int position = viewHolder.getAdapterPosition();
            AllFileFragment.AdapterListener listener = (AllFileFragment.AdapterListener) itemListener;
            if (!listener.fragment.viewModel.isLoading.getValue().booleanValue() && fileItem.selectable) {
                if (!fileItem.disabled) {
                    // enter selection mode, then handle the item as a click
                    listener.fragment.viewModel.isLoading.setValue(Boolean.TRUE);
                    // The no-argument Handler posts to the current thread's looper, which here is
                    // the UI thread.
                    new Handler().postDelayed(() -> listener.onItemClick(fileItem, position), 300);
                }
            }
        }
        // Returns true even when the press is ignored, so the long press is always consumed.
        return true;
    }
}
