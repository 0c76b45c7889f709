/* Stand-in for Google Mobile Ads (not served by a registry). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
