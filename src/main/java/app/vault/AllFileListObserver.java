/*
 * Mirrors each file list emitted by LiveData into the fragment's adapter and redraws all rows.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.AllFileFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.AllFileAdapter;

import app.file.model.FileItem;

import java.util.List;

import androidx.lifecycle.Observer;

public final class AllFileListObserver implements Observer<List<FileItem>> {
    public final AllFileFragment fragment;

    public AllFileListObserver(AllFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FileItem> files) {
        AllFileAdapter adapter = fragment.adapter;
        adapter.folders.clear();
        // The adapter is cleared before this check, so a null emission leaves it empty and no
        // stale rows remain.
        if (files != null) {
            adapter.folders.addAll(files);
        }
        adapter.notifyDataSetChanged();
    }
}
