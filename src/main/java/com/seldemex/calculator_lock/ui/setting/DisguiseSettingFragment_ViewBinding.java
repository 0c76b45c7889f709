/*
 * Binds DisguiseSettingFragment's four setting rows by id, storing each on the fragment and in a
 * field here, and forwards every row's click to the fragment's click(View). unbind removes the
 * four listeners and drops the references kept here.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

public class DisguiseSettingFragment_ViewBinding implements Unbinder {
  public View viewInfPressTheUnlock;

  public View viewInfFingerprintUnlock;

  public View viewInfFingerprintFailure;

  public View viewInfChangeIcon;

  public DisguiseSettingFragment_ViewBinding(final DisguiseSettingFragment target, View source) {
    View view;
    // Each description string names both the field and the method, so Utils.findRequiredView can
    // report what was being bound when it throws on a missing id.
    view = Utils.findRequiredView(source, R.id.inf_press_the_unlock, "field 'infPressUnlock' and method 'click'");
    target.infPressUnlock = Utils.castView(view, R.id.inf_press_the_unlock, "field 'infPressUnlock'", MenuItemInformation.class);
    viewInfPressTheUnlock = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The fingerprint rows also forward to click, but that method opens no dialog for them.
    view = Utils.findRequiredView(source, R.id.inf_fingerprint_unlock, "field 'infFingerprintUnlock' and method 'click'");
    target.infFingerprintUnlock = Utils.castView(view, R.id.inf_fingerprint_unlock, "field 'infFingerprintUnlock'", MenuItemInformation.class);
    viewInfFingerprintUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inf_fingerprint_failure, "field 'infFingerprintFailure' and method 'click'");
    target.infFingerprintFailure = Utils.castView(view, R.id.inf_fingerprint_failure, "field 'infFingerprintFailure'", MenuItemInformation.class);
    viewInfFingerprintFailure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inf_change_icon, "field 'infChangeIcon' and method 'click'");
    target.infChangeIcon = Utils.castView(view, R.id.inf_change_icon, "field 'infChangeIcon'", MenuItemInformation.class);
    viewInfChangeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the listeners breaks the link from each view back to the fragment captured by the
    // anonymous listeners; the fragment's own fields are not cleared.
    viewInfPressTheUnlock.setOnClickListener(null);
    viewInfPressTheUnlock = null;
    viewInfFingerprintUnlock.setOnClickListener(null);
    viewInfFingerprintUnlock = null;
    viewInfFingerprintFailure.setOnClickListener(null);
    viewInfFingerprintFailure = null;
    viewInfChangeIcon.setOnClickListener(null);
    viewInfChangeIcon = null;
  }
}
