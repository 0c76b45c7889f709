/*
 * Shows the vault's loading view while the observed flag is true and removes it from layout when
 * the flag is false.
 */
package app.vault;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seldemex.calculator_lock.ui.vault.VaultFragment;

public final class VaultLoadingObserver implements Observer<Boolean> {
    public final VaultFragment fragment;

    public VaultLoadingObserver(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // Updates are skipped while the fragment's loading view is null.
        if (fragment.loading != null) {
            fragment.loading.setVisibility(aBoolean
                    ? View.VISIBLE : View.GONE);
        }
    }
}
