/*
 * Runs once the mobile ads SDK reports that initialization is complete. It logs the name,
 * description and latency of each adapter in the status map. It then starts loading an
 * interstitial ad with a default request and the ad unit id from R.string.admob_full. The result
 * arrives in AdLoadCallback, which stores it on the same activity.
 */
package app.calculator.logic;

import android.util.Log;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;

public class AdsInitListener implements OnInitializationCompleteListener {
    public final CalculatorActivity activity;

    public AdsInitListener(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initStatus) {
        Map<String, AdapterStatus> statusMap = initStatus.getAdapterStatusMap();
        for (String next : statusMap.keySet()) {
            AdapterStatus adapterStatus = statusMap.get(next);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", next, adapterStatus.getDescription(), adapterStatus.getLatency()));
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        // The load is asynchronous, so activity.interstitialAd keeps its previous value until
        // AdLoadCallback runs.
        InterstitialAd.load(activity, activity.getString(R.string.admob_full), request, new AdLoadCallback(activity));
    }
}
