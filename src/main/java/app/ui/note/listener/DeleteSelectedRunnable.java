package app.ui.note.listener;

import com.seldemex.calculator_lock.R;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs once the delete completes. It shows the success message, then leaves selection mode.
 */
public final class DeleteSelectedRunnable implements Action {
    public final DeleteConfirmListener fragment;

    @Override
    public final void run() {
        this.fragment.fragment.showMessage(this.fragment.fragment.getString(R.string.delete_success));
        this.fragment.fragment.setSelectionMode(false);
    }

    public DeleteSelectedRunnable(DeleteConfirmListener noteFragment) {
        this.fragment = noteFragment;
    }
}
