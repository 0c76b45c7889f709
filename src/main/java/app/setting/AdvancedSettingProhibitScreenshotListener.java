/*
 * Saves the screenshot-prohibition switch state and passes the same value to the settings
 * fragment, so the stored preference and the fragment's secure flag are updated together on every
 * toggle.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import app.ui.base.BaseFragment;

import com.seldemex.calculator_lock.ui.setting.AdvancedSettingFragment;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

public final class AdvancedSettingProhibitScreenshotListener implements MenuItemInformation.ActionListener {
  public final AdvancedSettingFragment fragment;

  public AdvancedSettingProhibitScreenshotListener(AdvancedSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChecked(boolean checked) {
    AppPrefs.putBoolean("prohibit screenshort", checked);
    // The same boolean goes to the fragment, so switching off clears the flag just as switching on
    // sets it.
    fragment.setSecureFlag(checked);
  }
}
