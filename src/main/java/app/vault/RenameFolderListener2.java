package app.vault;

import android.os.Handler;
import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.CreateFolderDialog;

import app.common.StringUtils;
import app.vault.util.AppConfig;
import app.vault.util.FileUtils;

import java.io.File;

/**
 * Rename callback for the first selected file; extension.second is the suffix appended to the
 * typed name.
 */
public class RenameFolderListener2 implements CreateFolderDialog.CreateFolderParams.CreateFolderCallback {
    public final DetailVaultFragment fragment;
    public final Pair extension;

    public RenameFolderListener2(DetailVaultFragment detailVaultFragment, Pair pair) {
        this.fragment = detailVaultFragment;
        this.extension = pair;
    }

    @Override
    public void onCancel(CreateFolderDialog createFolderDialog) {
        createFolderDialog.dismiss();
    }

    @Override
    public void onConfirm(CreateFolderDialog createFolderDialog, String name) {
        File file = new File(fragment.fileAdapter.selectedFiles.get(0).path);
        // For example, name "trip" with suffix ".jpg" gives "trip.jpg" in the same parent folder.
        File file2 = new File(file.getParentFile(), StringUtils.startWith(name).append((String) this.extension.second).toString());
        // An existing target is never overwritten; instead the file_exists message is shown and
        // the dialog stays open.
        if (!file2.exists()) {
            // Keep the folder cover pointing at the renamed file
            if (fragment.fileAdapter.selectedFiles.get(0).path.equals(FileUtils.readNote(fragment.getCurrentFolder().name))) {
                FileUtils.writeNote(fragment.getCurrentFolder().name, file2.getAbsolutePath());
            }
            file.renameTo(file2);
            // The matching record in AppConfig.oldPathDir, named after the old file name plus
            // ".txt", is renamed along with the file.
            File file3 = new File(AppConfig.oldPathDir, StringUtils.concat(new StringBuilder(), fragment.fileAdapter.selectedFiles.get(0).name, ".txt"));
            File file4 = new File(AppConfig.oldPathDir, StringUtils.startWith(name).append((String) this.extension.second).append(".txt").toString());
            file3.renameTo(file4);
            fragment.fileAdapter.clearSelection();
            createFolderDialog.dismiss();
            new Handler().postDelayed(new FabHideRunnable(this), 400L);
            return;
        }
        fragment.showMessage(fragment.getContext().getResources().getString(R.string.file_exists));
    }
}
