/*
 * Drives MainActivity and CalculatorActivity under Robolectric through lifecycle steps,
 * broadcasts, sensor events, fingerprint and camera shadows and permission callbacks. Each test
 * then checks which activity was started next, or which dialog is showing. Every test begins from
 * Fixtures.reset, so the app, preferences and database start fresh. Settings are written through
 * AppPrefs string keys before the behaviour they control is triggered. The main looper is idled
 * after each trigger so that posted work runs before the assertions.
 */
package com.seldemex.calculator_lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.common.util.prefs.AppPrefs;
import app.search.model.Label;
import app.vault.core.dialog.FeedbackDialog;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import app.vault.util.AppConfig;

import java.io.File;
import java.security.Security;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

/** Lock features around the main screen: re-lock, screen on, shake, fingerprint, leaving. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    private App app;

    @Before
    public void setUp() {
        app = Fixtures.reset();
    }

    private static boolean isHome(Intent intent) {
        // This is the intent shape the go-home paths are expected to start.
        return intent != null && Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_HOME);
    }

    @Test
    public void returningFromBackgroundShowsCalculator() {
        // Registers the process lifecycle owner, so that backgrounding the only activity moves the
        // process to stopped and app.isForeground can follow it.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(app.isForeground);
        controller.pause().stop();
        // ProcessLifecycleOwner reports the stop only after a 700 ms delay, so idling for 800 ms
        // lets it arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(app.isForeground);
        controller.restart().start().resume();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), started.getComponent().getClassName());
        // The default passed here is true, so the check fails if the extra is missing as well as
        // if it is true.
        assertFalse(started.getBooleanExtra("data reset main activity", true));

        // Still in the foreground (e.g. back from a picker): no calculator.
        app.isForeground = true;
        // Running the whole cycle without idling keeps the process stop from being reported, so
        // the flag stays true and no calculator is started.
        controller.pause().stop().restart().start().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void screenOnActsAsSet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The value is read when the broadcast arrives. As asserted below, 2 sends the user home,
        // 1 shows the calculator and 0 does nothing.
        AppPrefs.putInt("screen off action", 2);
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isHome(shadowOf(main).getNextStartedActivity()));

        AppPrefs.putInt("screen off action", 1);
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CalculatorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppPrefs.putInt("screen off action", 0);
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each check sees only what its
        // own broadcast started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shakeGoesHomeOnlyWhenSet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // A strong reading on all three axes; with the shake setting off, it must start nothing.
        main.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{30f, 30f, 30f}).build());
        assertNull(shadowOf(main).getNextStartedActivity());

        AppPrefs.putBoolean("shake go to home", true);
        // Resetting the last shake time keeps the first event's timestamp from suppressing this
        // one.
        main.sensorListener.lastShakeTime = 0;
        main.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{30f, 30f, 30f}).build());
        assertTrue(isHome(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void fingerprintUnlocksOrGoesHome() {
        AppPrefs.putBoolean("first set pass", false);
        // Stores PIN 1234 as a Label; blockingAwait makes sure it is written before any activity
        // reads it.
        AppPrefs.getSearchEngineSource().dao.insertResult(new Label("1234")).subscribeOn(Schedulers.io()).blockingAwait();
        AppPrefs.putBoolean("unlock finger", true);
        // The fingerprint path needs an AndroidKeyStore provider, which the JVM lacks.
        FakeAndroidKeyStore.install();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        // Hardware is present and one fingerprint is enrolled, which together make fingerprint
        // unlock available.
        fingerprints.setDefaultFingerprints(1);

        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // This completes the authentication the activity started during setup, so the success
        // callback runs on the next idle.
        fingerprints.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Untouched, the failure action is on, as its settings row shows it.
        CalculatorActivity second = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // The failure setting has not been written, so its default value decides the outcome.
        fingerprints.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isHome(shadowOf(second).getNextStartedActivity()));

        AppPrefs.putBoolean("go home when unlock finger error", false);
        CalculatorActivity third = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        fingerprints.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        // With the failure action off, a failed fingerprint leaves the calculator where it is.
        assertNull(shadowOf(third).getNextStartedActivity());

        // Without a key store the fingerprint is not asked for, and the PIN still unlocks.
        Security.removeProvider("AndroidKeyStore");
        CalculatorActivity fourth = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Waits for the stored PIN to load from the database; without the wait the typed PIN would
        // be checked before there is anything to compare it with.
        Fixtures.await(() -> fourth.viewModel.label != null);
        StartTest.press(fourth, "1234=");
        assertEquals(MainActivity.class.getName(), shadowOf(fourth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPinsTakeAnIntruderSelfie() throws Exception {
        AppPrefs.putBoolean("first set pass", false);
        AppPrefs.getSearchEngineSource().dao.insertResult(new Label("1234")).subscribeOn(Schedulers.io()).blockingAwait();
        AppPrefs.putBoolean("intruder selfie", true);
        // A selfie is due on the second wrong PIN.
        AppPrefs.putInt("intruder selfie entries", 2);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(front)).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        ((ShadowCameraManager) Shadow.extract(app.getSystemService(CameraManager.class))).addCamera("1", front);

        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        StartTest.press(activity, "1111=");
        // One wrong entry is below the threshold, so no image reader has been made yet.
        assertNull(activity.intruderCamera.imageReader);
        StartTest.press(activity, "C5555=");
        // The camera opens asynchronously, so the test polls until the device arrives.
        Fixtures.await(() -> activity.intruderCamera.cameraDevice != null);
        // The front camera is open and the still goes to the selfie folder under the PIN typed;
        // Robolectric's image reader hands over no JPEG bytes, so the write itself is not run here.
        assertTrue(activity.intruderCamera.pictureFile.getName().matches("selfie_\\d+_5555\\.jpg"));
        // The picture file is expected directly in the configured intruder selfie folder.
        assertEquals(new File(AppConfig.intruderSelfieDir), activity.intruderCamera.pictureFile.getParentFile());
    }

    @Test
    public void permissionChainRunsTheLastStep() throws Exception {
        // Camera first, then storage (as turning the intruder selfie on does): the storage step
        // asked for inside the camera callback must still run once storage is granted.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] ran = {false};
        // The outer action runs after the camera grant and then asks for storage, nesting the
        // second request inside the first callback.
        main.runWithCameraPermission(() -> {
            main.runWithStoragePermission(() -> {
                ran[0] = true;
                return null;
            });
            return null;
        });
        int granted = PackageManager.PERMISSION_GRANTED;
        main.onRequestPermissionsResult(112, new String[]{android.Manifest.permission.CAMERA}, new int[]{granted});
        // The camera grant alone must not run the inner step, because storage is still
        // outstanding.
        assertFalse(ran[0]);
        main.onRequestPermissionsResult(111, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{granted});
        // The storage result lists only READ_EXTERNAL_STORAGE, and it is enough to run the pending
        // inner action.
        assertTrue(ran[0]);
    }

    @Test
    public void leavingTheVaultAsksForFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back from the vault does not finish at once; it shows FeedbackDialog, and its exit
        // button is what finishes the activity.
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }
}
