/*
 * Opens the options for the bound folder on a tap, through onFolderOptions on the adapter's
 * listener. That listener is read at tap time and must be a FolderEditListener.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FolderItem;
import app.vault.FolderEditListener;

import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;

public final class FolderTapListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderItem folder;

    public FolderTapListener(FolderAdapter folderAdapter, FolderItem folderItem) {
        this.adapter = folderAdapter;
        this.folder = folderItem;
    }

    @Override
    public final void onClick(View view) {
        ((FolderEditListener) adapter.listener).onFolderOptions(folder);
    }
}
