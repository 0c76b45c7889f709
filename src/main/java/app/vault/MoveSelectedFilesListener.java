/*
 * Carries out a move chosen in MoveFileDialog for the files selected in DetailVaultFragment. onOk
 * builds the file list, empties the folder cover note when a moved file is the cover, and starts a
 * CopyFilesTask on an IO thread. MoveTaskCallback reports the task's progress into a new progress
 * dialog, and ShowFabOnDoneListener restores the screen once that dialog reports success. Cancel
 * only closes the move dialog.
 */
package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.MoveFileDialog;

import app.file.model.FileDocument;
import app.vault.util.AppConfig;
import app.vault.util.CopyFilesTask;
import app.vault.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class MoveSelectedFilesListener implements MoveFileDialog.MoveFileCallback {
    public final DetailVaultFragment fragment;
    public final MoveFileDialog dialog;

    public MoveSelectedFilesListener(DetailVaultFragment fragment, MoveFileDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public void onOk() {
        this.fragment.progressDialog = new DialogProgress(this.fragment.getContext(), new ShowFabOnDoneListener(this));
        FileUtils fileUtils = new FileUtils(this.fragment.getContext());
        // The target is the picked folder name under AppConfig.baseDir; for example, "Photos"
        // gives baseDir/Photos.
        File file = new File(AppConfig.baseDir, this.dialog.getSelectedPath());
        ArrayList<File> files = new ArrayList<>();
        for (FileDocument next : this.fragment.fileAdapter.selectedFiles) {
            files.add(new File(next.path));
            // A moved file can no longer be the folder cover
            if (next.path.equals(FileUtils.readNote(this.fragment.getCurrentFolder().name))) {
                FileUtils.writeNote(this.fragment.getCurrentFolder().name, "");
            }
        }
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.fragment.presenter;
        // Reset on this new FileUtils before it is handed to the task, so the task starts from
        // zero.
        fileUtils.position = 0;
        io.reactivex.rxjava3.core.Observable observable = io.reactivex.rxjava3.core.Observable.create(new CopyFilesTask(fileUtils, files, file)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MoveTaskCallback moveTaskCallback = new MoveTaskCallback(this.fragment);
        observable.subscribe(moveTaskCallback);
        compositeDisposable.add(moveTaskCallback);
        // The move dialog closes before the progress dialog is shown, so only the progress dialog
        // remains on screen.
        this.dialog.dismiss();
        this.fragment.progressDialog.show();
        // Clearing the selection here is safe because the files were already copied into files
        // for the task.
        this.fragment.fileAdapter.clearSelection();
    }
}
