/*
 * Shared no-op Action, used through its single instance where an Action is required.
 */
package app.ui.resetpass.handler;

import io.reactivex.rxjava3.functions.Action;

public final class ResetPasswordIdleRunnable implements Action {
  public static final ResetPasswordIdleRunnable instance = new ResetPasswordIdleRunnable();

  @Override
  public final void run() {
  }
}
