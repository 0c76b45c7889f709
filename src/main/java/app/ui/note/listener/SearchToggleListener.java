/*
 * Click handler that switches the note fragment into search mode by calling setSearchMode with
 * true.
 */
package app.ui.note.listener;

import android.view.View;

import com.seldemex.calculator_lock.ui.note.NoteFragment;

public final class SearchToggleListener implements View.OnClickListener {
    public final NoteFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.setSearchMode(true);
    }

    public SearchToggleListener(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
