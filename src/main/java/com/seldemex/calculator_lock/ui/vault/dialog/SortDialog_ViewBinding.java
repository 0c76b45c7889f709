/*
 * Looks up the rcv_move_file view in the given source as a RecyclerView for SortDialog. The lookup
 * fails at once if that view is missing or is of another type.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class SortDialog_ViewBinding implements Unbinder {
    public SortDialog_ViewBinding(SortDialog target, View source) {
        RecyclerView rcv = Utils.castView(Utils.findRequiredView(source, R.id.rcv_move_file, "field 'rcv'"), R.id.rcv_move_file, "field 'rcv'", RecyclerView.class);
        throw null;
    }

    public void unbind() {
    }
}
