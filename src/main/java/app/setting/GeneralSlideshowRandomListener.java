/*
 * Stateless switch handler, shared through instance, that stores the slideshow random-play
 * preference with the switch's new value; no view is updated.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.widget.MenuItemInformation;

public final class GeneralSlideshowRandomListener implements MenuItemInformation.ActionListener {
  public static final GeneralSlideshowRandomListener instance = new GeneralSlideshowRandomListener();

  @Override
  public final void onChecked(boolean checked) {
    AppPrefs.putBoolean("slide show random play", checked);
  }
}
