/*
 * Binds AdvancedSettingFragment's two rows by id and gives only the intruder selfie row a click
 * listener, which navigates to the intruder selfie screen. unbind removes that listener and drops
 * the stored view reference; the fields on the fragment are left as they are.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

import app.common.util.prefs.AppPrefs;

public class AdvancedSettingFragment_ViewBinding implements Unbinder {
  public View viewInfIntruderSelfie;

  public AdvancedSettingFragment_ViewBinding(final AdvancedSettingFragment target, View source) {
    View view;
    // The prohibit screenshot row is bound as a field only, with no click listener, so its
    // behaviour comes entirely from the action listener set by the fragment.
    target.infProhibitScreenshort = Utils.castView(Utils.findRequiredView(source, R.id.inf_prohibit_screenshort, "field 'infProhibitScreenshort'"), R.id.inf_prohibit_screenshort, "field 'infProhibitScreenshort'", MenuItemInformation.class);
    view = Utils.findRequiredView(source, R.id.inf_intruder_selfie, "field 'infIntruderSelfie' and method 'click'");
    target.infIntruderSelfie = Utils.castView(view, R.id.inf_intruder_selfie, "field 'infIntruderSelfie'", MenuItemInformation.class);
    viewInfIntruderSelfie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The intruder selfie screen opens only while the feature is switched on
        if (v.getId() == R.id.inf_intruder_selfie && AppPrefs.getBoolean("intruder selfie", false)) {
          target.navigateTo(R.id.action_nav_setting_advanced_to_nav_intruder_selfie);
        }
      }
    });
  }

  @Override
  public void unbind() {
    viewInfIntruderSelfie.setOnClickListener(null);
    viewInfIntruderSelfie = null;
  }
}
