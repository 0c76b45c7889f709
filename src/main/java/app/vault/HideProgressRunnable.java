/*
 * A Runnable that reloads DetailVaultFragment's current folder through its view model each time it
 * runs, so the reload can be posted for later.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class HideProgressRunnable implements Runnable {
    public final DetailVaultFragment detailVaultFragment;

    public HideProgressRunnable(DetailVaultFragment detailVaultFragment) {
        this.detailVaultFragment = detailVaultFragment;
    }

    @Override
    public final void run() {
        this.detailVaultFragment.viewModel.loadCurrentFolder();
    }
}
