package app.recycle.ui;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

// Reacts to the result of a progress dialog.
// Refreshes the trash file list and exits selection mode when the dialog reports true.
public final class ConfirmDialogListener implements DialogProgress.ResultListener {
    public final RecycleBinFragment fragment;

    public ConfirmDialogListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinished(boolean isProgressFinished) {
        // On false nothing happens: the list is not reloaded and selection mode stays on, so the
        // current selection is kept.
        if (isProgressFinished) {
            fragment.viewModel.loadTrashFiles();
            fragment.setSelectionMode(false);
        }
    }
}
