/*
 * After a progress dialog reports success, takes DetailVaultFragment out of selection mode and
 * reloads the current folder. A false result leaves the screen untouched.
 */
package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class DetailVaultDialogCallback implements DialogProgress.ResultListener {
    public final DetailVaultFragment fragment;

    @Override
    public final void onFinished(boolean finished) {
        if (finished) {
            // The selection is cleared before selection mode is turned off. The fab is shown again
            // and buttonAction is hidden.
            fragment.fileAdapter.clearSelection();
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.buttonAction.setVisibility(View.GONE);
            fragment.fileAdapter.setSelectionMode(false);
            // The new photo is in the folder now, so the list is loaded again.
            fragment.viewModel.loadCurrentFolder();
        }
    }
    
    public DetailVaultDialogCallback(DetailVaultFragment fragment) {
        this.fragment = fragment;
    }
}
