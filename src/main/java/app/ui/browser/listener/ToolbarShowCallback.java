/*
 * Animation callback that makes the fragment's toolbar VISIBLE, but only when built with reverse
 * false; with reverse true its call does nothing. ToolbarHideCallback covers the opposite case,
 * acting only when reverse is true.
 */
package app.ui.browser.listener;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

public final class ToolbarShowCallback implements YoYo.AnimatorCallback {
    public final BrowserDetailsFragment fragment;
    public final boolean reverse;

    @Override
    public final void call(Animator animator) {
        if (!reverse) {
            fragment.llToolbar.setVisibility(View.VISIBLE);
        }
    }

    public ToolbarShowCallback(BrowserDetailsFragment browserDetailsFragment, boolean reverse) {
        this.fragment = browserDetailsFragment;
        this.reverse = reverse;
    }
}
