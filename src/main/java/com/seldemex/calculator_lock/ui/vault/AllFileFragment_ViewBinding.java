/*
 * Wires AllFileFragment's move button. With nothing selected, a click shows an error message.
 * Otherwise it gathers the files for each selected path and runs CopyFilesTask on the io
 * scheduler, with results delivered on the main thread to a MoveProgressCallback. That callback is
 * added to the fragment's CompositeDisposable while the progress dialog is shown.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.vault.MoveProgressCallback;
import app.files.viewmodel.FileListViewModel;
import app.vault.util.AppConfig;
import app.vault.util.CopyFilesTask;
import app.vault.util.FileUtils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;

/**
 * Binds the list and toolbar, and wires btn_move. The move copies every file under the selected
 * paths into a folder under AppConfig.baseDir named by getCurrentFolder().name.
 */
public class AllFileFragment_ViewBinding implements Unbinder {
    /**
     * Kept so the button's view stays referenced for as long as this binding exists.
     */
    public View moveView;

    public AllFileFragment_ViewBinding(final AllFileFragment target, View source) {
        // Both views and btn_move must exist in the layout, or findRequiredView throws.
        target.rcvFile = Utils.castView(Utils.findRequiredView(source, R.id.rcv_all_file, "field 'rcvFile'"), R.id.rcv_all_file, "field 'rcvFile'", RecyclerView.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
        moveView = Utils.findRequiredView(source, R.id.btn_move, "method 'click'");
        // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap does not start
        // two copies at once.
        moveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (clickedView.getId() == R.id.btn_move) {
                    if (target.selectedPaths.isEmpty()) {
                        target.showMessage(target.getString(R.string.error_choose_least_item));
                    } else {
                        ArrayList<String> selectedFiles = new ArrayList<>();
                        for (String selectedPath : target.selectedPaths) {
                            // Each selected path contributes a whole list, so selectedFiles can
                            // hold more entries than selectedPaths.
                            selectedFiles.addAll(FileListViewModel.listAllFiles(selectedPath));
                        }
                        FileUtils fileUtils = new FileUtils(target.getContext());
                        // getCurrentFolder() is dereferenced here, so the fragment must have a
                        // current folder whenever the button is used.
                        String targetPath = AppConfig.baseDir + File.separator + target.getCurrentFolder().name;
                        ArrayList<File> files = new ArrayList<>();
                        for (String filePath : selectedFiles) {
                            File file = new File(filePath);
                            file.length();
                            files.add(file);
                        }
                        File targetDir = new File(targetPath);
                        CompositeDisposable presenter = target.presenter;
                        fileUtils.position = 0;
                        CopyFilesTask task = new CopyFilesTask(fileUtils, files, targetDir);
                        // subscribeOn(io) runs the task's copying off the main thread, and
                        // observeOn(mainThread) lets the callback update views.
                        Observable observable = io.reactivex.rxjava3.core.Observable.create(task).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        MoveProgressCallback callback = new MoveProgressCallback(target);
                        observable.subscribe(callback);
                        // Adding the callback lets the fragment dispose this copy together with
                        // its other subscriptions.
                        presenter.add(callback);
                        // The dialog is shown on the main thread before any result can be
                        // delivered there, because results are queued behind this click.
                        target.progressDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Nothing is cleared, so the move listener stays attached to the button.
     */
    @Override
    public void unbind() {
    }
}
