/*
 * Animation callback for DetailVaultFragment that makes lnOptions visible when called, but only if
 * it was built with visible true. With false, nothing changes.
 */
package app.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class DetailVaultOptionsCallback implements YoYo.AnimatorCallback {
    public final DetailVaultFragment fragment;
    public final boolean visible;

    @Override
    public final void call(Animator animator) {
        if (visible) {
            fragment.lnOptions.setVisibility(View.VISIBLE);
        }
    }
    
    public DetailVaultOptionsCallback(DetailVaultFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }
}
