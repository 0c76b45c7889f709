/*
 * Binds CreateFolderDialog's edt and tvTitle and attaches debounced handlers to its cancel and OK
 * views. Neither handler dismisses the dialog. Each one passes the dialog itself to the callback,
 * which then decides whether it closes.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class CreateFolderDialog_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public CreateFolderDialog_ViewBinding(final CreateFolderDialog target, View source) {
        // These fields are filled here, before CreateFolderDialog.onCreate reaches its params
        // check, which writes to them.
        target.edt = Utils.castView(Utils.findRequiredView(source, R.id.edt, "field 'edt'"), R.id.edt, "field 'edt'", EditText.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // With null params or callback the click is ignored and the dialog stays as it is.
                if (target.params != null && target.params.callback != null) {
                    target.params.callback.onCancel(target);
                }
            }
        });

        okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOK'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.params != null && target.params.callback != null) {
                    // The text is read at click time, so whatever is typed, possibly empty, is
                    // what onConfirm receives.
                    target.params.callback.onConfirm(target, target.edt.getText().toString());
                }
            }
        });
    }

    public void unbind() {
    }
}
