/*
 * After a successful password reset it shows the update toast, opens the calculator screen and
 * finishes the reset activity, removing it from the back stack.
 */
package app.ui.resetpass.handler;

import android.content.Intent;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;
import com.seldemex.calculator_lock.ui.resetpass.ResetPasswordActivity;

import io.reactivex.rxjava3.functions.Action;

public final class ResetPasswordSuccessRunnable implements Action {
  public final ResetPasswordActivity activity;

  public ResetPasswordSuccessRunnable(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showToast(activity.getString(R.string.setting_update_success));
    activity.startActivity(new Intent(activity, CalculatorActivity.class));
    // finish() runs after startActivity, so the calculator screen is already requested when this
    // screen closes.
    activity.finish();
  }
}
