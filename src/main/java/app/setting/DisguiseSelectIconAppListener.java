/*
 * Icon-selection listener that keeps a reference to the disguise settings fragment it was created
 * with.
 */
package app.setting;

import com.seldemex.calculator_lock.dialog.DialogSelectIconApp;
import com.seldemex.calculator_lock.ui.setting.DisguiseSettingFragment;

public final class DisguiseSelectIconAppListener implements DialogSelectIconApp.IconSelectListener {
  public final DisguiseSettingFragment fragment;

  public DisguiseSelectIconAppListener(DisguiseSettingFragment fragment) {
    this.fragment = fragment;
  }
}
