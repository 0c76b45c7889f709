/*
 * Looks up the view with id rd in the source view and checks that it is a RadioButton; the result
 * is stored on no field of the target.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class SortAdapter$ListViewHolder_ViewBinding implements Unbinder {

  public SortAdapter$ListViewHolder_ViewBinding(SortAdapter$ListViewHolder target,
      View source) {

    Utils.castView(Utils.findRequiredView(source, R.id.rd, "field 'rd'"), R.id.rd, "field 'rd'", RadioButton.class);
    throw null;
  }

    @Override
    public void unbind() {
    }
}
