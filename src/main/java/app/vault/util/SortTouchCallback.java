package app.vault.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderSortAdapter;

import java.util.Collections;

/**
 * Callback tùy chỉnh bổ sung cho trình điều khiển ItemTouchHelper.
 */
public class SortTouchCallback extends ItemTouchHelper.Callback {
    public final SortAdapterRef adapter;

    public SortTouchCallback(SortAdapterRef adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs when a drag or swipe on an item ends. It restores the elevation saved under the tag,
     * then clears the tag and the translation so recycled views start flat.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;

        // Đặt lại độ cao chế độ xem và tắt TouchElevation.
        Object originalElevation = itemView.getTag(
                R.id.item_touch_helper_previous_elevation);
        if (originalElevation instanceof Float) {
            ViewCompat.setElevation(itemView, (Float) originalElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);

        // Dọn dẹp sau khi xem xong.
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);
    }

    /**
     * Rows move up and down by drag; there is no swipe.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /**
     * Swaps the dragged folder with the one it passes and marks the order as changed, so the
     * touch-up writes it.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        FolderSortAdapter sortAdapter = (FolderSortAdapter) adapter;
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(sortAdapter.folders, from, to);
        sortAdapter.notifyItemMoved(from, to);
        sortAdapter.sortEnabled = Boolean.TRUE;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public interface SortAdapterRef {
    }
}
