package app.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;


/**
 * Animation callback that hides lnOptions only when it was built with visible false.
 */
public final class HideLnOptionsCallback implements YoYo.AnimatorCallback {
    public final boolean visible;
    public final DetailVaultFragment fragment;

    public HideLnOptionsCallback(DetailVaultFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final void call(Animator animator) {
        // GONE, so the hidden options take no layout space. When visible is true nothing happens
        // here.
        if (!visible) {
            fragment.lnOptions.setVisibility(View.GONE);
        }
    }
}
