/*
 * Looks up the required RadioButton with ID rd in a move-list item and stores it in the holder's
 * rd field; findRequiredView throws if the layout lacks it.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class FileMoveAdapter$ListViewHolder_ViewBinding implements Unbinder {

    public FileMoveAdapter$ListViewHolder_ViewBinding(FileMoveAdapter.ListViewHolder target, View view) {

        target.rd = Utils.castView(Utils.findRequiredView((view), R.id.rd, "field 'rd'"), R.id.rd, "field 'rd'", RadioButton.class);

    }

    @Override
    public void unbind() {
    }
}
