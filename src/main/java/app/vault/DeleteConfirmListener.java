/*
 * Handles the OK of the delete confirmation for the files selected in DetailVaultFragment. The
 * "recycle bin" preference picks the path. On one path the files go to a CopyAndLogTask running on
 * an IO thread: DeleteProgressCallback updates a progress dialog, and DeleteDoneListener resets
 * the screen once that dialog reports success. On the other path the files are deleted at once on
 * the calling thread. Both paths empty the folder cover note when a deleted file is the cover, and
 * both end by clearing the adapter's selection.
 */
package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.NewConfirmDeleteDialog;

import app.vault.util.AppConfig;
import app.vault.util.CopyAndLogTask;
import app.vault.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class DeleteConfirmListener implements NewConfirmDeleteDialog.NewConfirmDeleteParams.NewConfirmDeleteCallback {
    public final DetailVaultFragment fragment;
    public final FileUtils vaultStore;

    public DeleteConfirmListener(DetailVaultFragment fragment, FileUtils vaultStore) {
        this.fragment = fragment;
        this.vaultStore = vaultStore;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onOk() {
        // The progress dialog is created on both paths, but it is only shown on the recycle bin
        // path.
        this.fragment.progressDialog = new DialogProgress(this.fragment.getContext(), new DeleteDoneListener(this));
        // The preference defaults to true, so a missing setting sends files to the trash instead
        // of deleting them.
        boolean recycleBin = app.common.util.prefs.AppPrefs.getBoolean("recycle bin", true);
        if (recycleBin) {
            // Move the selected files into the recycle bin
            ArrayList<File> files = new ArrayList<>();
            File file = new File(AppConfig.trashDir);
            for (int i = 0; i < this.fragment.fileAdapter.selectedFiles.size(); i++) {
                files.add(new File(this.fragment.fileAdapter.selectedFiles.get(i).path));
                if (this.fragment.fileAdapter.selectedFiles.get(i).path.equals(FileUtils.readNote(this.fragment.getCurrentFolder().name))) {
                    FileUtils.writeNote(this.fragment.getCurrentFolder().name, "");
                }
            }
            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.fragment.presenter;
            // Reset before the same store is handed to the task, so the position starts from zero
            // for this run.
            vaultStore.position = 0;
            // subscribeOn moves the copy work to the IO scheduler; observeOn delivers progress and
            // completion on the main thread, where the dialog can be touched.
            io.reactivex.rxjava3.core.Observable observable = io.reactivex.rxjava3.core.Observable.create(new CopyAndLogTask(vaultStore, files, file)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            DeleteProgressCallback deleteProgressCallback = new DeleteProgressCallback(this.fragment);
            observable.subscribe(deleteProgressCallback);
            // Adding the observer to the fragment's CompositeDisposable lets it be disposed
            // together with the other work held there.
            compositeDisposable.add(deleteProgressCallback);
            this.fragment.progressDialog.show();
        } else {
            // Delete the selected files permanently
            for (int i = 0; i < this.fragment.fileAdapter.selectedFiles.size(); i++) {
                if (this.fragment.fileAdapter.selectedFiles.get(i).path.equals(FileUtils.readNote(this.fragment.getCurrentFolder().name))) {
                    FileUtils.writeNote(this.fragment.getCurrentFolder().name, "");
                }
                new File(this.fragment.fileAdapter.selectedFiles.get(i).path).delete();
                DetailVaultFragment.resetViewState(this.fragment);
            }
        }
        // Runs right after subscribing, not when the task ends; the file list for the task was
        // already built above.
        this.fragment.fileAdapter.clearSelection();
    }
}
