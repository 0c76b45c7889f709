/*
 * Result listener for the delete progress dialog: when the dialog reports success, it resets
 * DetailVaultFragment's view state, shows the fab, hides buttonAction and turns selection mode
 * off.
 */
package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class DeleteDoneListener implements DialogProgress.ResultListener {
    public final DeleteConfirmListener deleteConfirm;

    public DeleteDoneListener(DeleteConfirmListener deleteConfirm) {
        this.deleteConfirm = deleteConfirm;
    }

    @Override
    public final void onFinished(boolean success) {
        // On failure the screen is left exactly as it was.
        if (success) {
            DetailVaultFragment.resetViewState(deleteConfirm.fragment);
            deleteConfirm.fragment.fab.setVisibility(View.VISIBLE);
            deleteConfirm.fragment.buttonAction.setVisibility(View.GONE);
            deleteConfirm.fragment.fileAdapter.setSelectionMode(false);
        }
    }
}
