package app.setting;

import app.ui.dialog.LanguageSelectedListener;

import com.seldemex.calculator_lock.ui.setting.SettingFragment;

/**
 * Only keeps the fragment; this class body adds no methods.
 */
public final class SettingFragmentListener implements LanguageSelectedListener {
  public final SettingFragment fragment;

  public SettingFragmentListener(SettingFragment fragment) {
    this.fragment = fragment;
  }
}
