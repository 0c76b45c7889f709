/*
 * Final step of the intruder-selfie chain, run after the storage permission: it ticks the switch
 * that the switch listener had reset to off and stores true for the setting.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.ui.setting.AdvancedSettingFragment;

import java.util.concurrent.Callable;

public final class AdvancedSettingSelfieTask implements Callable {
  public final AdvancedSettingFragment fragment;

  public AdvancedSettingSelfieTask(AdvancedSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    this.fragment.infIntruderSelfie.setSwChecked(true);
    AppPrefs.putBoolean("intruder selfie", true);
    return null;
  }
}
