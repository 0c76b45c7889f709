/*
 * Binds the general settings screen's menu rows to a GeneralSettingFragment. The constructor looks
 * up seven views in the inflated layout and stores six of them in the fragment's
 * MenuItemInformation fields. It gives every one a debouncing click listener, so each click
 * reaches the fragment's single click(View) method. The binding keeps its own reference to each
 * clicked view so that unbind can later detach those listeners and drop the references. Construct
 * it only after the layout exists, and call unbind once per binding.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

public class GeneralSettingFragment_ViewBinding implements Unbinder {
    /**
     * These seven fields hold the views whose listeners the constructor set; they exist so that
     * unbind can reach those views again.
     */
    public View shakeCloseView;
    public View slideshowTransitionView;
    public View recycleBinView;
    public View slideshowRandomPlayView;
    public View playVideoModeView;
    public View slideshowIntervalView;
    public View themeManagerView;

    public GeneralSettingFragment_ViewBinding(final GeneralSettingFragment target, View source) {
        View view;
        // findRequiredView throws an IllegalStateException quoting the description string if the
        // id is absent from source, so a layout without this row fails at bind time. castView on
        // the next line fails the same way if the view is not a MenuItemInformation.
        view = Utils.findRequiredView(source, R.id.inf_shake_close, "field 'infShakeClose' and method 'click'");
        target.infShakeClose = Utils.castView(view, R.id.inf_shake_close, "field 'infShakeClose'", MenuItemInformation.class);
        shakeCloseView = view;
        // DebouncingOnClickListener ignores clicks until the main thread has run its posted
        // re-enable, so a fast double tap calls click once. target is final so the anonymous
        // listener can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.inf_slideshow_transition, "field 'infSlideshowTransition' and method 'click'");
        target.infSlideshowTransition = Utils.castView(view, R.id.inf_slideshow_transition, "field 'infSlideshowTransition'", MenuItemInformation.class);
        slideshowTransitionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.inf_recycle_bin, "field 'infRecycleBin' and method 'click'");
        target.infRecycleBin = Utils.castView(view, R.id.inf_recycle_bin, "field 'infRecycleBin'", MenuItemInformation.class);
        recycleBinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.inf_slideshow_random_play, "field 'infSlideshowRandomPlay' and method 'click'");
        target.infSlideshowRandomPlay = Utils.castView(view, R.id.inf_slideshow_random_play, "field 'infSlideshowRandomPlay'", MenuItemInformation.class);
        slideshowRandomPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.inf_play_video_mode, "field 'infPlayVideoMode' and method 'click'");
        target.infPlayVideoMode = Utils.castView(view, R.id.inf_play_video_mode, "field 'infPlayVideoMode'", MenuItemInformation.class);
        playVideoModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.inf_slideshow_interval, "field 'infSlideshowInterval' and method 'click'");
        target.infSlideshowInterval = Utils.castView(view, R.id.inf_slideshow_interval, "field 'infSlideshowInterval'", MenuItemInformation.class);
        slideshowIntervalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        // The theme manager row is wired only for clicks and no fragment field receives it, so the
        // fragment reaches it only through the View passed to click.
        view = Utils.findRequiredView(source, R.id.inf_theme_manager, "method 'click'");
        themeManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its reference is nulled, so a second call to unbind
        // would throw a NullPointerException. The fragment's own fields keep their views.
        shakeCloseView.setOnClickListener(null);
        shakeCloseView = null;
        slideshowTransitionView.setOnClickListener(null);
        slideshowTransitionView = null;
        recycleBinView.setOnClickListener(null);
        recycleBinView = null;
        slideshowRandomPlayView.setOnClickListener(null);
        slideshowRandomPlayView = null;
        playVideoModeView.setOnClickListener(null);
        playVideoModeView = null;
        slideshowIntervalView.setOnClickListener(null);
        slideshowIntervalView = null;
        themeManagerView.setOnClickListener(null);
        themeManagerView = null;
    }
}
