/*
 * Success action for saving the recovery question: it shows a toast, shows the progress dialog and
 * schedules the next step on a Handler. With a loaded interstitial, SetRecoveryQuestionAdRunnable
 * runs after 2500 ms; otherwise SetRecoveryQuestionFinishRunnable runs after 2000 ms.
 */
package app.ui.resetpass.handler;

import android.os.Handler;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

import io.reactivex.rxjava3.functions.Action;

public final class SetRecoveryQuestionSuccessRunnable implements Action {
  public final SetRecoveryQuestionActivity activity;

  public SetRecoveryQuestionSuccessRunnable(SetRecoveryQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showToast(activity.getString(R.string.setting_update_success));
    Handler handler;
    Runnable runnable;
    long delay;
    // Show the progress dialog for a while, then either show the loaded ad or continue
    if (activity.interstitialAd != null) {
      activity.progressDialog.show();
      // A Handler built with no argument uses the current thread's Looper, so this action must run
      // on a thread that has one, and the delayed step runs there.
      handler = new Handler();
      runnable = new SetRecoveryQuestionAdRunnable(activity);
      delay = 2500L;
    } else {
      activity.progressDialog.show();
      handler = new Handler();
      runnable = new SetRecoveryQuestionFinishRunnable(activity);
      delay = 2000L;
    }
    // The delay is in milliseconds and counts from this call.
    handler.postDelayed(runnable, delay);
  }
}
