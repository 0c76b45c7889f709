package app.ui.note.listener;

import com.seldemex.calculator_lock.ui.note.NoteFragment;

import app.search.model.Bookmark;

import java.util.Comparator;
import java.util.Objects;

public final class NoteDateComparator implements Comparator {
    public final NoteFragment fragment;

    // Newest first, by last visit time or creation time when never visited
    @Override
    public final int compare(Object obj, Object obj2) {
        NoteFragment noteFragment = this.fragment;
        Bookmark bookmark = (Bookmark) obj;
        Bookmark bookmark2 = (Bookmark) obj2;
        Objects.requireNonNull(noteFragment);
        long j = bookmark.createdAt;
        long j2 = bookmark2.createdAt;
        Objects.requireNonNull(noteFragment.viewModel);
        // A lastVisited of 0 means the note was never visited, so createdAt is used instead.
        if (bookmark.lastVisited != 0) {
            j = bookmark.lastVisited;
        }
        if (bookmark2.lastVisited != 0) {
            j2 = bookmark2.lastVisited;
        }
        // The arguments are reversed to get descending order. For example, times 100 and 200 put
        // 200 first.
        return Long.compare(j2, j);
    }

    public NoteDateComparator(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
