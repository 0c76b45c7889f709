/*
 * Opens the chosen gallery bucket from the add-gallery screen. It builds a bundle holding the
 * item's bucketId under "ID", copies the fragment's "GALLERY" int when arguments exist, and then
 * navigates to the list-gallery screen with that bundle.
 */
package app.vault.handlers.click;

import android.os.Bundle;
import android.view.View;

import app.file.model.FolderItem;
import app.vault.AddGalleryListener;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.GalleryAdapter;


public final class GalleryAddClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final FolderItem item;

    public GalleryAddClickListener(GalleryAdapter adapter, FolderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The adapter listener must be an AddGalleryListener, which gives access to the fragment
        // that does the navigation.
        AddGalleryListener listener = (AddGalleryListener) adapter.listener;
        Bundle bundle = new Bundle();
        // A null bucketId is still stored, as a null value under "ID".
        bundle.putString("ID", item.bucketId);
        Bundle arguments = listener.addFragment.getArguments();
        // When the arguments are null, "GALLERY" is left out of the bundle. When they lack that
        // key, getInt stores 0.
        if (arguments != null) {
            bundle.putInt("GALLERY", arguments.getInt("GALLERY"));
        }
        listener.addFragment.navigateTo(R.id.action_addGalleryFragment_to_listGalleryFragment, bundle);
    }
}
