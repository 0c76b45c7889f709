/*
 * Animation callback that makes the note fragment's delete floating button visible. It reaches the
 * fragment through the NoteAdapterCallback it holds, not through a fragment reference of its own.
 */
package app.ui.note.listener;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.note.NoteFragment.NoteAdapterCallback;

public final class ShowDeleteButtonCallback implements YoYo.AnimatorCallback {
    public final NoteAdapterCallback callback;

    @Override
    public final void call(Animator animator) {
        this.callback.fragment.mFloatButtonDelete.setVisibility(View.VISIBLE);
    }

    public ShowDeleteButtonCallback(NoteAdapterCallback callback) {
        this.callback = callback;
    }
}
