/*
 * Binds rcv_image and sw_check from the inflated view into SetCoverFragment; unbind releases
 * nothing.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

/**
 * Binder for SetCoverFragment (rcv_image and sw_check)
 */
public class SetCoverFragment_ViewBinding implements Unbinder {
    public SetCoverFragment_ViewBinding(SetCoverFragment target, View source) {
        // findRequiredView throws when the id is missing, and castView throws when the view is not
        // the expected class.
        target.rcvImage = Utils.castView(Utils.findRequiredView(source, R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.swCheck = Utils.castView(Utils.findRequiredView(source, R.id.sw_check, "field 'swCheck'"), R.id.sw_check, "field 'swCheck'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
    }
}
