package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.MoveFileDialog;

import app.file.model.FolderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Each emission opens a new MoveFileDialog listing the folder paths; its callback closes it on
 * cancel or after starting the move.
 */
public final class MoveDialogObserver implements androidx.lifecycle.Observer<List<FolderItem>> {
    public final DetailVaultFragment detailVaultFragment;

    public MoveDialogObserver(DetailVaultFragment detailVaultFragment) {
        this.detailVaultFragment = detailVaultFragment;
    }

    @Override
    public final void onChanged(List<FolderItem> list) {
        // The folder list is kept by the view model and delivered again to a new view; only a
        // move in progress (its action bar showing) opens the dialog.
        if (detailVaultFragment.buttonAction.getVisibility() != View.VISIBLE) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        // Only the folders' names are passed on.
        for (FolderItem folderItem : list) {
            paths.add(folderItem.name);
        }
        MoveFileDialog dialog = new MoveFileDialog(detailVaultFragment.getContext(), R.style.Theme_Dialog);
        dialog.show();
        dialog.callback = new MoveSelectedFilesListener(detailVaultFragment, dialog);
        dialog.showFiles(paths);
    }
}
