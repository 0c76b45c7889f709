/*
 * Shared no-op Action, used through its single instance where an Action is required.
 */
package app.ui.resetpass.handler;

import io.reactivex.rxjava3.functions.Action;

public final class SetRecoveryQuestionIdleRunnable implements Action {
  public static final SetRecoveryQuestionIdleRunnable instance = new SetRecoveryQuestionIdleRunnable();

  @Override
  public final void run() {
  }
}
