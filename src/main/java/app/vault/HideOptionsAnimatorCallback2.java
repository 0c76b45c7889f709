package app.vault;

import android.animation.Animator;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

import java.util.Objects;

/**
 * Animation callback that hides lnOptions only when it was built with visible false.
 */
public final class HideOptionsAnimatorCallback2 implements YoYo.AnimatorCallback {
    public final boolean visible;
    public final DetailVaultFragment fragment;

    public HideOptionsAnimatorCallback2(DetailVaultFragment detailVaultFragment, boolean visible) {
        this.fragment = detailVaultFragment;
        this.visible = visible;
    }

    @Override
    public final void call(Animator animator) {
        DetailVaultFragment detailVaultFragment = this.fragment;
        boolean visible = this.visible;
        Objects.requireNonNull(detailVaultFragment);
        // 8 is View.GONE, so the hidden options take no layout space. When visible is true nothing
        // happens here.
        if (!visible) {
            detailVaultFragment.lnOptions.setVisibility(8);
        }
    }
}
