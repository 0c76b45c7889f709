/*
 * Used as a YoYo animation callback on the detail screen. When built with hidden set to false, it
 * removes the options view from layout once called.
 */
package app.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class HideOptionsAnimatorCallback implements YoYo.AnimatorCallback {
    public final DetailVaultFragment fragment;
    /**
     * true leaves the options view's visibility as it is; false sets it to GONE when the callback
     * runs.
     */
    public final boolean hidden;

    public HideOptionsAnimatorCallback(DetailVaultFragment fragment, boolean hidden) {
        this.fragment = fragment;
        this.hidden = hidden;
    }

    @Override
    public void call(Animator animator) {
        if (!hidden) {
            fragment.viewOptions.setVisibility(View.GONE);
        }
    }
}
