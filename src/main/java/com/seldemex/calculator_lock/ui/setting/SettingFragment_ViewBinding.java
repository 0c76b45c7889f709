/*
 * Wires the settings fragment's twelve menu rows. The constructor looks each row up by id in the
 * root view, keeps a reference to it, and attaches a debouncing click listener that forwards the
 * tapped view to SettingFragment.click(View), where the id picks the action. Only the clear-cache
 * row is also cast to MenuItemInformation and stored in the fragment's infCleanCache field. unbind
 * reverses the constructor by detaching each listener and dropping each reference, so the row
 * views no longer point back at the fragment.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Each field holds one row view so that unbind can remove its listener later; all twelve are
     * set in the constructor and nulled by unbind.
     */
    public View clearCacheItem;
    public View generalItem;
    public View safeItem;
    public View disguiseIconItem;
    public View privateCameraItem;
    public View changeLanguageItem;
    public View helpTranslateItem;
    public View shareItem;
    public View cleanMemoryItem;
    public View faqItem;
    public View uninstallItem;
    public View advancedItem;

    public SettingFragment_ViewBinding(final SettingFragment fragment, View view) {
        // findRequiredView throws an exception naming this description if the id is missing from
        // the layout, so the layout must contain all twelve rows.
        View view2 = Utils.findRequiredView(view, R.id.inf_clear_cache, "field 'infCleanCache' and method 'click'");
        // The cast also checks the view's type, so the clear-cache row must be a
        // MenuItemInformation.
        fragment.infCleanCache = Utils.castView(view2, R.id.inf_clear_cache, "field 'infCleanCache'", MenuItemInformation.class);
        this.clearCacheItem = view2;
        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // so a quick double tap does not run the action twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the tapped view itself, and click(View) reads its id to choose the
                // action.
                fragment.click(view);
            }
        });
        // This row and the rows after it have no fragment field, only a click route, which is why
        // the description names only the method.
        View view3 = Utils.findRequiredView(view, R.id.inf_general, "method 'click'");
        this.generalItem = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.inf_safe, "method 'click'");
        this.safeItem = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.inf_disguise_icon, "method 'click'");
        this.disguiseIconItem = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.inf_private_camera, "method 'click'");
        this.privateCameraItem = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.inf_change_language, "method 'click'");
        this.changeLanguageItem = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.inf_help_translate, "method 'click'");
        this.helpTranslateItem = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view9 = Utils.findRequiredView(view, R.id.inf_share, "method 'click'");
        this.shareItem = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view10 = Utils.findRequiredView(view, R.id.inf_clean_memory, "method 'click'");
        this.cleanMemoryItem = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        // The FAQ row is wired like the others; what a tap does is decided entirely by
        // click(View).
        View view11 = Utils.findRequiredView(view, R.id.inf_faq, "method 'click'");
        this.faqItem = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view12 = Utils.findRequiredView(view, R.id.inf_uninstall, "method 'click'");
        this.uninstallItem = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
        View view13 = Utils.findRequiredView(view, R.id.inf_advanced, "method 'click'");
        this.advancedItem = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.click(view);
            }
        });
    }

    /**
     * Must run once per binding: afterwards every field is null, so a second call throws
     * NullPointerException.
     */
    @Override
    public void unbind() {
        // Clearing the listener first removes the anonymous listener's reference to the fragment
        // before the field is dropped.
        clearCacheItem.setOnClickListener(null);
        clearCacheItem = null;
        generalItem.setOnClickListener(null);
        generalItem = null;
        safeItem.setOnClickListener(null);
        safeItem = null;
        disguiseIconItem.setOnClickListener(null);
        disguiseIconItem = null;
        privateCameraItem.setOnClickListener(null);
        privateCameraItem = null;
        changeLanguageItem.setOnClickListener(null);
        changeLanguageItem = null;
        helpTranslateItem.setOnClickListener(null);
        helpTranslateItem = null;
        shareItem.setOnClickListener(null);
        shareItem = null;
        cleanMemoryItem.setOnClickListener(null);
        cleanMemoryItem = null;
        faqItem.setOnClickListener(null);
        faqItem = null;
        uninstallItem.setOnClickListener(null);
        uninstallItem = null;
        advancedItem.setOnClickListener(null);
        advancedItem = null;
    }
}
