/*
 * Reloads the vault's media through the view model when the progress dialog finishes with is_vault
 * true; a false result leaves the list as it is.
 */
package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.VaultFragment;

public final class VaultProgressCallback implements DialogProgress.ResultListener {
    public final VaultFragment fragment;

    public VaultProgressCallback(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinished(boolean is_vault) {
        if (is_vault) {
            fragment.viewModel.loadMedia();
        }
    }
}
