/*
 * Binds MoveFileDialog's rcv and forwards its cancel and OK clicks straight to the dialog's
 * callback. Dismissing the dialog and reading the selection are both left to that callback.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class MoveFileDialog_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public MoveFileDialog_ViewBinding(final MoveFileDialog target, View source) {
        target.rcv = Utils.castView(Utils.findRequiredView(source, R.id.rcv_move_file, "field 'rcv'"), R.id.rcv_move_file, "field 'rcv'", RecyclerView.class);
        // tv_title is required here, so binding fails if the layout lacks it, but the view is not
        // stored on the dialog.
        TextView titleView = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // There is no null check here, so callback must be set by the time the user can
                // click, or this throws NullPointerException.
                target.callback.onCancel();
            }
        });
        okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOK'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler neither dismisses nor reads the selection, so the dialog stays open
                // unless onOk closes it.
                target.callback.onOk();
            }
        });
    }

    public void unbind() {
    }
}
