package app.ui.resetpass.handler;

import android.util.Log;

import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

import e.e.b.a.a.l;
import e.e.b.a.a.y.a_2;

/**
 * Keeps the loaded ad on the activity; on failure clears it, so the success path finishes without
 * it.
 */
public class SetRecoveryQuestionAdLoadCallback extends e.e.b.a.a.y.b_2 {
  public final SetRecoveryQuestionActivity activity;

  public SetRecoveryQuestionAdLoadCallback(SetRecoveryQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(l error) {
    Log.i("TAG", error.b);
    this.activity.interstitialAd = null;
  }

  @Override
  public void b(Object value) {
    a_2 ad = (a_2) value;
    this.activity.interstitialAd = ad;

    Log.i("TAG", "onAdLoaded");
  }
}
