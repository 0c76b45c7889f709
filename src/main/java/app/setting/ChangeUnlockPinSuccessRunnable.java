package app.setting;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.setting.ChangeUnlockPinFragment;

import g.a.a.e.a_2;

/**
 * Shows the update toast, resolved through E(), before calling I0().
 */
public final class ChangeUnlockPinSuccessRunnable implements a_2 {
  public final ChangeUnlockPinFragment fragment;

  public ChangeUnlockPinSuccessRunnable(ChangeUnlockPinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ChangeUnlockPinFragment fragment = this.fragment;
    fragment.showToast(fragment.E(R.string.setting_update_success));
    fragment.I0();
  }
}
