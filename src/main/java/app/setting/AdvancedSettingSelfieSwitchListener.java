package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.setting.AdvancedSettingFragment;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

/**
 * Turning the switch off stores false. Turning it on resets the switch to off and starts the
 * camera, then storage, permission chain.
 */
public final class AdvancedSettingSelfieSwitchListener implements MenuItemInformation.ActionListener {
  public final AdvancedSettingFragment fragment;

  public AdvancedSettingSelfieSwitchListener(AdvancedSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChecked(boolean checked) {
    if (!checked) {
      AppPrefs.putBoolean("intruder selfie", false);
      return;
    }
    // The switch is turned on again only once the permissions are granted
    fragment.infIntruderSelfie.setSwChecked(false);
    // Any exception, such as a failed cast to BaseActivity, is only printed, leaving the switch
    // off.
    try {
      ((BaseActivity) fragment.getActivity()).runWithCameraPermission(new AdvancedSettingSelfieEnableTask(fragment));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
