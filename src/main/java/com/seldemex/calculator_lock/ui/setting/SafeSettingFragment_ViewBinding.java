/*
 * Wires SafeSettingFragment's four menu rows. The screen-off and temporary-file rows are assigned
 * to the fragment's fields. All four get a debouncing click listener that forwards to the
 * fragment's click(View). The binding keeps each clicked view so that unbind can detach the
 * listeners. The PIN and question rows are reachable only through these references and the View
 * passed to click.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

public class SafeSettingFragment_ViewBinding implements Unbinder {
    public View screenOffView;
    public View temporaryFileView;
    public View changeUnlockPinView;
    public View passwordQuestionView;

    public SafeSettingFragment_ViewBinding(final SafeSettingFragment target, View source) {
        View view;
        // Each block reassigns view, so an earlier row must be reached through its stored field,
        // not through view. findRequiredView and castView throw at bind time if the id is missing
        // or has the wrong type.
        view = Utils.findRequiredView(source, R.id.inf_screen_off, "field 'infScreenOffAction' and method 'click'");
        target.infScreenOffAction = Utils.castView(view, R.id.inf_screen_off, "field 'infScreenOffAction'", MenuItemInformation.class);
        screenOffView = view;
        // Debouncing ignores a second click until the main thread re-enables clicks, so a fast
        // double tap opens one dialog or navigates once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.inf_temporary_file, "field 'infTemporaryFile' and method 'click'");
        target.infTemporaryFile = Utils.castView(view, R.id.inf_temporary_file, "field 'infTemporaryFile'", MenuItemInformation.class);
        temporaryFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.inf_change_unlock_pin, "method 'click'");
        changeUnlockPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.inf_password_question, "method 'click'");
        passwordQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its reference is dropped. A second call would throw on
        // the nulled fields, and the fragment's own fields keep their views.
        screenOffView.setOnClickListener(null);
        screenOffView = null;
        temporaryFileView.setOnClickListener(null);
        temporaryFileView = null;
        changeUnlockPinView.setOnClickListener(null);
        changeUnlockPinView = null;
        passwordQuestionView.setOnClickListener(null);
        passwordQuestionView = null;
    }
}
