/*
 * Settings screen for the screen-off action, temporary file deletion, the unlock PIN and the
 * recovery question. initListeners fills the first two rows from preferences. click either opens a
 * DialogSelectItem for one of those preferences, with a listener object that receives this
 * fragment, or navigates to the PIN or question screen. The navigation drawer stays locked from
 * resume until destroy.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

import app.ui.base.BaseFragment;
import app.setting.SafeSettingScreenOffListener;
import app.setting.SafeSettingTempFileListener;
import app.vault.util.AppConfig;

import app.common.util.prefs.AppPrefs;

public class SafeSettingFragment extends BaseFragment {

    @BindView(R.id.inf_screen_off)
    public MenuItemInformation infScreenOffAction;

    @BindView(R.id.inf_temporary_file)
    public MenuItemInformation infTemporaryFile;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_safe;
    }

    @Override
    public void initData() {
        showTitleWithProgress(getResources().getString(R.string.safe));
    }

    @Override
    public void initViews() {
        
    }

    @Override
    public void initListeners() {
        // The stored value is used directly as an array position, with afterLockOptions[1].index
        // as the default. A stored 2 shows afterLockOptions[2].name, so every stored value must be
        // a valid position in afterLockOptions.
        int preferenceValue = AppPrefs.getInt("screen off action", AppConfig.afterLockOptions[1].index);
        infScreenOffAction.setTextSub(AppConfig.afterLockOptions[preferenceValue].name);

        // The key, spelled as it stands, must match the one read in click, or the row and the
        // dialog disagree. 0 selects the locked text and any other value the exiting text. The
        // variable is reused to hold that string resource id.
        preferenceValue = AppPrefs.getInt("temporary file deletetion time", AppConfig.afterExitOptions[0].index);
        preferenceValue = preferenceValue == 0 ? R.string.temporary_file_locked : R.string.temporary_file_exiting;
        infTemporaryFile.setDescription(getString(preferenceValue));
    }

    @OnClick({R.id.inf_screen_off, R.id.inf_temporary_file, R.id.inf_change_unlock_pin, R.id.inf_password_question})
    public void click(View v) {
        // Stays -1 for the two dialog rows, so only the PIN and question rows navigate. Navigation
        // action ids are positive resource ids.
        int resultId = -1;
        switch (v.getId()) {
            case R.id.inf_temporary_file:
                DialogSelectItem.SelectItemOptions options = new DialogSelectItem.SelectItemOptions();
                options.title = getString(R.string.temporary_file);
                options.items = AppConfig.afterExitOptions;
                // Defaults to the first afterExitOptions entry, the same default that
                // initListeners uses.
                int selectedId = options.items[0].index;
                int itemSelectedId = AppPrefs.getInt("temporary file deletetion time", selectedId);
                options.selectedId = itemSelectedId;
                options.listener = new SafeSettingTempFileListener(this);
                options.build(getContext()).show();
                break;

            case R.id.inf_screen_off:
                options = new DialogSelectItem.SelectItemOptions();
                options.title = getString(R.string.screen_off_action);
                options.items = AppConfig.afterLockOptions;
                // Defaults to the second afterLockOptions entry, matching initListeners.
                selectedId = options.items[1].index;
                itemSelectedId = AppPrefs.getInt("screen off action", selectedId);
                options.selectedId = itemSelectedId;
                options.listener = new SafeSettingScreenOffListener(this);
                options.build(getContext()).show();
                break;
            case R.id.inf_change_unlock_pin:
                // change unlock PIN
                resultId = R.id.action_nav_settings_safe_to_nav_change_unlock;
                break;
            case R.id.inf_password_question:
                // change password question
                resultId = R.id.action_nav_settings_safe_to_nav_recovery_question;
                break;
        }

        if (resultId > -1) {
            navigateTo(resultId);
        }
    }

    @Override
    public void onResume() {
        // The drawer locked here is released in onDestroy. Keep the two calls paired or the drawer stays
        // locked.
        super.onResume();
        // lock navigation drawer
        setDrawerLocked(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unlock navigation drawer
        setDrawerLocked(false);
    }
}
