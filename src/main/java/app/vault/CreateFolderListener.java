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
        androidx.lifecycle.MutableLiveData<Boolean> result;
        Boolean created;
        // An existing name reports FALSE and creates nothing, e.g. "Docs" when baseDir/Docs
        // already exists.
        if (folder.exists()) {
            result = viewModel.isRefreshing;
            created = Boolean.FALSE;
        } else {
            folder.mkdir();
            result = viewModel.isRefreshing;
            created = Boolean.TRUE;
        }
        // Both branches report through the same isRefreshing value.
        result.setValue(created);
        // The dialog is dismissed whether or not a folder was created.
        dialog.dismiss();
    }

    @Override
    public void onCancel(CreateFolderDialog dialog) {
        dialog.dismiss();
    }
}
