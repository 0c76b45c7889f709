/*
 * Stateless switch handler, shared through instance, that stores the shake-to-go-home preference
 * with the switch's new value.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.widget.MenuItemInformation;

public final class GeneralShakeHomeListener implements MenuItemInformation.ActionListener {
  public static final GeneralShakeHomeListener instance = new GeneralShakeHomeListener();

  @Override
  public final void onChecked(boolean checked) {
    AppPrefs.putBoolean("shake go to home", checked);
  }
}
