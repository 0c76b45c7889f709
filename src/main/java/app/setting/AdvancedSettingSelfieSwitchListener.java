package app.setting;

import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.setting.AdvancedSettingFragment;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

/**
 * The checked value is ignored: every toggle resets the switch to off and starts the camera, then
 * storage, permission chain.
 */
public final class AdvancedSettingSelfieSwitchListener implements MenuItemInformation.ActionListener {
  public final AdvancedSettingFragment fragment;

  public AdvancedSettingSelfieSwitchListener(AdvancedSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChecked(boolean checked) {
    AdvancedSettingFragment fragment = this.fragment;
    // The switch is turned on again only once the permissions are granted
    fragment.infIntruderSelfie.setSwChecked(false);
    // Any exception, such as a failed cast to BaseActivity, is only printed, leaving the switch
    // off.
    try {
      ((BaseActivity) fragment.i()).requestCameraPermission(new AdvancedSettingSelfieEnableTask(fragment));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
