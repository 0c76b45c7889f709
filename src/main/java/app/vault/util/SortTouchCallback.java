package app.vault.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.i.k.x;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderSortAdapter;

import java.util.Objects;

/**
 * Callback tùy chỉnh bổ sung cho trình điều khiển ItemTouchHelper.
 */
public class SortTouchCallback extends b.v.c.n.d_2 {
    public final SortAdapterRef adapter;

    public SortTouchCallback(SortAdapterRef adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs when a drag or swipe on an item ends. It restores the elevation saved under the tag,
     * then clears the tag and the translation so recycled views start flat.
     */
    @Override
    public void a(RecyclerView recyclerView, RecyclerView.b0 viewHolder) {
        View itemView = viewHolder.a;

        // Đặt lại độ cao chế độ xem và tắt TouchElevation.
        Object originalElevation = itemView.getTag(
                R.id.item_touch_helper_previous_elevation);
        if (originalElevation instanceof Float) {
            x.i.s(itemView, (Float) originalElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);

        // Dọn dẹp sau khi xem xong.
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);

        if (viewHolder instanceof FolderSortAdapter.ListViewHolder) {
            Objects.requireNonNull((FolderSortAdapter) adapter);
        }
    }

    public interface SortAdapterRef {
    }
}
