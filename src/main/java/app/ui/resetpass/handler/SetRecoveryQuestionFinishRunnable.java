package app.ui.resetpass.handler;

import android.content.Intent;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

/**
 * With no ad to show, closes the progress dialog and opens the main screen.
 */
public class SetRecoveryQuestionFinishRunnable implements Runnable {
  public final SetRecoveryQuestionActivity activity;

  public SetRecoveryQuestionFinishRunnable(SetRecoveryQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.progressDialog.dismiss();
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }
}
