/*
 * Stateless switch handler, shared through instance, that stores the recycle-bin preference with
 * the switch's new value.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.widget.MenuItemInformation;

public final class GeneralRecycleBinListener implements MenuItemInformation.ActionListener {
  public static final GeneralRecycleBinListener instance = new GeneralRecycleBinListener();

  @Override
  public final void onChecked(boolean checked) {
    AppPrefs.putBoolean("recycle bin", checked);
  }
}
