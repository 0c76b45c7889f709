/*
 * Pushes each new document list into the fragment's ItemFileAdapter by assigning it to items. The
 * adapter then reads the observed list object itself, not a copy of it.
 */
package app.vault;

import app.file.model.FileDocument;
import com.seldemex.calculator_lock.ui.vault.ListFileFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemFileAdapter;

import java.util.List;

public final class ListFileFilesObserver implements androidx.lifecycle.Observer<List<FileDocument>> {
    public final ListFileFragment fragment;

    @Override
    public final void onChanged(List<FileDocument> list) {
        ItemFileAdapter adapter = fragment.adapter;
        adapter.items = list;
        // notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }
    
    public ListFileFilesObserver(ListFileFragment fragment) {
        this.fragment = fragment;
    }
}
