/*
 * Renames the single file selected in DetailVaultFragment when the name dialog is confirmed,
 * keeping its extension. The target name is checked first; if it already exists, the dialog stays
 * open with a message. Otherwise the cover note, the file and its record under
 * AppConfig.oldPathDir are renamed together, the selection is cleared, and FabHideRunnable reloads
 * the folder 400 ms later.
 */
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

public class RenameFileListener implements CreateFolderDialog.CreateFolderParams.CreateFolderCallback {
    public final DetailVaultFragment fragment;
    public final Pair<String, String> extension;

    public RenameFileListener(DetailVaultFragment fragment, Pair<String, String> extension) {
        this.fragment = fragment;
        this.extension = extension;
    }

    @Override
    public void onCancel(CreateFolderDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(CreateFolderDialog dialog, String name) {
        File file = new File(fragment.fileAdapter.selectedFiles.get(0).path);
        // Only the second part of the extension pair is used; for example, "trip" with ".jpg"
        // gives trip.jpg in the same folder.
        File renamed = new File(file.getParentFile(), StringUtils.startWith(name).append(this.extension.second).toString());
        if (!renamed.exists()) {
            // Keep the folder cover pointing at the renamed file
            if (fragment.fileAdapter.selectedFiles.get(0).path.equals(FileUtils.readNote(fragment.getCurrentFolder().name))) {
                FileUtils.writeNote(fragment.getCurrentFolder().name, renamed.getAbsolutePath());
            }
            file.renameTo(renamed);
            // The old record name comes from selectedFiles, so it must be read before
            // clearSelection below; "trip" with ".jpg" gives the new record trip.jpg.txt.
            File oldRecord = new File(AppConfig.oldPathDir, StringUtils.concat(new StringBuilder(), fragment.fileAdapter.selectedFiles.get(0).name, ".txt"));
            File newRecord = new File(AppConfig.oldPathDir, StringUtils.startWith(name).append(this.extension.second).append(".txt").toString());
            oldRecord.renameTo(newRecord);
            fragment.fileAdapter.clearSelection();
            dialog.dismiss();
            // new Handler() binds to the calling thread's looper, which delays the reload by 400
            // ms on that thread.
            new Handler().postDelayed(new FabHideRunnable(this), 400L);
            return;
        }
        fragment.showMessage(fragment.getContext().getResources().getString(R.string.file_exists));
    }
}
