package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.VaultFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;
import com.seldemex.calculator_lock.ui.vault.dialog.EditFolderDialog;

import app.file.model.FolderItem;
import app.main.core.ui.vault.EditFolderHandler;

/**
 * Opens the edit dialog for a folder row; the dialog binding runs the chosen action.
 */
public class FolderEditListener implements FolderAdapter.FolderListener {
    public final VaultFragment fragment;

    public FolderEditListener(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFolderOptions(FolderItem folder) {
        // The dialog is stored on the fragment, and the lines after show() reach its views through
        // that field.
        fragment.editDialog = new EditFolderDialog(fragment.getContext(), R.style.Theme_Dialog);
        EditFolderDialog editDialog = fragment.editDialog;
        // The dialog's OK and Cancel handlers read the fragment and the folder from this action.
        editDialog.params = new EditFolderHandler.Action(this, folder);
        editDialog.show();
        fragment.editDialog.tvTitle.setText(folder.name);
        // Unhide and move are made visible only for folders holding files; with count 0 they keep
        // their default visibility.
        if (folder.fileCount > 0) {
            fragment.editDialog.rdUnhide.setVisibility(View.VISIBLE);
            fragment.editDialog.rdMove.setVisibility(View.VISIBLE);
        }
    }
}
