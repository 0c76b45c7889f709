package app.setting;

import g.a.a.e.a_2;

/**
 * Shared stateless instance; run() has no effect.
 */
public final class ChangeUnlockPinIdleRunnable implements a_2 {
  public static final ChangeUnlockPinIdleRunnable instance = new ChangeUnlockPinIdleRunnable();

  @Override
  public final void run() {
  }
}
