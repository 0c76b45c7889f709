/*
 * Binds one icon row by finding its required im_icon view and casting it to RoundedImageView; a
 * missing or differently typed view fails at construction.
 */
package com.seldemex.calculator_lock.dialog.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldemex.calculator_lock.R;

public class ListIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListIconAdapter$ViewHolder_ViewBinding(ListIconAdapter.ViewHolder target, View source) {
    target.imIcon = Utils.castView(Utils.findRequiredView(source, R.id.im_icon, "field 'imIcon'"), R.id.im_icon, "field 'imIcon'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
  }
}
