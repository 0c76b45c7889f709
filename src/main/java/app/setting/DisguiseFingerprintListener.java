/*
 * Fingerprint-unlock switch handler: it stores the new state and enables or disables the
 * fingerprint-failure item to match, so that item is enabled exactly when fingerprint unlock is
 * switched on.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.ui.setting.DisguiseSettingFragment;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

public final class DisguiseFingerprintListener implements MenuItemInformation.ActionListener {
  public final DisguiseSettingFragment fragment;

  public DisguiseFingerprintListener(DisguiseSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChecked(boolean checked) {
    AppPrefs.putBoolean("unlock finger", checked);
    fragment.infFingerprintFailure.setItemEnable(checked);
  }
}
