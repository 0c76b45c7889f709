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
        OnItemClickListener onItemClickListener = viewHolder.adapter.listener;
        // Without a listener attached, the click changes nothing.
        if (onItemClickListener != null) {
            Integer position = viewHolder.getAdapterPosition();
            NoteAdapterCallback noteAdapterCallback = (NoteAdapterCallback) onItemClickListener;
            boolean isChecked = noteAdapterCallback.fragment.selectedIds.contains(position);
            boolean isNew = true;
            // The selection before the click decides the action: an unselected position is
            // added, a selected one removed.
            if (!isChecked) {
                // Add the position only if it is not selected yet
                Iterator<Integer> it = noteAdapterCallback.fragment.selectedIds.iterator();
                // This scan keeps selectedIds free of duplicates. isNew stays true only when the
                // position is not already present.
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().equals(position)) {
                            isNew = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (isNew) {
                    noteAdapterCallback.fragment.selectedIds.add(position);
                }
            } else {
                // position is an Integer, so remove(Object) applies and the matching value is
                // removed, not the element at that index.
                noteAdapterCallback.fragment.selectedIds.remove(position);
            }
            noteAdapterCallback.fragment.adapter.notifyItemChanged(position);
        }
    }

    public ItemSelectClickListener(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
