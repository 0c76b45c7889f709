package app.ui.note.listener;

import android.view.View;

import b.q.t;

import com.seldemex.calculator_lock.ui.note.NoteFragment;
import com.seldemex.calculator_lock.ui.note.adapter.ListNoteAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Replaces the adapter's notes with each emitted list, then orders them newest first.
 */
public final class NoteListObserver implements t {
    public final NoteFragment fragment;

    @Override
    public final void a(Object obj) {
        NoteFragment noteFragment = this.fragment;
        List list = (List) obj;
        ListNoteAdapter listNoteAdapter = noteFragment.adapter;
        listNoteAdapter.filteredNotes.clear();
        listNoteAdapter.filteredNotes.addAll(list);
        listNoteAdapter.c.b();
        // The empty-state text shows only for an empty list. Sorting afterwards does not change
        // the count.
        noteFragment.tvNoNote.setVisibility(noteFragment.adapter.filteredNotes.isEmpty() ? View.VISIBLE : View.GONE);
        Objects.requireNonNull(noteFragment.viewModel);
        // Sorting happens after the copy, so the adapter ends up holding the sorted order.
        Collections.sort(noteFragment.adapter.filteredNotes, new NoteDateComparator(noteFragment));
        noteFragment.adapter.c.b();
    }

    public NoteListObserver(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
