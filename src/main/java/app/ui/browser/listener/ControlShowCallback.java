/*
 * Animation callback that makes the fragment's control bar VISIBLE, but only when built with
 * reverse false; with reverse true its call does nothing. ControlHideCallback covers the opposite
 * case, acting only when reverse is true.
 */
package app.ui.browser.listener;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

public final class ControlShowCallback implements YoYo.AnimatorCallback {
    public final BrowserDetailsFragment fragment;
    public final boolean reverse;

    @Override
    public final void call(Animator animator) {
        if (!reverse) {
            fragment.llControl.setVisibility(View.VISIBLE);
        }
    }

    public ControlShowCallback(BrowserDetailsFragment browserDetailsFragment, boolean reverse) {
        this.fragment = browserDetailsFragment;
        this.reverse = reverse;
    }
}
