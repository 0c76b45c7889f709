/*
 * Animation callback that sets the note fragment's delete floating button to VISIBLE when invoked,
 * the same effect as ShowFloatButtonOnEndCallback.
 */
package app.ui.note.listener;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.note.NoteFragment;

public final class ShowFloatButtonCallback implements YoYo.AnimatorCallback {
    public final NoteFragment fragment;

    @Override
    public final void call(Animator animator) {
        this.fragment.mFloatButtonDelete.setVisibility(View.VISIBLE);
    }

    public ShowFloatButtonCallback(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }
}
