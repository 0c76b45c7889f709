/*
 * Builds a new ItemGalleryAdapter in video mode for each list delivered, and installs it on the
 * fragment and on rcv.
 */
package app.vault;

import app.file.model.FileDocument;
import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

import java.util.List;

public final class ListGalleryDataObserver implements androidx.lifecycle.Observer<List<FileDocument>> {
    public final ListGalleryFragment listGalleryFragment;

    public ListGalleryDataObserver(ListGalleryFragment listGalleryFragment) {
        this.listGalleryFragment = listGalleryFragment;
    }

    @Override
    public final void onChanged(List<FileDocument> list) {
        // Reassigning the field replaces the old adapter, so its selectedItems are not carried
        // over to the new list.
        ItemGalleryAdapter adapter = listGalleryFragment.adapter = new ItemGalleryAdapter(listGalleryFragment.getContext(), list, new GalleryCheckListener(listGalleryFragment), ItemGalleryAdapter.TYPE_VIDEO);
        listGalleryFragment.rcv.setAdapter(adapter);
    }
}
