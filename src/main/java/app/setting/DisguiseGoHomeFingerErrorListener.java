/*
 * Stateless switch handler, shared through instance, that writes the go-home-on-fingerprint-error
 * preference with the switch's new value and touches no view.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.widget.MenuItemInformation;

public final class DisguiseGoHomeFingerErrorListener implements MenuItemInformation.ActionListener {
  public static final DisguiseGoHomeFingerErrorListener instance = new DisguiseGoHomeFingerErrorListener();

  @Override
  public final void onChecked(boolean checked) {
    AppPrefs.putBoolean("go home when unlock finger error", checked);
  }
}
