/*
 * Builds a new image-mode gallery adapter from each emitted document list and attaches it to the
 * recycler. GalleryCheckListener handles this fragment's item checks.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

import app.file.model.FileDocument;

import java.util.List;

import androidx.lifecycle.Observer;

public final class GalleryListObserver implements Observer<List<FileDocument>> {
    public final ListGalleryFragment fragment;
    public GalleryListObserver(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FileDocument> list) {
        // A new adapter is made for every emission instead of updating the old one.
        fragment.adapter = new ItemGalleryAdapter(fragment.getContext(), list,
                new GalleryCheckListener(fragment), ItemGalleryAdapter.TYPE_IMAGE);
        fragment.rcv.setAdapter(fragment.adapter);
    }
}
