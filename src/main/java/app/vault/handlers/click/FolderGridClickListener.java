package app.vault.handlers.click;

import android.view.View;
import android.widget.ImageView;

import app.file.model.FolderItem;
import app.vault.FolderEditListener;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;

/**
 * Opens a folder from the grid layout, exactly as the list version does. currentFolder is set on
 * MainActivity before navigateTo runs with the detail-screen action, and the host must be a
 * MainActivity.
 */
public final class FolderGridClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderItem folder;
    public final FolderAdapter.GridViewHolder viewHolder;

    public FolderGridClickListener(FolderAdapter folderAdapter, FolderItem folderItem, FolderAdapter.GridViewHolder gridViewHolder) {
        this.adapter = folderAdapter;
        this.folder = folderItem;
        this.viewHolder = gridViewHolder;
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
