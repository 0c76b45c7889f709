/*
 * Opens a folder's options when its view is tapped, passing the bound FolderItem to
 * onFolderOptions on the adapter's listener.
 */
package app.vault.handlers.click;

import android.view.View;

import app.file.model.FolderItem;
import app.vault.FolderEditListener;

import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;

public final class FolderClickListener implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final FolderItem folder;

    public FolderClickListener(FolderAdapter adapter, FolderItem folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View v) {
        // Read at tap time, so the current listener is used, and it must be a FolderEditListener
        // or the cast fails.
        final FolderAdapter.FolderListener listener = adapter.listener;
        ((FolderEditListener) listener).onFolderOptions(folder);
    }
}
