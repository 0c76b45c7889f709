/*
 * Moves every file of a vault folder into the folder picked in the move dialog. onOk lists
 * baseDir/<item.name> and resets the folder's note when the note names one of those files. It then
 * runs CopyFilesTask on the io scheduler, with MoveFileSubscriber reporting progress on the main
 * thread. The subscriber sits in the fragment's presenter container, so disposing that container
 * stops the updates.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.VaultFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.MoveFileDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.file.model.FolderItem;
import app.vault.util.AppConfig;
import app.vault.util.CopyFilesTask;
import app.vault.util.FileUtils;

public class MoveFileConfirmListener implements MoveFileDialog.MoveFileCallback {
    public final VaultFragment fragment;
    public final MoveFileDialog dialog;
    public final FolderItem item;

    public MoveFileConfirmListener(VaultFragment fragment, MoveFileDialog dialog, FolderItem item) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onOk() {
        FileUtils fileUtils = new FileUtils(fragment.getContext());
        // The picked path is resolved against baseDir; for example, "Photos" becomes
        // baseDir/Photos.
        File newDir = new File(AppConfig.baseDir, dialog.getSelectedPath());
        List<File> files = new ArrayList<>();
        File oldDir = new File(AppConfig.baseDir, item.name);
        // If the source folder is missing, files stays an empty list and the task starts with
        // nothing to copy.
        if (oldDir.exists()) {
            files = Arrays.asList(oldDir.listFiles());
        }
        for (int i = 0; i < files.size(); i++) {
            // The note is read again on each pass; when it equals a listed file's absolute path,
            // it is overwritten with an empty string.
            if (files.get(i).getAbsolutePath().equals(FileUtils.readNote(item.name))) {
                FileUtils.writeNote(item.name, "");
            }
        }

        io.reactivex.rxjava3.disposables.CompositeDisposable presenter = fragment.presenter;
        // position is set to 0 before CopyFilesTask receives fileUtils.
        fileUtils.position = 0;
        io.reactivex.rxjava3.core.Observable flowable = io.reactivex.rxjava3.core.Observable.create(new CopyFilesTask(fileUtils,
                files, newDir))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MoveFileSubscriber subscriber = new MoveFileSubscriber(fragment);
        flowable.subscribe(subscriber);
        presenter.add(subscriber);
        // Results are delivered on the main thread after this method returns, so the dialog is
        // already showing when the first progress update reaches it.
        fragment.progressDialog.show();

        // Only the picker dialog closes here; the progress dialog stays up until the subscriber
        // reports completion or an error.
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
