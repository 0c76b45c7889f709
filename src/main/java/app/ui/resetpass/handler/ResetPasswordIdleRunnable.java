package app.ui.resetpass.handler;

import g.a.a.e.a_2;

/**
 * Shared stateless instance; run() has no effect.
 */
public final class ResetPasswordIdleRunnable implements a_2 {
  public static final ResetPasswordIdleRunnable instance = new ResetPasswordIdleRunnable();

  @Override
  public final void run() {
  }
}
