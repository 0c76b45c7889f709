/*
 * Animation callback that sets SlideShowFragment's toolbar to GONE when it was built with hide
 * true. With hide false the call does nothing; SlideToolbarShowCallback handles the opposite case.
 */
package app.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

public final class SlideToolbarHideCallback implements YoYo.AnimatorCallback {
    public final SlideShowFragment fragment;
    public final boolean hide;

    @Override
    public final void call(Animator animator) {
        if (hide) {
            fragment.mToolbar.setVisibility(View.GONE);
        }
    }
    
    public SlideToolbarHideCallback(SlideShowFragment fragment, boolean hide) {
        this.fragment = fragment;
        this.hide = hide;
    }
}
