package app.ui.note.listener;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.note.NoteFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.NewConfirmDeleteDialog.NewConfirmDeleteParams.NewConfirmDeleteCallback;

import g.a.a.i.a_2;

import java.util.ArrayList;
import java.util.Iterator;

public class DeleteConfirmListener implements NewConfirmDeleteCallback {
    public final NoteFragment fragment;

    @Override
    public void onOk() {
        // With nothing selected, only a message is shown and no delete is issued.
        if (fragment.selectedIds.isEmpty()) {
            fragment.showMessage(fragment.E(R.string.must_select_one_item));
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = fragment.selectedIds.iterator();
        while (it.hasNext()) {
            // Each selected entry is a position in filteredNotes. It is mapped to that note's
            // createdAt, which serves as the id given to deleteByIds.
            arrayList.add(Long.valueOf(fragment.adapter.filteredNotes.get(((Integer) it.next()).intValue()).createdAt));
        }
        // The delete is registered with the presenter, and DeleteSelectedRunnable runs when it
        // completes.
        fragment.presenter.c(fragment.viewModel.repository.dao.deleteByIds(arrayList).e(a_2.b).a(g.a.a.a.a.b_2.a()).b(new DeleteSelectedRunnable(this)));
    }

    @Override
    public void onCancel() {

    }

    public DeleteConfirmListener(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }

}
