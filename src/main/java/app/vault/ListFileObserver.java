/*
 * On each emission, points the fragment's ItemFileAdapter at the new document list by reference
 * and redraws it. Whoever holds that list shares it with the adapter from then on.
 */
package app.vault;

import app.file.model.FileDocument;
import com.seldemex.calculator_lock.ui.vault.ListFileFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemFileAdapter;

import java.util.List;

public final class ListFileObserver implements androidx.lifecycle.Observer<List<FileDocument>> {
    public final ListFileFragment fragment;

    @Override
    public final void onChanged(List<FileDocument> list) {
        ItemFileAdapter adapter = fragment.adapter;
        adapter.items = list;
        // notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }
    
    public ListFileObserver(ListFileFragment fragment) {
        this.fragment = fragment;
    }
}
