/*
 * Shows the disguise settings: the press-to-unlock choice, fingerprint unlock and its failure
 * behaviour, and the launcher icon. initListeners and initData fill the rows from AppPrefs, using
 * stored integers as positions into AppConfig arrays. Tapping the icon or press-unlock row opens a
 * selection dialog whose listener gets this fragment. The two fingerprint switches are handled by
 * action listeners set in registerBackHandler.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogSelectIconApp;
import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

import app.ui.base.BaseFragment;
import app.setting.DisguiseFingerprintListener;
import app.setting.DisguiseGoHomeFingerErrorListener;
import app.setting.DisguiseSelectIconAppListener;
import app.setting.DisguiseSelectPressUnlockListener;
import app.vault.util.AppConfig;

import app.common.util.prefs.AppPrefs;

public class DisguiseSettingFragment extends BaseFragment {
    /**
     * Position in AppConfig.launcherIcons of the saved icon, read in initData; it is 0 when
     * nothing has been saved.
     */
    public int iconIndex;

    @BindView(R.id.inf_press_the_unlock)
    public MenuItemInformation infPressUnlock;
    @BindView(R.id.inf_fingerprint_unlock)
    public MenuItemInformation infFingerprintUnlock;
    @BindView(R.id.inf_fingerprint_failure)
    public MenuItemInformation infFingerprintFailure;
    @BindView(R.id.inf_change_icon)
    public MenuItemInformation infChangeIcon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_disguise;
    }

    @Override
    public void registerBackHandler() {
        this.setBackHandler(this);
        infFingerprintUnlock.setActionListener(new DisguiseFingerprintListener(this));
        infFingerprintFailure.setActionListener(DisguiseGoHomeFingerErrorListener.instance);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // The saved value is used directly as a position in pressOptions, so it must lie within
        // the array's bounds. When nothing is saved, the default is the index field of
        // pressOptions[1].
        int idSelectUnlockMode = AppPrefs.getInt("select press unlock", AppConfig.pressOptions[1].index);
        infPressUnlock.setTextSub(AppConfig.pressOptions[idSelectUnlockMode].name);
        boolean fingerUnlock = AppPrefs.getBoolean("unlock finger", false);
        infFingerprintUnlock.setSwChecked(fingerUnlock);
        // The failure row is enabled only while fingerprint unlock is saved as on.
        infFingerprintFailure.setItemEnable(fingerUnlock);
        boolean homeWhenError = AppPrefs.getBoolean("go home when unlock finger error", true);
        infFingerprintFailure.setSwChecked(homeWhenError);

        // Fingerprint options are unavailable below Android 6.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            infFingerprintUnlock.setItemEnable(false);
            infFingerprintFailure.setItemEnable(false);
            // This only changes what the switch shows; the stored preference read above is left as
            // it was.
            infFingerprintFailure.setSwChecked(false);
        }
    }

    @Override
    public void initData() {
        showTitleWithProgress(getString(R.string.disguise_icon));
        iconIndex = AppPrefs.getInt("icon home application", 0);
        infChangeIcon.setIconSub(AppConfig.launcherIcons[iconIndex].icon);
    }

    @OnClick({R.id.inf_press_the_unlock, R.id.inf_fingerprint_unlock, R.id.inf_fingerprint_failure, R.id.inf_change_icon})
    public void click(View view) {
        int id = view.getId();
        Dialog dialog = null;
        // Only the icon and press-unlock rows yield a dialog. Taps on the fingerprint rows fall
        // through with dialog still null, and nothing is shown.
        if (id == R.id.inf_change_icon) {
            dialog = new DialogSelectIconApp(getActivity(), R.style.Theme_Dialog, new DisguiseSelectIconAppListener(this));
        } else if (id == R.id.inf_press_the_unlock) {
            DialogSelectItem.SelectItemOptions unlockOptions = new DialogSelectItem.SelectItemOptions();
            unlockOptions.title = getString(R.string.press_the_unlock);
            unlockOptions.items = AppConfig.pressOptions;
            // Preselects the saved choice with the same key and default as initListeners, so the
            // dialog and the row text agree when nothing has been saved.
            unlockOptions.selectedId = AppPrefs.getInt("select press unlock",
                    unlockOptions.items[1].index);
            unlockOptions.listener = new DisguiseSelectPressUnlockListener(this);
            dialog = unlockOptions.build(getContext());
        }
        if (dialog != null) {
            dialog.show();
        }
    }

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
