package app.ui.note.listener;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.note.NoteFragment;

/**
 * Animation callback that sets the fragment's delete floating button to GONE, so the button takes
 * no layout space once the callback has run.
 */
public final class HideDeleteButtonCallback implements YoYo.AnimatorCallback {
    public final NoteFragment fragment;

    @Override
    public final void call(Animator animator) {
        this.fragment.mFloatButtonDelete.setVisibility(View.GONE);
    }

    public HideDeleteButtonCallback(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
