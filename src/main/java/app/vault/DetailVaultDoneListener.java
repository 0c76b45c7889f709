/*
 * Result listener for a DetailVaultFragment progress dialog; on success it clears the file
 * selection and reloads the current folder, so the list shows the result.
 */
package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class DetailVaultDoneListener implements DialogProgress.ResultListener {
    public final DetailVaultFragment detailVaultFragment;

    public DetailVaultDoneListener(DetailVaultFragment detailVaultFragment) {
        this.detailVaultFragment = detailVaultFragment;
    }

    @Override
    public final void onFinished(boolean success) {
        // Nothing happens on failure.
        if (success) {
            detailVaultFragment.fileAdapter.clearSelection();
            detailVaultFragment.viewModel.loadCurrentFolder();
        }
    }
}
