package app.calculator.logic;

import android.util.Log;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

/**
 * Success stores the result on the activity and failure clears it, so interstitialAd is null
 * whenever the last load failed.
 */
public class AdLoadCallback extends e.e.b.a.a.y.b_2 {
    public final CalculatorActivity activity;

    public AdLoadCallback(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public void a(e.e.b.a.a.l adLoadError) {
        String str = adLoadError.b;
        // Only the error's b field is logged.
        Log.i("TAG", str);
        this.activity.interstitialAd = null;
    }

    @Override
    public void b(Object obj) {
        e.e.b.a.a.y.a_2 interstitialAd = (e.e.b.a.a.y.a_2) obj;
        this.activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }
}
