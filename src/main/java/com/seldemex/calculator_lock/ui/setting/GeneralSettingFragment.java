/*
 * Shows the general settings: four switches (shake to home, recycle bin, random slideshow and
 * video play mode) and two pickers (slideshow interval and transition). initListeners copies each
 * saved value from AppPrefs into its row. The switches report changes through the shared listener
 * instances attached in registerBackHandler, and the two picker rows open dialogs from click whose
 * listeners receive this fragment.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.app.Dialog;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.dialog.DialogTimeSlideshow;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

import app.ui.base.BaseFragment;
import app.setting.GeneralPlayVideoListener;
import app.setting.GeneralRecycleBinListener;
import app.setting.GeneralShakeHomeListener;
import app.setting.GeneralSlideshowAnimationListener;
import app.setting.GeneralSlideshowRandomListener;
import app.setting.GeneralTimeSlideshowListener;
import app.vault.util.AppConfig;

import app.common.util.prefs.AppPrefs;

public class GeneralSettingFragment extends BaseFragment {
    /**
     * Position in AppConfig.slideAnimations used as the default transition, both when rendering
     * the row and when preselecting in the dialog.
     */
    public static final int defaultValue = 0;

    @BindView(R.id.inf_shake_close)
    public MenuItemInformation infShakeClose;
    @BindView(R.id.inf_recycle_bin)
    public MenuItemInformation infRecycleBin;
    @BindView(R.id.inf_slideshow_interval)
    public MenuItemInformation infSlideshowInterval;
    @BindView(R.id.inf_slideshow_transition)
    public MenuItemInformation infSlideshowTransition;
    @BindView(R.id.inf_slideshow_random_play)
    public MenuItemInformation infSlideshowRandomPlay;
    @BindView(R.id.inf_play_video_mode)
    public MenuItemInformation infPlayVideoMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_general;
    }

    @Override
    public void registerBackHandler() {
        this.setBackHandler(this);
        // These listeners are shared static instances that are not given the fragment, unlike the
        // two dialog listeners built in click.
        infShakeClose.setActionListener(GeneralShakeHomeListener.instance);
        infRecycleBin.setActionListener(GeneralRecycleBinListener.instance);
        infSlideshowRandomPlay.setActionListener(GeneralSlideshowRandomListener.instance);
        infPlayVideoMode.setActionListener(GeneralPlayVideoListener.instance);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        boolean boolShake = AppPrefs.getBoolean("shake go to home", false);
        infShakeClose.setSwChecked(boolShake);
        // When no value has been saved, the recycle bin defaults to on and the other three
        // switches to off.
        boolean boolRecycleBin = AppPrefs.getBoolean("recycle bin", true);
        infRecycleBin.setSwChecked(boolRecycleBin);
        boolean boolSlideshowRandomPlay = AppPrefs.getBoolean("slide show random play", false);
        infSlideshowRandomPlay.setSwChecked(boolSlideshowRandomPlay);
        boolean boolPlayVideoMode = AppPrefs.getBoolean("play video mode", false);
        infPlayVideoMode.setSwChecked(boolPlayVideoMode);

        // The interval defaults to 3 and is formatted into the sec string, so with nothing saved
        // the row shows that string filled with 3.
        int sec = AppPrefs.getInt("slideshow time", 3);
        infSlideshowInterval.setTextSub(getString(R.string.sec, sec));
        // The saved transition value is used directly as a position in slideAnimations, so it must
        // lie inside the array. When nothing is saved, it falls back to slideAnimations[0].index.
        int idSlideshowTransition = AppPrefs.getInt("slide show animation", AppConfig.slideAnimations[defaultValue].index);
        infSlideshowTransition.setTextSub(AppConfig.slideAnimations[idSlideshowTransition].name);
    }

    @Override
    public void initData() {
        showTitleWithProgress(getResources().getString(R.string.general));
    }

    @OnClick({R.id.inf_slideshow_interval, R.id.inf_slideshow_transition})
    public void click(View view) {
        int id = view.getId();
        Dialog dialog = null;
        // Only these two ids are bound to click, so any other id leaves dialog null and nothing is
        // shown.
        if (id == R.id.inf_slideshow_interval) {
            dialog = new DialogTimeSlideshow(getContext(), R.style.Theme_Dialog, new GeneralTimeSlideshowListener(this));
        } else if (id == R.id.inf_slideshow_transition) {
            DialogSelectItem.SelectItemOptions options = new DialogSelectItem.SelectItemOptions();
            options.title = getString(R.string.slideshow_transition);
            options.items = AppConfig.slideAnimations;
            // Uses the same key and default as initListeners, so the dialog's preselected item
            // matches the row text.
            options.selectedId = AppPrefs.getInt("slide show animation",
                    options.items[defaultValue].index);
            options.listener = new GeneralSlideshowAnimationListener(this);
            dialog = options.build(getContext());
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * onResume locks the drawer and onDestroy releases it, as in the other setting screens, so keep the two
     * paired.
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
