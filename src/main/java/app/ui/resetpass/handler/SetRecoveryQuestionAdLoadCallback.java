/*
 * Ad load callback for the recovery-question setup screen: it stores the loaded interstitial in
 * the activity's field, or sets that field to null on failure. SetRecoveryQuestionSuccessRunnable
 * checks the same field to choose between the ad step and the finish step.
 */
package app.ui.resetpass.handler;

import android.util.Log;

import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SetRecoveryQuestionAdLoadCallback extends InterstitialAdLoadCallback {
  public final SetRecoveryQuestionActivity activity;

  public SetRecoveryQuestionAdLoadCallback(SetRecoveryQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    Log.i("TAG", error.getMessage());
    // Null on failure makes the success action take the no-ad branch.
    this.activity.interstitialAd = null;
  }

  @Override
  public void onAdLoaded(InterstitialAd ad) {
    this.activity.interstitialAd = ad;

    Log.i("TAG", "onAdLoaded");
  }
}
