package app.ui.note.listener;

import com.seldemex.calculator_lock.ui.note.NoteFragment;

import app.search.model.Bookmark;

import java.util.Comparator;

public final class NoteDateComparator implements Comparator<Bookmark> {
    public final NoteFragment fragment;

    // Newest first, by update time or creation time when never updated
    @Override
    public final int compare(Bookmark first, Bookmark second) {
        long firstTime = first.createdAt;
        long secondTime = second.createdAt;
        // An updatedAt of 0 means the note was never updated, so createdAt is used instead.
        if (first.updatedAt != 0) {
            firstTime = first.updatedAt;
        }
        if (second.updatedAt != 0) {
            secondTime = second.updatedAt;
        }
        // The arguments are reversed to get descending order. For example, times 100 and 200 put
        // 200 first.
        return Long.compare(secondTime, firstTime);
    }

    public NoteDateComparator(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
