/*
 * Fills FolderSortAdapter's SortListener role for one SortFolderFragment, keeping that fragment
 * reference and declaring no methods of its own.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.SortFolderFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderSortAdapter;

public final class FolderSortListener implements FolderSortAdapter.SortListener {
    public final SortFolderFragment fragment;
    
    public FolderSortListener(SortFolderFragment fragment) {
        this.fragment = fragment;
    }
}
