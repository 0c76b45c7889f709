package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

/**
 * Runs when the delete progress dialog finishes. Only a success resets the view state and leaves
 * selection mode.
 */
public final class DeleteDoneListener implements DialogProgress.ResultListener {
    public final DeleteConfirmListener deleteConfirm;

    public DeleteDoneListener(DeleteConfirmListener deleteConfirm) {
        this.deleteConfirm = deleteConfirm;
    }

    @Override
    public final void onFinished(boolean success) {
        DeleteConfirmListener listener = this.deleteConfirm;
        if (success) {
            DetailVaultFragment.resetViewState(listener.fragment);
            listener.fragment.fab.setVisibility(View.VISIBLE);
            listener.fragment.buttonAction.setVisibility(View.GONE);
            listener.fragment.fileAdapter.setSelectionMode(false);
        }
    }
}
