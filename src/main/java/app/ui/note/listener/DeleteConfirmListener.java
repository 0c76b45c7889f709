/*
 * Handles confirmation of the note delete dialog. With nothing selected it shows a must-select
 * message. Otherwise it turns the selected positions into note createdAt values and deletes those
 * notes through the DAO on the io scheduler. On the main thread, DeleteSelectedRunnable then
 * reports success and leaves selection mode. The subscription is added to the fragment's
 * presenter, and cancel does nothing.
 */
package app.ui.note.listener;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.note.NoteFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.NewConfirmDeleteDialog.NewConfirmDeleteParams.NewConfirmDeleteCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class DeleteConfirmListener implements NewConfirmDeleteCallback {
    public final NoteFragment fragment;

    @Override
    public void onOk() {
        if (fragment.selectedIds.isEmpty()) {
            fragment.showMessage(fragment.getString(R.string.must_select_one_item));
            return;
        }
        ArrayList<Long> ids = new ArrayList<>();
        for (Integer position : fragment.selectedIds) {
            // Each selected entry is a position in filteredNotes. It is mapped to that note's
            // createdAt, which serves as the id given to deleteNotes.
            ids.add(fragment.adapter.filteredNotes.get(position).createdAt);
        }
        // The delete runs only after every position has been read, so the adapter list is not read
        // once notes are gone.
        fragment.presenter.add(fragment.viewModel.repository.dao.deleteNotes(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteSelectedRunnable(this)));
    }

    @Override
    public void onCancel() {

    }

    public DeleteConfirmListener(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }

}
