/*
 * Click handler that turns the note fragment's selection mode off by calling setSelectionMode with
 * false.
 */
package app.ui.note.listener;

import android.view.View;

import com.seldemex.calculator_lock.ui.note.NoteFragment;

public final class HideMenuClickListener implements View.OnClickListener {
    public final NoteFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.setSelectionMode(false);
    }

    public HideMenuClickListener(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
