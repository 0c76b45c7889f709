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
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// RestoreClickListener: listener class for restore button click, handles file move operation and dialog display.
public final class RestoreClickListener implements View.OnClickListener {
    public final RecycleBinFragment this$0;

    public RestoreClickListener(RecycleBinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View view) {
        String str;
        RecycleBinFragment this$0 = this.this$0;
        // With nothing selected the click does nothing, and no dialog is shown.
        if (this$0.adapter.selectedItems.size() > 0) {
            FileUtils fileUtils = new FileUtils(this$0.getContext());
            ArrayList arrayList = new ArrayList();
            // Pairs each selected trash file with the path it should go back to. The pairs keep
            // the selection order.
            for (int i = 0; i < this$0.adapter.selectedItems.size(); i++) {
                File file2 = new File(this$0.adapter.selectedItems.get(i).path);
                // The original location of each trashed file is kept in a companion .txt file
                File file3 = new File(AppConfig.oldPathTrashDir, StringUtils.concat(file2.getName(), ".txt"));
                StringBuilder sb = new StringBuilder();
                // The companion file's lines are joined with no separator to form a single path.
                try {
                    FileReader fileReader = new FileReader(file3);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine != null) {
                            sb.append(readLine);
                        } else {
                            bufferedReader.close();
                            str = sb.toString().replaceAll("\n", "");
                            break;
                        }
                    }
                } catch (IOException unused) {
                    str = "";
                }
                File file4 = new File(str);
                arrayList.add(new Pair(file2, file4));
            }
            CompositeDisposable disposables = this$0.presenter;
            MovePairTask moveProgressTask = new MovePairTask(fileUtils, arrayList);
            Observable progressStream = Observable.create(moveProgressTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            DeleteProgressCallback callback = new DeleteProgressCallback(this$0);
            progressStream.subscribe(callback);
            // The callback is subscribed to the move and also added to the fragment's presenter
            // container.
            disposables.add(callback);
            this$0.progressDialog.show();
            TrashFileAdapter trashFileAdapter = this$0.adapter;
            // The selection is cleared as soon as the move is started, not when it completes.
            List<FileDocument> list = trashFileAdapter.selectedItems;
            if (list != null) {
                list.clear();
            }
            trashFileAdapter.notifyDataSetChanged();
        }
    }
}
