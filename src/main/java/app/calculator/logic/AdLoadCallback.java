/*
 * Stores the outcome of an interstitial ad load on the calculator activity: the loaded ad on
 * success, null on failure. The activity's interstitialAd therefore reflects the latest load
 * attempt.
 */
package app.calculator.logic;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final CalculatorActivity activity;

    public AdLoadCallback(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adLoadError) {
        // Only the error's message is logged.
        Log.i("TAG", adLoadError.getMessage());
        // Overwriting with null means an ad from an earlier load is not kept after a later load
        // fails.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }
}
