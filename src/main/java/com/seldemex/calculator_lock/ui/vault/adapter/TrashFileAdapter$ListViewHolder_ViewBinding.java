/*
 * Binds the trash list row holder: it stores imv_header, imv_play, tv_title, tv_date and tv_size
 * on the holder fields of the same names, and checks that each exists with the expected class.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class TrashFileAdapter$ListViewHolder_ViewBinding implements Unbinder {
  public TrashFileAdapter$ListViewHolder_ViewBinding(TrashFileAdapter.ListViewHolder target,
      View source) {
    target.imvHeader = Utils.castView(Utils.findRequiredView(source, R.id.imv_header, "field 'imvHeader'"), R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.imvPlay = Utils.castView(Utils.findRequiredView(source, R.id.imv_play, "field 'imvPlay'"), R.id.imv_play, "field 'imvPlay'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
    // The holder field named view is bound to id imv_checked and must be a CheckBox, so the layout
    // must declare that id as a CheckBox or binding fails.
    target.view = Utils.castView(Utils.findRequiredView(source, R.id.imv_checked, "field 'view'"), R.id.imv_checked, "field 'view'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
