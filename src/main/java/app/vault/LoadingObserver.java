/*
 * Shows the fragment's loading bar while the observed value is true, and removes it from layout
 * with GONE when the value is false.
 */
package app.vault;

import android.view.View;
import android.widget.ProgressBar;

import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class LoadingObserver implements androidx.lifecycle.Observer<Boolean> {
    public final DetailVaultFragment detailVaultFragment;

    public LoadingObserver(DetailVaultFragment detailVaultFragment) {
        this.detailVaultFragment = detailVaultFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        ProgressBar loading = detailVaultFragment.loading;
        // Skips the update when the fragment has no loading view.
        if (loading != null) {
            loading.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
