/*
 * A Runnable that reloads SetCoverFragment's current folder through its view model when run, so
 * the reload can be posted for later.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.SetCoverFragment;

public final class SetCoverHideRunnable implements Runnable {
    public final SetCoverFragment setCoverFragment;

    public SetCoverHideRunnable(SetCoverFragment setCoverFragment) {
        this.setCoverFragment = setCoverFragment;
    }

    @Override
    public final void run() {
        this.setCoverFragment.viewModel.loadCurrentFolder();
    }
}
