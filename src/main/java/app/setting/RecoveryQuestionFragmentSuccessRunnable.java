/*
 * Action run when the recovery question is saved from settings: it reports the success and then
 * leaves the screen.
 */
package app.setting;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.setting.RecoveryQuestionFragment;

import io.reactivex.rxjava3.functions.Action;

/**
 * Shows the update toast, resolved through getString(), before calling goBack().
 */
public final class RecoveryQuestionFragmentSuccessRunnable implements Action {
  public final RecoveryQuestionFragment fragment;

  public RecoveryQuestionFragmentSuccessRunnable(RecoveryQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.showMessage(fragment.getString(R.string.setting_update_success));
    // Navigation comes last, after the message text has been resolved from the fragment's
    // resources.
    fragment.goBack();
  }
}
