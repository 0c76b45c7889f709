/*
 * Holds the AddGalleryFragment that this GalleryAdapter item click listener was created for, kept
 * in a public final field.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.AddGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.GalleryAdapter;

public class AddGalleryListener implements GalleryAdapter.OnItemClickListener {
    public final AddGalleryFragment addFragment;

    public AddGalleryListener(AddGalleryFragment addFragment) {
        this.addFragment = addFragment;
    }
}
