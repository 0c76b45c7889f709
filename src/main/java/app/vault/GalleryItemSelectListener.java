/*
 * Keeps ListGalleryFragment's select-all box in step with the item selection. The box is checked
 * only when selectedCount equals actualCount, so 5 of 5 checks it and 4 of 5 clears it.
 */
package app.vault;

import android.widget.CheckBox;

import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

public class GalleryItemSelectListener implements ItemGalleryAdapter.OnItemSelectListener {
    public final ListGalleryFragment fragment;

    @Override
    public void onItemSelected(int selectedCount, int actualCount) {
        CheckBox checkBox = fragment.selectAllBox;
        // A null selectAllBox is skipped. Note that 0 of 0 also counts as all selected and checks
        // the box.
        if (checkBox != null) {
            checkBox.setChecked(selectedCount == actualCount);
        }
    }
    
    public GalleryItemSelectListener(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
