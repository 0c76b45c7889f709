package app.common.core.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener for a native ad slot: when no ad comes, the placeholder stops and is hidden.
 */
public class BaseAdListener extends AdListener {
    public final AdManager adManager;
    public final ShimmerFrameLayout shimmer;

    public BaseAdListener(AdManager adManager, ShimmerFrameLayout shimmer) {
        this.adManager = adManager;
        this.shimmer = shimmer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
