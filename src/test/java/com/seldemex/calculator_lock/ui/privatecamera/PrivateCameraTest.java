/*
 * Drives the private camera screen end to end: each test builds the activity, dismisses its first
 * dialog to reach the system camera request, then hands back a camera result and checks what
 * landed in the vault. addPhoto stands in for a captured picture by writing a small file and
 * registering its path and add time in the media store that setUp installs, so the activity can
 * find it through its content resolver. setUp must run before every test, since it resets the
 * fixtures, installs that store and creates the vault root.
 */
package com.seldemex.calculator_lock.ui.privatecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.seldemex.calculator_lock.Fixtures;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.TestMediaStore;

import app.vault.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The private camera: tips, the system camera, and new photos moved into the vault. */
@RunWith(RobolectricTestRunner.class)
public class PrivateCameraTest {

    @Before
    public void setUp() {
        Fixtures.reset();
        TestMediaStore.install();
        // Creates the vault root ahead of the activity, which moves new photos into a From Camera
        // folder beneath it.
        new File(AppConfig.baseDir).mkdirs();
    }

    private static File addPhoto(Activity activity, String name) throws Exception {
        File photo = new File(activity.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DATA, photo.getAbsolutePath());
        // DATE_ADDED is kept in seconds, so the millisecond clock is divided by 1000, e.g.
        // 1,700,000,000,123 ms becomes 1,700,000,000.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return photo;
    }

    @Test
    public void newPhotosMoveIntoTheVault() throws Exception {
        PrivateCameraActivity activity = Robolectric.buildActivity(PrivateCameraActivity.class).setup().get();
        // old.jpg is registered before the camera opens, so it counts as an earlier photo; it must
        // stay where it is while new.jpg, added after, is moved.
        File before = addPhoto(activity, "old.jpg");
        // The tips come first; OK opens the system camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Keeps the recorded camera request; its intent is reused below to deliver the result back
        // to the activity.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", camera.intent.getAction());

        File taken = addPhoto(activity, "new.jpg");
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        File moved = new File(AppConfig.baseDir + File.separator + "From Camera", "new.jpg");
        // The move happens off the main thread, so the file checks wait until the progress dialog
        // reports one finished item.
        Fixtures.await(() -> activity.progressDialog.currentProgress == 1);
        assertTrue(moved.exists());
        assertFalse(taken.exists());
        assertTrue(before.exists());
        // OK on the finished progress leaves for the vault.
        activity.progressDialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNewPhotoLeavesTheCamera() {
        PrivateCameraActivity activity = Robolectric.buildActivity(PrivateCameraActivity.class).setup().get();
        // Cancel on the tips dialog also leads to the camera request, just as OK does.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // A canceled result with no data intent makes the activity finish on its own, and no From
        // Camera folder may be created.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        Fixtures.await(activity::isFinishing);
        assertFalse(new File(AppConfig.baseDir + File.separator + "From Camera").exists());
    }
}
