/*
 * Result listener for the move progress dialog; on success it reloads the folder, shows the fab,
 * hides buttonAction and turns selection mode off.
 */
package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.dialog.DialogProgress;

public final class ShowFabOnDoneListener implements DialogProgress.ResultListener {
    public final MoveSelectedFilesListener listener;

    public ShowFabOnDoneListener(MoveSelectedFilesListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(boolean success) {
        if (success) {
            listener.fragment.viewModel.loadCurrentFolder();
            listener.fragment.fab.setVisibility(View.VISIBLE);
            // With buttonAction hidden, MoveDialogObserver no longer opens the move dialog when
            // the folder list is delivered again.
            listener.fragment.buttonAction.setVisibility(View.GONE);
            listener.fragment.fileAdapter.setSelectionMode(false);
        }
    }
}
