/*
 * Handles the move dialog's buttons for SlideShowFragment. OK moves the image at currentIndex into
 * the chosen folder under AppConfig.baseDir through a CopyFilesTask observable, and MoveSubscriber
 * reports the progress to a new progress dialog. Cancel only dismisses the dialog.
 */
package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.MoveFileDialog;

import app.vault.util.AppConfig;
import app.vault.util.CopyFilesTask;
import app.vault.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class MoveFileDialogListener implements MoveFileDialog.MoveFileCallback {
    public final SlideShowFragment fragment;
    public final MoveFileDialog dialog;

    @Override
    public void onOk() {
        // A new DialogProgress replaces the fragment's earlier one, so MoveSubscriber reports to
        // this one.
        this.fragment.progressDialog = new DialogProgress(this.fragment.getContext(), EmptyProgressListener.instance);
        FileUtils fileUtils = new FileUtils(this.fragment.getContext());
        // The destination is the dialog's selected path resolved against AppConfig.baseDir, so a
        // selected path Trips gives baseDir/Trips.
        File destDir = new File(AppConfig.baseDir, this.dialog.getSelectedPath());
        ArrayList<File> files = new ArrayList<>();
        // The moved image can no longer be the stored one, so clear it
        if (this.fragment.imageEntries.get(this.fragment.currentIndex).first.equals(FileUtils.readNote(this.fragment.getCurrentFolder().name))) {
            FileUtils.writeNote(this.fragment.getCurrentFolder().name, "");
        }
        // Only the single image at currentIndex is moved, and its path is the first element of
        // that entry.
        files.add(new File(this.fragment.imageEntries.get(this.fragment.currentIndex).first));
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.fragment.presenter;
        fileUtils.position = 0;
        CopyFilesTask task = new CopyFilesTask(fileUtils, files, destDir);
        io.reactivex.rxjava3.core.Observable source = io.reactivex.rxjava3.core.Observable.create(task).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MoveSubscriber subscriber = new MoveSubscriber(this.fragment);
        // The copy runs on an io thread and its events arrive on the main thread. The subscriber
        // is added to the fragment's presenter composite so it can be disposed together with the
        // fragment's other subscriptions.
        source.subscribe(subscriber);
        disposables.add(subscriber);
        // The folder picker closes before the progress dialog appears.
        this.dialog.dismiss();
        this.fragment.progressDialog.show();
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
    
    public MoveFileDialogListener(SlideShowFragment fragment, MoveFileDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
