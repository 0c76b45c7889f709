/*
 * Treats the image rows that the media query returns beyond the activity's stored image count as
 * photos just taken, and copies them into a "From Camera" folder under the vault base directory.
 * The copy runs as an RxJava Observable on the io scheduler, and its progress reaches a
 * CapturePhotosObserver on the main thread, which updates the activity's progress dialog. The
 * observer is added to the activity's disposables. With no new rows, the cursor is closed and the
 * activity finishes.
 */
package app.ui.camera.listener;

import android.database.Cursor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.seldemex.calculator_lock.ui.privatecamera.PrivateCameraActivity;

import app.vault.util.AppConfig;
import app.vault.util.CopyFilesTask;
import app.vault.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public final class LoadCameraPhotosRunnable implements Runnable {
    public final PrivateCameraActivity activity;

    @Override
    public final void run() {
        Cursor queryImages = this.activity.queryImages();
        int knownCount = this.activity.imageCount;
        // For example, 12 rows with a known count of 10 give a count of 2, so rows 10 and 11 fill
        // slots 0 and 1. Zero or less leaves newPaths null.
        int count = queryImages.getCount() - knownCount;
        String[] newPaths = null;
        // Paths of the images added after the known image count
        if (count > 0) {
            newPaths = new String[count];
            int columnIndex = queryImages.getColumnIndex("_data");
            for (int row = knownCount; row < queryImages.getCount(); row++) {
                queryImages.moveToPosition(row);
                newPaths[row - knownCount] = queryImages.getString(columnIndex);
            }
        }
        if (newPaths != null) {
            FileUtils fileUtils = new FileUtils(this.activity);
            File cameraDir = new File(AppConfig.baseDir + File.separator + "From Camera");
            if (!cameraDir.exists()) {
                cameraDir.mkdir();
            }
            ArrayList<File> files = new ArrayList<>();
            for (String path : newPaths) {
                files.add(new File(path));
            }
            fileUtils.position = 0;
            CapturePhotosObserver observer = new CapturePhotosObserver(this.activity);
            Observable.create(new CopyFilesTask(fileUtils, files, cameraDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            this.activity.disposables.add(observer);
            this.activity.progressDialog.show();
            queryImages.close();
        } else {
            // No new photo (the camera was left without taking one): nothing to move.
            queryImages.close();
            this.activity.finish();
        }
    }

    public LoadCameraPhotosRunnable(PrivateCameraActivity activity) {
        this.activity = activity;
    }
}
