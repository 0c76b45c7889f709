/*
 * Screen for the private camera, built through BaseActivity's layout and toolbar hooks. On toolbar
 * setup it either shows a tips dialog or, when the "never_show" preference is set, runs a refresh
 * under storage permission. openCamera records the current MediaStore image count and launches the
 * system still-image camera with request code 1. onActivityResult matches that code and posts
 * LoadCameraPhotosRunnable after a short delay. The activity's public fields (progressDialog,
 * imageCount, disposables) are handed to the listener and runnable classes, which receive the
 * activity itself.
 */
package com.seldemex.calculator_lock.ui.privatecamera;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.vault.dialog.TipsDialog;

import app.common.util.prefs.AppPrefs;
import app.ui.camera.listener.CaptureCompleteListener;
import app.ui.camera.listener.LoadCameraPhotosRunnable;
import app.ui.camera.listener.RefreshCallable;
import app.ui.camera.listener.TipsDialogListener;

public class PrivateCameraActivity extends BaseActivity {

    /**
     * Built in setupToolbar with a CaptureCompleteListener bound to this activity, so it is null
     * before that hook runs.
     */
    public DialogProgress progressDialog;
    /**
     * Count of MediaStore images at the moment openCamera launched the camera.
     */
    public int imageCount = 0;
    /**
     * Cleared in onDestroy, which disposes every subscription added to it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();



    @Override
    public int getLayoutResId() {
        return R.layout.activity_private_camera;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Defaults to false, so on a first run the tips dialog branch is taken.
        boolean val = AppPrefs.getBoolean("never_show", false);

        if(val)
        {
            try {
                // Runs only when storage permission is available, through BaseActivity's
                // runWithStoragePermission; any exception it throws is printed and the setup
                // continues.
                runWithStoragePermission(new RefreshCallable(this));
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }else {
            TipsDialog tipsDialog = new TipsDialog(this, R.style.Theme_Dialog);
            tipsDialog.show();
            // The listener is assigned after show(), so it is in place only once the dialog is
            // already visible.
            tipsDialog.listener = new TipsDialogListener(this, tipsDialog);
        }
        progressDialog = new DialogProgress(this, new CaptureCompleteListener(this));
    }



    @Override
    public TextView getTitleView() {
        return null;
    }

    public final void openCamera() {
        // Must equal the code tested in onActivityResult, which repeats the same local value 1.
        int CAMERA_REQUEST = 1;
        Cursor cursor = queryImages();
        // Takes the image count from a full MediaStore query before capture; the cursor is closed
        // right after, since only the count is kept.
        imageCount = cursor.getCount();
        cursor.close();
        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        startActivityForResult(intent, CAMERA_REQUEST);

    }

    public Cursor queryImages() {
        Uri collection;
        // Only the file path and row id columns are requested.
        String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns._ID};


        collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;


        // No selection or arguments are given, so every image in external storage is returned,
        // ordered by DATE_ADDED ascending.
        return getContentResolver().query(collection,
                projection,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_ADDED);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("PrivateCameraActivity", "onDestroy: ");
        // Disposing pending Rx work here keeps it from calling back into a destroyed activity.
        disposables.clear();

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("PrivateCameraActivity", "onStop: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("PrivateCameraActivity", "onPause: ");
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d("PrivateCameraActivity", "onStart: ");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int CAMERA_REQUEST = 1;
        // resultCode is not checked, so a cancelled capture also schedules the reload.
        if (requestCode == CAMERA_REQUEST) {
            // The Handler is tied to the calling thread's looper; the 300 ms delay lets the new
            // image reach MediaStore before the photos are loaded.
            new Handler().postDelayed(new LoadCameraPhotosRunnable(this), 300);
        }
    }
}
