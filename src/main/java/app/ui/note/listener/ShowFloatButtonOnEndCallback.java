/*
 * Animation callback that AddButtonClickListener passes to onEnd, so the delete floating button
 * becomes VISIBLE once the zoom-in on it finishes.
 */
package app.ui.note.listener;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.note.NoteFragment;

public final class ShowFloatButtonOnEndCallback implements YoYo.AnimatorCallback {
    public final NoteFragment fragment;

    @Override
    public final void call(Animator animator) {
        this.fragment.mFloatButtonDelete.setVisibility(View.VISIBLE);
    }

    public ShowFloatButtonOnEndCallback(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
