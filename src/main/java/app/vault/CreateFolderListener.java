package app.vault;

import com.seldemex.calculator_lock.ui.vault.VaultFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.CreateFolderDialog;

import java.io.File;

import app.files.viewmodel.FolderViewModel;
import app.vault.util.AppConfig;

/**
 * Creates a folder under AppConfig.baseDir and reports the outcome through isRefreshing.
 */
public class CreateFolderListener implements CreateFolderDialog.CreateFolderParams.CreateFolderCallback {
    public final VaultFragment fragment;

    public CreateFolderListener(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(CreateFolderDialog dialog, String name) {
        FolderViewModel viewModel = fragment.viewModel;
        File root = new File(AppConfig.baseDir);
        File folder = new File(root, name);
        // An existing name reports false and creates nothing, e.g. "Docs" when baseDir/Docs
        // already exists.
        boolean created = !folder.exists();
        if (created) {
            folder.mkdir();
        }
        // Both cases report through the same isRefreshing value.
        viewModel.isRefreshing.setValue(created);
        // The dialog is dismissed whether or not a folder was created.
        dialog.dismiss();
    }

    @Override
    public void onCancel(CreateFolderDialog dialog) {
        dialog.dismiss();
    }
}
