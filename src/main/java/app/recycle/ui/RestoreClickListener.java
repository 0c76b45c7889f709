/*
 * Restores the selected trash files to the locations recorded when they were trashed. For each
 * selected item it reads the matching record under AppConfig.oldPathTrashDir and pairs the trash
 * file with the recorded path. It hands the pairs to MovePairTask on an io thread, and
 * DeleteProgressCallback drives the progress dialog from the main thread. The callback is added to
 * fragment.presenter.
 */
package app.recycle.ui;

import android.util.Pair;
import android.view.View;

import app.vault.util.AppConfig;
import app.vault.util.FileUtils;
import app.vault.util.MovePairTask;
import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.TrashFileAdapter;

import app.common.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// RestoreClickListener: listener class for restore button click, handles file move operation and dialog display.
public final class RestoreClickListener implements View.OnClickListener {
    public final RecycleBinFragment fragment;

    public RestoreClickListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // With an empty selection nothing happens, so the dialog is never shown for zero items.
        if (fragment.adapter.selectedItems.size() > 0) {
            FileUtils fileUtils = new FileUtils(fragment.getContext());
            ArrayList<Pair<File, File>> pairs = new ArrayList<>();
            for (int i = 0; i < fragment.adapter.selectedItems.size(); i++) {
                File trashFile = new File(fragment.adapter.selectedItems.get(i).path);
                // The original location of each trashed file is kept in a companion .txt file
                File record = new File(AppConfig.oldPathTrashDir, StringUtils.concat(trashFile.getName(), ".txt"));
                StringBuilder sb = new StringBuilder();
                String originalPath;
                try {
                    FileReader fileReader = new FileReader(record);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);
                    // readLine strips line terminators, so a path spread over several lines is
                    // joined into one string.
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine != null) {
                            sb.append(readLine);
                        } else {
                            bufferedReader.close();
                            originalPath = sb.toString().replaceAll("\n", "");
                            break;
                        }
                    }
                } catch (IOException unused) {
                    originalPath = "";
                }
                pairs.add(new Pair<>(trashFile, new File(originalPath)));
            }
            // The move runs on an io thread, and its progress events arrive on the main thread,
            // where the dialog can be updated.
            Observable progressStream = Observable.create(new MovePairTask(fileUtils, pairs)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            DeleteProgressCallback callback = new DeleteProgressCallback(fragment);
            progressStream.subscribe(callback);
            fragment.presenter.add(callback);
            fragment.progressDialog.show();
            // The selection is cleared while the move is still running. The pairs list already
            // holds the files, so clearing does not affect the move.
            TrashFileAdapter trashFileAdapter = fragment.adapter;
            List<FileDocument> list = trashFileAdapter.selectedItems;
            if (list != null) {
                list.clear();
            }
            trashFileAdapter.notifyDataSetChanged();
        }
    }
}
