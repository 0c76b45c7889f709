package app.vault.core;

import android.app.Activity;

import app.vault.util.ShakeDetector;

/**
 * The host a ShakeDetector reports to: the activity that leaves for the home screen on a shake.
 */
public class ShakeListener implements ShakeDetector.ShakeHost {
    public final Activity activity;

    public ShakeListener(Activity activity) {
        this.activity = activity;
    }
}
