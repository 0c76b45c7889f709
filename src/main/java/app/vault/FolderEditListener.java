package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.VaultFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderAdapter;
import com.seldemex.calculator_lock.ui.vault.dialog.CreateFolderDialog;
import com.seldemex.calculator_lock.ui.vault.dialog.EditFolderDialog;
import com.seldemex.calculator_lock.ui.vault.dialog.MoveFileDialog;

import app.file.model.FolderItem;

/**
 * Opens the edit dialog for a folder row and wires rename and move to their follow-up dialogs.
 */
public class FolderEditListener implements FolderAdapter.FolderListener {
    public final VaultFragment fragment;

    public FolderEditListener(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEdit(FolderItem folder) {
        // The dialog is stored on the fragment, and the lines after show() reach its views through
        // that field.
        fragment.editDialog = new EditFolderDialog(fragment.getContext(), R.style.Theme_Dialog);
        EditFolderDialog editDialog = fragment.editDialog;
        editDialog.listener = new EditFolderDialog.EditFolderListener() {
            @Override
            public void onRename(EditFolderDialog dialog) {
                fragment.createDialog = new CreateFolderDialog(fragment.getContext(), R.style.Theme_Dialog);
                // The current folder name is passed so the rename listener knows which directory
                // and cover file to rename.
                fragment.createDialog.setParams(new RenameFolderListener(fragment, folder.name));
                fragment.createDialog.show();
            }

            @Override
            public void onUnhide(EditFolderDialog dialog, boolean isUnhide) {
                dialog.dismiss();
            }

            @Override
            public void onMove(EditFolderDialog dialog, boolean isUnhide) {
                MoveFileDialog moveDialog = new MoveFileDialog(fragment.getContext(), R.style.Theme_Dialog);
                // The move dialog is handed to its own listener so onOk can read the selected path
                // and dismiss it.
                moveDialog.setParams(new MoveFileConfirmListener(fragment, moveDialog, folder));
                moveDialog.show();
            }

            @Override
            public void onCancel(EditFolderDialog dialog, boolean isUnhide) {
                dialog.dismiss();
            }
        };
        editDialog.show();
        fragment.editDialog.tvTitle.setText(folder.name);
        // Unhide and move are made visible only for folders holding files; with count 0 they keep
        // their default visibility.
        if (folder.count > 0) {
            fragment.editDialog.rdUnhide.setVisibility(View.VISIBLE);
            fragment.editDialog.rdMove.setVisibility(View.VISIBLE);
        }
    }
}
