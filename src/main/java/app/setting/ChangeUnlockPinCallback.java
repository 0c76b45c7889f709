package app.setting;

import app.search.model.Label;

import com.seldemex.calculator_lock.ui.setting.ChangeUnlockPinFragment;

import g.a.a.e.b_2;

public final class ChangeUnlockPinCallback implements b_2 {
  public final ChangeUnlockPinFragment fragment;

  public ChangeUnlockPinCallback(ChangeUnlockPinFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Replaces savedPin; a value of any other type fails the cast.
   */
  @Override
  public final void d(Object value) {
    this.fragment.savedPin = (Label) value;
  }
}
