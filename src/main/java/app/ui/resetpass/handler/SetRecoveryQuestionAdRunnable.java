/*
 * Delayed step that shows the loaded interstitial and registers a dismissal callback. When the ad
 * is closed, the callback dismisses the progress dialog, clears the ad field, calls
 * showInterstitialAd for the activity, then opens the main screen and finishes this activity.
 */
package app.ui.resetpass.handler;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Intent;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

public class SetRecoveryQuestionAdRunnable implements Runnable {
  public final SetRecoveryQuestionActivity activity;

  public SetRecoveryQuestionAdRunnable(SetRecoveryQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Precondition: interstitialAd must still be non-null when this runs; the success action
    // checked it before the delay.
    this.activity.interstitialAd.show(this.activity);
    this.activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        activity.progressDialog.dismiss();
        activity.interstitialAd = null;
        SetRecoveryQuestionActivity.showInterstitialAd(activity);
        // Navigation to the main screen happens only after the ad is dismissed, not when it is
        // shown.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    });
  }
}
