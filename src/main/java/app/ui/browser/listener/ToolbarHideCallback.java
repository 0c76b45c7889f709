/*
 * Animation callback that sets the fragment's toolbar to GONE, but only when built with reverse
 * true; with reverse false its call does nothing. ToolbarShowCallback is the mirror case, acting
 * only when reverse is false.
 */
package app.ui.browser.listener;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

public final class ToolbarHideCallback implements YoYo.AnimatorCallback {
    public final BrowserDetailsFragment fragment;
    public final boolean reverse;

    @Override
    public final void call(Animator animator) {
        if (reverse) {
            fragment.llToolbar.setVisibility(View.GONE);
        }
    }

    public ToolbarHideCallback(BrowserDetailsFragment browserDetailsFragment, boolean reverse) {
        this.fragment = browserDetailsFragment;
        this.reverse = reverse;
    }
}
