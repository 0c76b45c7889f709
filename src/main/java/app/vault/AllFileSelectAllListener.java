package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

import app.file.model.FileItem;

/**
 * Toggles between selecting every file and selecting none.
 */
public final class AllFileSelectAllListener implements View.OnClickListener {
    public final AllFileFragment fragment;

    @Override
    public final void onClick(View view) {
        boolean selectAll;
        // Selects all when fewer paths are selected than the adapter's h() value, and clears them
        // otherwise.
        if (fragment.selectedFiles.size() < fragment.adapter.h()) {
            fragment.selectedFiles.clear();
            for (FileItem item : fragment.adapter.items) {
                // Folders are never added, only file paths.
                if (!item.isFolder) {
                    fragment.selectedFiles.add(item.path);
                }
            }
            selectAll = true;
        } else {
            fragment.selectedFiles.clear();
            selectAll = false;
        }
        fragment.setSelectAll(selectAll);
        // Title reads selected over h(), e.g. 3/10.
        fragment.mToolbar.setTitle(fragment.selectedFiles.size() + "/" + fragment.adapter.h());
        fragment.adapter.i();
    }
    
    public AllFileSelectAllListener(AllFileFragment fragment) {
        this.fragment = fragment;
    }
}
