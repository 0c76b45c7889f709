/*
 * Shared no-op Action, used through its single instance where an Action is required but nothing
 * should happen.
 */
package app.setting;

import io.reactivex.rxjava3.functions.Action;

public final class ChangeUnlockPinIdleRunnable implements Action {
  public static final ChangeUnlockPinIdleRunnable instance = new ChangeUnlockPinIdleRunnable();

  @Override
  public final void run() {
  }
}
