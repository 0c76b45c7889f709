/*
 * Handles a loaded native ad for one screen. It keeps the ad manager, the shimmer placeholder, the
 * root view and the activity, and when an ad arrives it stops the shimmer unless the activity is
 * finishing.
 */
package app.common.core.ads;

import android.app.Activity;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Native-ad-loaded listener: stops the placeholder once an ad has arrived for the screen.
 */
public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdManager adManager;
    public final ShimmerFrameLayout shimmer;
    public final View root;
    public final Activity activity;

    public NativeAdListener(AdManager adManager, ShimmerFrameLayout shimmer, View root, Activity activity) {
        this.adManager = adManager;
        this.shimmer = shimmer;
        this.root = root;
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // A finishing activity gets no update, so its placeholder is left as it is.
        if (activity.isFinishing()) {
            return;
        }
        shimmer.stopShimmer();
    }
}
