/*
 * Keeps ListGalleryFragment's select-all checkbox in step with item selection by checking it only
 * when every item is selected.
 */
package app.vault;

import android.widget.CheckBox;

import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

public class GalleryCheckListener implements ItemGalleryAdapter.OnItemSelectListener {
    public final ListGalleryFragment fragment;

    public GalleryCheckListener(ListGalleryFragment fr) {
        this.fragment = fr;
    }

    @Override
    public void onItemSelected(int selected, int count) {
        CheckBox box = fragment.selectAllBox;
        // With 3 of 5 selected the box is cleared, and at 5 of 5 it is checked; a null box is
        // skipped.
        if (box != null)
            box.setChecked(selected == count);
    }

}
