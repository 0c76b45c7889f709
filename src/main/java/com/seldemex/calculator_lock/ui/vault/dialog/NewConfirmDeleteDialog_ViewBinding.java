/*
 * Fills NewConfirmDeleteDialog's tvContent and attaches debounced handlers to its cancel and OK
 * views. Each handler runs the matching callback method and then dismisses the dialog, but only
 * when params and its callback are both set.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class NewConfirmDeleteDialog_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public NewConfirmDeleteDialog_ViewBinding(final NewConfirmDeleteDialog target, View source) {
        // tv_content is required, so a layout without it fails here, during ButterKnife.bind in
        // onCreate.
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Dismiss sits inside the null check, so with no callback the dialog stays open on
                // cancel.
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
                    // The callback runs before dismiss, so if it throws, the dialog is not
                    // dismissed.
                    target.params.callback.onOk();
                    target.dismiss();
                }
            }
        });
    }

    public void unbind() {
    }
}
