/*
 * On every change of the observed folder list, creates a GalleryAdapter wired to an
 * AddGalleryListener. It keeps that adapter in fragment.adapter and sets it on rcvGallery, so the
 * previous adapter is dropped.
 */
package app.vault;

import app.file.model.FolderItem;
import com.seldemex.calculator_lock.ui.vault.AddGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.GalleryAdapter;

import java.util.List;

public final class AddGalleryObserver implements androidx.lifecycle.Observer<List<FolderItem>> {
    public final AddGalleryFragment fragment;

    @Override
    public final void onChanged(List<FolderItem> list) {
        GalleryAdapter adapter = fragment.adapter = new GalleryAdapter(fragment.getContext(), list, new AddGalleryListener(fragment));
        fragment.rcvGallery.setAdapter(adapter);
    }
    
    public AddGalleryObserver(AddGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
