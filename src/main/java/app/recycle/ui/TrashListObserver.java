/*
 * Pushes each new trash list from the view model into the UI. The fragment keeps the list itself,
 * and the adapter's items list is refilled in place and then redrawn. The items list is created on
 * first use when it is still null.
 */
package app.recycle.ui;

import app.file.model.FileDocument;

import androidx.lifecycle.Observer;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TrashListObserver implements Observer<List<FileDocument>> {
    public final RecycleBinFragment fragment;

    public TrashListObserver(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<FileDocument> files) {
        fragment.fileList = files;
        TrashFileAdapter trashFileAdapter = fragment.adapter;
        if (trashFileAdapter.items == null) {
            trashFileAdapter.items = new ArrayList<>();
        }
        // The files are copied rather than shared, so later changes to the adapter's list leave
        // the LiveData value and fragment.fileList untouched.
        trashFileAdapter.items.clear();
        trashFileAdapter.items.addAll(files);
        trashFileAdapter.notifyDataSetChanged();
    }
}
