/*
 * Language-selection listener that keeps a reference to the settings fragment it was created with.
 */
package app.setting;

import app.ui.dialog.LanguageDialog;

import com.seldemex.calculator_lock.ui.setting.SettingFragment;

public final class SettingFragmentListener implements LanguageDialog.LanguageSelectedListener {
  public final SettingFragment fragment;

  public SettingFragmentListener(SettingFragment fragment) {
    this.fragment = fragment;
  }
}
