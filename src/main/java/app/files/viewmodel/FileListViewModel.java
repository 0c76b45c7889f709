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
     * Collects the paths of every non-directory file below path, recursing into subfolders in
     * listFiles order. A missing path gives an empty list; an existing path that cannot be listed,
     * such as a plain file, gives a list holding only that path.
     */
    public static List<String> listAllFiles(String path) {
        ArrayList<String> paths = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            if (file.listFiles() != null) {
                for (File child : file.listFiles()) {
                    if (child.isDirectory()) {
                        paths.addAll(listAllFiles(child.getPath()));
                    } else {
                        paths.add(child.getPath());
                    }
                }
            } else {
                paths.add(file.getPath());
            }
        }
        return paths;
    }

    /**
     * Lists only the direct children of path, without recursing. If path is missing or cannot be
     * listed, the result holds at most the parent entry.
     */
    public void loadFiles(String path) {
        ArrayList<FileItem> items = new ArrayList<>();
        File file = new File(path);
        if (file.exists() && file.listFiles() != null) {
            for (File child : file.listFiles()) {
                FileItem fileItem = new FileItem();
                fileItem.path = child.getPath();
                fileItem.name = child.getName();
                fileItem.size = child.length();
                fileItem.lastModified = child.lastModified();
                fileItem.isFolder = child.isDirectory();
                if (child.isDirectory()) {
                    File folder = new File(fileItem.path);
                    if (file.exists() && folder.listFiles() != null) {
                        // For folders, childCount carries the count of direct children and stays
                        // unset when the folder cannot be listed.
                        fileItem.childCount = folder.listFiles().length;
                    }
                }
                Cursor queryMiniThumbnails = MediaStore.Images.Thumbnails.queryMiniThumbnails(App.getInstance().getContentResolver(), Uri.parse(path), MediaStore.Video.Thumbnails.MINI_KIND, null);
                if (queryMiniThumbnails != null && queryMiniThumbnails.getCount() > 0) {
                    queryMiniThumbnails.moveToFirst();
                    queryMiniThumbnails.getString(queryMiniThumbnails.getColumnIndex("_data"));
                }
                // hidden files are listed only when the preference allows it
                if (app.common.util.prefs.AppPrefs.getBoolean("show file hidden", false) || !child.isHidden()) {
                    items.add(fileItem);
                }
            }
        }
        // Sorting has to run before the parent entry is inserted, or that entry would be moved
        // among the names.
        Collections.sort(items, FileNameComparator.INSTANCE);
        // below the storage root, the parent folder is offered as the first entry
        if (!path.equals(AppConfig.externalStorageRoot)) {
            File parentFile = file.getParentFile();
            if (parentFile != null && parentFile.exists()) {
                items.add(0, new FileItem(parentFile.getName(), parentFile.getPath(), true));
            }
        }
        this.files.setValue(items);
    }

    public void setLoading(boolean loading) {
        isLoading.setValue(loading);
    }
}
