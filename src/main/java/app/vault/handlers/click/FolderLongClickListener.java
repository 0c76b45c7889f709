/*
 * Shows a folder's options on a long press by passing the bound FolderItem to the adapter
 * listener, cast to FolderEditListener.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FolderItem;
import app.vault.FolderEditListener;

import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final FolderAdapter adapter;
    public final FolderItem folder;

    public FolderLongClickListener(FolderAdapter folderAdapter, FolderItem folderItem) {
        this.adapter = folderAdapter;
        this.folder = folderItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        ((FolderEditListener) adapter.listener).onFolderOptions(folder);
        // Returning false leaves the long press unconsumed, so the view's own handling still runs.
        return false;
    }
}
