/*
 * Refreshes the note list whenever the observed list changes. It copies the notes into the
 * adapter's full list and makes that list the shown one. It then sorts it newest first with
 * NoteDateComparator and redraws.
 */
package app.ui.note.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.search.model.Bookmark;

import com.seldemex.calculator_lock.ui.note.NoteFragment;
import com.seldemex.calculator_lock.ui.note.adapter.ListNoteAdapter;

import java.util.Collections;
import java.util.List;

public final class NoteListObserver implements Observer<List<Bookmark>> {
    public final NoteFragment fragment;

    @Override
    public final void onChanged(List<Bookmark> notes) {
        NoteFragment noteFragment = this.fragment;
        ListNoteAdapter listNoteAdapter = noteFragment.adapter;
        // The full list is refilled, so a later search filters the current rows; the shown list
        // is the full one again.
        listNoteAdapter.originalNotes.clear();
        listNoteAdapter.originalNotes.addAll(notes);
        listNoteAdapter.filteredNotes = listNoteAdapter.originalNotes;
        listNoteAdapter.notifyDataSetChanged();
        // The empty label is set before sorting, which is sound because sorting keeps the size.
        noteFragment.tvNoNote.setVisibility(noteFragment.adapter.filteredNotes.isEmpty() ? View.VISIBLE : View.GONE);
        // filteredNotes and originalNotes are the same list here, so this sort reorders both.
        Collections.sort(noteFragment.adapter.filteredNotes, new NoteDateComparator(noteFragment));
        noteFragment.adapter.notifyDataSetChanged();
    }

    public NoteListObserver(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
