/*
 * Renames a vault folder under baseDir to the name confirmed in the dialog, moves its cover record
 * to match, then reloads the folder list through loadMedia.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.VaultFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.CreateFolderDialog;

import java.io.File;

import app.vault.util.AppConfig;

public class RenameFolderListener implements CreateFolderDialog.CreateFolderParams.CreateFolderCallback {
    public final VaultFragment fragment;
    public final String folderName;

    public RenameFolderListener(VaultFragment fragment, String folderName) {
        this.fragment = fragment;
        this.folderName = folderName;
    }

    @Override
    public void onConfirm(CreateFolderDialog dialog, String name) {
        File oldDir = new File(AppConfig.baseDir, folderName);
        File newDir = new File(AppConfig.baseDir, name);
        oldDir.renameTo(newDir);
        // The cover record is a .txt file named after the folder. For example, renaming "Trip" to
        // "Beach" moves coverDir/Trip.txt to coverDir/Beach.txt, so the folder keeps its cover.
        File oldIcon = new File(AppConfig.coverDir, folderName + ".txt");
        File newIcon = new File(AppConfig.coverDir, name + ".txt");
        oldIcon.renameTo(newIcon);
        // The reload runs after both renames, whatever their results, so the list shows what is on
        // disk.
        fragment.viewModel.loadMedia();
        dialog.dismiss();
    }

    @Override
    public void onCancel(CreateFolderDialog dialog) {
        dialog.dismiss();
    }
}
