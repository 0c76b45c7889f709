package app.files.viewmodel;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.seldemex.calculator_lock.App;

import app.file.model.FileItem;
import app.vault.util.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the path, the file list and the loading flag for one directory view.
 */
public class FileListViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<String> currentPath;
    public androidx.lifecycle.MutableLiveData<List<FileItem>> files;
    public androidx.lifecycle.MutableLiveData<Boolean> isLoading;

    public FileListViewModel() {
        currentPath = new androidx.lifecycle.MutableLiveData<>();
        files = new androidx.lifecycle.MutableLiveData<>();
        isLoading = new androidx.lifecycle.MutableLiveData<>(false);
    }

    /**
     * Collects the paths of every non-directory file below str, recursing into subfolders in
     * listFiles order. A missing path gives an empty list; an existing path that cannot be listed,
     * such as a plain file, gives a list holding only that path.
     */
    public static List<String> listAllFiles(String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        File file = new File(str);
        if (file.exists()) {
            if (file.listFiles() != null) {
                for (File file2 : file.listFiles()) {
                    if (file2.isDirectory()) {
                        arrayList.addAll(listAllFiles(file2.getPath()));
                    } else {
                        arrayList.add(file2.getPath());
                    }
                }
            } else {
                arrayList.add(file.getPath());
            }
        }
        return arrayList;
    }

    /**
     * Lists only the direct children of str, without recursing. If str is missing or cannot be
     * listed, the result holds at most the parent entry.
     */
    public void loadFiles(String str) {
        ArrayList arrayList = new ArrayList();
        File file = new File(str);
        if (file.exists() && file.listFiles() != null) {
            for (File file2 : file.listFiles()) {
                FileItem fileItem = new FileItem();
                fileItem.path = file2.getPath();
                fileItem.name = file2.getName();
                fileItem.size = file2.length();
                fileItem.lastModified = file2.lastModified();
                fileItem.isChecked = file2.isDirectory();
                if (file2.isDirectory()) {
                    File file3 = new File(fileItem.path);
                    if (file.exists() && file3.listFiles() != null) {
                        // For folders, type carries the count of direct children and stays unset
                        // when the folder cannot be listed.
                        fileItem.type = file3.listFiles().length;
                    }
                }
                Cursor queryMiniThumbnails = MediaStore.Images.Thumbnails.queryMiniThumbnails(App.getInstance().getContentResolver(), Uri.parse(str), MediaStore.Video.Thumbnails.MINI_KIND, null);
                if (queryMiniThumbnails != null && queryMiniThumbnails.getCount() > 0) {
                    queryMiniThumbnails.moveToFirst();
                    queryMiniThumbnails.getString(queryMiniThumbnails.getColumnIndex("_data"));
                }
                // hidden files are listed only when the preference allows it
                if (app.common.util.prefs.AppPrefs.getBoolean("show file hidden", false) || !file2.isHidden()) {
                    arrayList.add(fileItem);
                }
            }
        }
        // Sorting has to run before the parent entry is inserted, or that entry would be moved
        // among the names.
        Collections.sort(arrayList, FileNameComparator.INSTANCE);
        // below the storage root, the parent folder is offered as the first entry
        if (!str.equals(AppConfig.externalStorageRoot)) {
            File parentFile = file.getParentFile();
            if (parentFile != null && parentFile.exists()) {
                arrayList.add(0, new FileItem(parentFile.getName(), parentFile.getPath(), true));
            }
        }
        this.files.setValue(arrayList);
    }

    public void setLoading(boolean z) {
        isLoading.setValue(z);
    }
}
