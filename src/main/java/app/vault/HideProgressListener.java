/*
 * Result listener for the hide progress dialog; when the dialog reports success it reloads the
 * current folder, and on failure it does nothing.
 */
package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class HideProgressListener implements DialogProgress.ResultListener {
    public final DetailVaultFragment detailVaultFragment;

    public HideProgressListener(DetailVaultFragment detailVaultFragment) {
        this.detailVaultFragment = detailVaultFragment;
    }

    @Override
    public final void onFinished(boolean success) {
        if (success) {
            detailVaultFragment.viewModel.loadCurrentFolder();
        }
    }
}
