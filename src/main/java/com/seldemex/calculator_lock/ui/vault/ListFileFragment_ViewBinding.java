/*
 * Binds rcv and loading into ListFileFragment and wires btn_move to copy the selected files into
 * the current vault folder. On a click with a selection, it builds a File for each selected path.
 * It then runs a CopyFilesTask on the RxJava io scheduler, and results come back on the main
 * thread to a ListFileLoadCallback. That callback is also added to the fragment's disposables.
 * With nothing selected, the click only shows a toast.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

import app.vault.ListFileLoadCallback;
import app.vault.util.AppConfig;
import app.vault.util.CopyFilesTask;
import app.vault.util.FileUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;

/**
 * Binder for ListFileFragment (rcv, loading and the click on btn_move)
 */
public class ListFileFragment_ViewBinding implements Unbinder {
    public View moveButtonView;

    public ListFileFragment_ViewBinding(ListFileFragment target, View source) {
        // findRequiredView throws with the given description when the layout lacks the id;
        // castView checks that the view has the expected class.
        target.rcv = Utils.castView(Utils.findRequiredView(source, R.id.rcv, "field 'rcv'"), R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);

        // The description string only appears in the error raised when btn_move is absent.
        moveButtonView = Utils.findRequiredView(source, R.id.btn_move, "method 'onClickMove'");
        // Debouncing drops clicks that arrive before the previous click's reset is posted, so a
        // fast double tap starts one copy.
        moveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // sends the selected files to the current vault folder
                if (target.adapter != null) {
                    // adapter is null until the fragment's initData has run; an empty selection
                    // ends here with a toast.
                    if (target.adapter.selectedItems.isEmpty()) {
                        Toast.makeText(target.getContext(), target.getResources().getString(R.string.please_choose_file), Toast.LENGTH_SHORT).show();
                    } else {
                        // the task runs in the background, the subscriber gets the result
                        FileUtils fileUtils = new FileUtils(target.getContext());
                        // Destination is the base dir plus the folder name, e.g. "/base"
                        // and "album" give "/base/album".
                        String vaultBase = AppConfig.baseDir + File.separator + target.getCurrentFolder().name;
                        ArrayList<File> files = new ArrayList<>();
                        for (int i = 0; i < target.adapter.selectedItems.size(); i++) {
                            File file = new File(target.adapter.selectedItems.get(i).path);
                            long size = file.length();
                            files.add(file);
                        }
                        File destination = new File(vaultBase);
                        CompositeDisposable disposables = target.disposables;
                        fileUtils.position = 0;
                        CopyFilesTask task = new CopyFilesTask(fileUtils, files, destination);
                        // subscribeOn runs the task's emission code on an io thread; observeOn
                        // delivers every event on the main thread, so the callback may touch
                        // views.
                        Observable observable =
                                io.reactivex.rxjava3.core.Observable.create(task).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        ListFileLoadCallback listFileLoadCallback = new ListFileLoadCallback(target);
                        observable.subscribe(listFileLoadCallback);
                        // Adding the callback lets the fragment dispose the running copy together
                        // with its other subscriptions.
                        disposables.add(listFileLoadCallback);
                        // The click runs on the main thread and events are posted there, so none
                        // reach the callback before the dialog is shown.
                        target.progressDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Nothing is released; the bound views and the click listener stay in place.
     */
    @Override
    public void unbind() {
    }
}
