/*
 * Animation callback that sets SlideShowFragment's toolbar to VISIBLE when it was built with hide
 * false. With hide true the call does nothing; SlideToolbarHideCallback handles that case.
 */
package app.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

public final class SlideToolbarShowCallback implements YoYo.AnimatorCallback {
    public final SlideShowFragment fragment;
    public final boolean hide;

    @Override
    public final void call(Animator animator) {
        if (!hide) {
            fragment.mToolbar.setVisibility(View.VISIBLE);
        }
    }
    
    public SlideToolbarShowCallback(SlideShowFragment fragment, boolean hide) {
        this.fragment = fragment;
        this.hide = hide;
    }
}
