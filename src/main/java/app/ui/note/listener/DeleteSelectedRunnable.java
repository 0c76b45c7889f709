/*
 * Completion action for the note delete: it shows the delete success message on the fragment and
 * then turns selection mode off.
 */
package app.ui.note.listener;

import com.seldemex.calculator_lock.R;

import io.reactivex.rxjava3.functions.Action;

public final class DeleteSelectedRunnable implements Action {
    public final DeleteConfirmListener listener;

    @Override
    public final void run() {
        this.listener.fragment.showMessage(this.listener.fragment.getString(R.string.delete_success));
        this.listener.fragment.setSelectionMode(false);
    }

    public DeleteSelectedRunnable(DeleteConfirmListener listener) {
        this.listener = listener;
    }
}
