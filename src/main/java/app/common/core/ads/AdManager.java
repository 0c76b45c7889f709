package app.common.core.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.seldemex.calculator_lock.R;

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
     * Adds a banner at the end of the screen's root view and asks for an ad; the banner stays
     * empty until one loads.
     */
    public void showBanner(Activity activity, View view) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.admob_banner));
        ((ViewGroup) view).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
