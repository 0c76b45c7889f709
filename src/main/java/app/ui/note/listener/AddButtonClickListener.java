/*
 * Enters selection mode when clicked while the search view is hidden. It then plays a 300 ms
 * zoom-in on the delete button, whose end callback makes that button visible. While search is
 * shown, a click does nothing.
 */
package app.ui.note.listener;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.note.NoteFragment;

public final class AddButtonClickListener implements View.OnClickListener {
    public final NoteFragment fragment;

    @Override
    public final void onClick(View view) {
        if (!fragment.mSearchViewComponent.isShown()) {
            fragment.setSelectionMode(true);
            YoYo.with(Techniques.ZoomIn).duration(300L).onEnd(new ShowFloatButtonOnEndCallback(fragment)).playOn(fragment.mFloatButtonDelete);
        }
    }

    public AddButtonClickListener(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
