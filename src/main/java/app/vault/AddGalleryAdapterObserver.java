/*
 * Each time the observed folder list changes, builds a new GalleryAdapter over that list with an
 * AddGalleryListener. It stores the adapter in fragment.adapter and binds it to rcvGallery,
 * replacing any earlier adapter.
 */
package app.vault;

import app.file.model.FolderItem;
import com.seldemex.calculator_lock.ui.vault.AddGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.GalleryAdapter;

import java.util.List;

public final class AddGalleryAdapterObserver implements androidx.lifecycle.Observer<List<FolderItem>> {
    public final AddGalleryFragment fragment;

    @Override
    public final void onChanged(List<FolderItem> list) {
        GalleryAdapter adapter = fragment.adapter = new GalleryAdapter(fragment.getContext(), list, new AddGalleryListener(fragment));
        fragment.rcvGallery.setAdapter(adapter);
    }
    
    public AddGalleryAdapterObserver(AddGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
