/*
 * Connects ConfirmClearCacheDialog to its layout by filling the dialog's tvTitle and attaching
 * debounced click handlers to the cancel and OK views. Each handler reads the dialog's params at
 * click time, calls the matching callback method, then dismisses the dialog.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class ConfirmClearCacheDialog_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public ConfirmClearCacheDialog_ViewBinding(final ConfirmClearCacheDialog target, View source) {
        // findRequiredView throws if tv_title is missing, so a layout without it fails during bind
        // rather than later.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Without params or a callback the click is ignored and the dialog stays open,
                // since dismiss sits inside the same check.
                if (target.params != null && target.params.callback != null) {
                    target.params.callback.onCancel();
                    target.dismiss();
                }
            }
        });
        okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOK'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.params != null && target.params.callback != null) {
                    // The callback runs before dismiss, so it still runs while the dialog is
                    // showing.
                    target.params.callback.onOk();
                    target.dismiss();
                }
            }
        });
    }

    public void unbind() {

    }
}
