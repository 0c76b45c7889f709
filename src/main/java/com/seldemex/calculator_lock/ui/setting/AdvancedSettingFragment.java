/*
 * Shows the advanced settings screen with two switch rows: prohibit screenshot and intruder
 * selfie. initListeners copies their saved booleans from AppPrefs into the switches and applies
 * the screenshot choice at once. The listener objects attached in registerBackHandler handle later
 * switch changes.
 */
package com.seldemex.calculator_lock.ui.setting;

import butterknife.BindView;

import app.ui.base.BaseFragment;
import app.setting.AdvancedSettingProhibitScreenshotListener;
import app.setting.AdvancedSettingSelfieSwitchListener;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

import app.common.util.prefs.AppPrefs;

public class AdvancedSettingFragment extends BaseFragment {
    @BindView(R.id.inf_prohibit_screenshort)
    public MenuItemInformation infProhibitScreenshort;
    @BindView(R.id.inf_intruder_selfie)
    public MenuItemInformation infIntruderSelfie;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_advanced;
    }

    @Override
    public void registerBackHandler() {
        this.setBackHandler(this);
        // Both switch listeners are attached here alongside the back handler. The row click for
        // intruder selfie is wired separately in the view binding.
        infProhibitScreenshort.setActionListener(new AdvancedSettingProhibitScreenshotListener(this));
        infIntruderSelfie.setActionListener(new AdvancedSettingSelfieSwitchListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        boolean boolProhibit = AppPrefs.getBoolean("prohibit screenshort", false);
        infProhibitScreenshort.setSwChecked(boolProhibit);
        // The saved preference, false when never set, drives both the switch state and
        // setSecureFlag, so the screen matches the stored choice as soon as it opens.
        setSecureFlag(boolProhibit);
        boolean boolIntruder = AppPrefs.getBoolean("intruder selfie", false);
        infIntruderSelfie.setSwChecked(boolIntruder);
    }

    @Override
    public void initData() {
        showTitleWithProgress(getResources().getString(R.string.advanced));
    }

    /**
     * onResume locks the drawer and onDestroy releases it. Keep the two in step so the drawer is not left
     * locked.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDrawerLocked(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setDrawerLocked(false);
    }
}
