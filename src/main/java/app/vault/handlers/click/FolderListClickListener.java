package app.vault.handlers.click;

import android.view.View;
import android.widget.ImageView;

import app.file.model.FolderItem;
import app.vault.FolderEditListener;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;

/**
 * Opens a folder from the list layout. The folder goes into MainActivity's currentFolder before
 * navigateTo runs with the detail-screen action; keep that order. The host activity must be a
 * MainActivity.
 */
public final class FolderListClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderItem folder;
    public final FolderAdapter.ListViewHolder viewHolder;

    public FolderListClickListener(FolderAdapter folderAdapter, FolderItem folderItem, FolderAdapter.ListViewHolder listViewHolder) {
        this.adapter = folderAdapter;
        this.folder = folderItem;
        this.viewHolder = listViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter.FolderListener folderListener = adapter.listener;
        ImageView imageView = viewHolder.imvFile;
        FolderEditListener folderEditListener = (FolderEditListener) folderListener;
        ((MainActivity) folderEditListener.fragment.getActivity()).currentFolder = folder;
        folderEditListener.fragment.navigateTo(R.id.action_nav_vault_to_detailVaultFragment);
    }
}
