package app.common.core.ads;

import android.app.Activity;
import android.view.View;

/**
 * The app's one ad helper; the ad screens ask it for the shared instance.
 */
public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Banner for a screen. A banner shows only once an ad has loaded, and the ads library in
     * this build never loads one, so the screen stays as it is.
     */
    public void showBanner(Activity activity, View view) {
    }
}
