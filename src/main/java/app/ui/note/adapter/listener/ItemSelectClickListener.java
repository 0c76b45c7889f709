package app.ui.note.adapter.listener;

import android.view.View;

import com.seldemex.calculator_lock.ui.note.NoteFragment.NoteAdapterCallback;
import com.seldemex.calculator_lock.ui.note.adapter.ListNoteAdapter.OnItemClickListener;
import com.seldemex.calculator_lock.ui.note.adapter.ListNoteAdapter.ViewHolder;

import java.util.Iterator;

/**
 * Toggles the clicked row's adapter position in the fragment's selectedIds.
 */
public final class ItemSelectClickListener implements View.OnClickListener {
    public final ViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        ViewHolder viewHolder = this.viewHolder;
        OnItemClickListener onItemClickListener = viewHolder.adapter.listener;
        // Without a listener attached, the click changes nothing.
        if (onItemClickListener != null) {
            Integer valueOf = Integer.valueOf(viewHolder.getAdapterPosition());
            NoteAdapterCallback noteAdapterCallback = (NoteAdapterCallback) onItemClickListener;
            boolean isChecked = noteAdapterCallback.fragment.selectedIds.contains(valueOf);
            boolean z = true;
            // The selection before the click decides the action: an unselected position is
            // added, a selected one removed.
            if (!isChecked) {
                // Add the position only if it is not selected yet
                Iterator it = noteAdapterCallback.fragment.selectedIds.iterator();
                // This scan keeps selectedIds free of duplicates. z stays true only when the
                // position is not already present.
                while (true) {
                    if (it.hasNext()) {
                        if (((Integer) it.next()).intValue() == valueOf.intValue()) {
                            z = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (z) {
                    noteAdapterCallback.fragment.selectedIds.add(valueOf);
                }
            } else {
                // valueOf is an Integer, so remove(Object) applies and the matching value is
                // removed, not the element at that index.
                noteAdapterCallback.fragment.selectedIds.remove(valueOf);
            }
            noteAdapterCallback.fragment.adapter.notifyItemChanged(valueOf.intValue());
        }
    }

    public ItemSelectClickListener(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
