package app.ui.resetpass.handler;

import g.a.a.e.a_2;

/**
 * Shared stateless instance; run() has no effect.
 */
public final class SetRecoveryQuestionIdleRunnable implements a_2 {
  public static final SetRecoveryQuestionIdleRunnable instance = new SetRecoveryQuestionIdleRunnable();

  @Override
  public final void run() {
  }
}
