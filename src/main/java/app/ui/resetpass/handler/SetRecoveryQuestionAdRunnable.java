package app.ui.resetpass.handler;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Intent;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

/**
 * Passes the activity and a callback to interstitialAd; the callback closes the dialog and opens
 * MainActivity.
 */
public class SetRecoveryQuestionAdRunnable implements Runnable {
  public final SetRecoveryQuestionActivity activity;

  public SetRecoveryQuestionAdRunnable(SetRecoveryQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The posting code creates this runnable only when interstitialAd was non-null at that moment.
    this.activity.interstitialAd.show(this.activity);
    this.activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        // The dialog is dismissed before finish() so it does not outlive the activity window.
        SetRecoveryQuestionAdRunnable.this.activity.progressDialog.dismiss();
        SetRecoveryQuestionActivity activity = SetRecoveryQuestionAdRunnable.this.activity;
        activity.interstitialAd = null;
        SetRecoveryQuestionActivity.showInterstitialAd(activity);
        Intent intent = new Intent(SetRecoveryQuestionAdRunnable.this.activity, MainActivity.class);
        SetRecoveryQuestionAdRunnable.this.activity.startActivity(intent);
        SetRecoveryQuestionAdRunnable.this.activity.finish();
      }
    });
  }
}
