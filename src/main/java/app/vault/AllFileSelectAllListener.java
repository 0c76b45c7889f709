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
        // Selects all when fewer paths are selected than there are file rows, and clears them
        // otherwise.
        int fileRows = 0;
        for (FileItem item : fragment.adapter.folders) {
            if (!item.isFolder) fileRows++;
        }
        // Folder rows are never selected here, so only file rows are counted against the selection.
        if (fragment.selectedPaths.size() < fileRows) {
            fragment.selectedPaths.clear();
            for (FileItem item : fragment.adapter.folders) {
                // Folders are never added, only file paths.
                if (!item.isFolder) {
                    fragment.selectedPaths.add(item.path);
                }
            }
            selectAll = true;
        } else {
            fragment.selectedPaths.clear();
            selectAll = false;
        }
        fragment.updateSelectIcon(selectAll);
        // Title reads selected over getFileCount(), e.g. 3/10.
        fragment.mToolbar.setTitle(fragment.selectedPaths.size() + "/" + fragment.adapter.getFileCount());
        fragment.adapter.notifyAllChanged();
    }
    
    public AllFileSelectAllListener(AllFileFragment fragment) {
        this.fragment = fragment;
    }
}
