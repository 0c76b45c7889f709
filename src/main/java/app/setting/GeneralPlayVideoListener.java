/*
 * Stateless switch handler, shared through instance, that stores the play-video-mode preference
 * with the switch's new value.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.widget.MenuItemInformation;

public final class GeneralPlayVideoListener implements MenuItemInformation.ActionListener {
  public static final GeneralPlayVideoListener instance = new GeneralPlayVideoListener();

  @Override
  public final void onChecked(boolean checked) {
    AppPrefs.putBoolean("play video mode", checked);
  }
}
