package com.seldemex.calculator_lock.ui.note.adapter;

import android.widget.Filter;

import app.search.model.Bookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the adapter's notes by a text constraint and hands the result back to the adapter.
 */
public class NoteFilter extends Filter {
    public final ListNoteAdapter listAdapter;

    public NoteFilter(ListNoteAdapter adapter) {
        listAdapter = adapter;

    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // The constraint must not be null. An empty constraint restores the full list.
        String charString = constraint.toString();
        // The adapter's list is replaced in publishResults, on the main thread.
        List<Bookmark> filtered;
        if (charString.isEmpty()) {
            filtered = listAdapter.originalNotes;
        } else {
            ArrayList<Bookmark> filteredList = new ArrayList<>();
            for (Bookmark note : listAdapter.originalNotes) {
                // Title matches ignoring case, content matches as typed
                // Every note needs a non-null title and content, or toLowerCase or contains throws.
                if (note.title.toLowerCase().contains(charString.toLowerCase()) || note.content.contains(constraint)) {
                    filteredList.add(note);
                }

            }

            filtered = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filtered;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The values are always the list that performFiltering set, so this cast holds.
        listAdapter.filteredNotes = (ArrayList<Bookmark>) filterResults.values;
        listAdapter.notifyDataSetChanged();
    }
}
