/*
 * Binds the vault file list row holder: it finds imv_header, tv_title, tv_date and tv_size in the
 * row and stores them on imvHeader, tvTitle, tvDate and tvSize.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class ItemFileAdapter$ListViewHolder_ViewBinding implements Unbinder {
  public ItemFileAdapter$ListViewHolder_ViewBinding(ItemFileAdapter.ListViewHolder target, View source) {
    // findRequiredView fails when the layout lacks the id, and castView fails when the view has
    // another class; the quoted field name goes into that error.
    target.imvHeader = Utils.castView(Utils.findRequiredView(source, R.id.imv_header, "field 'imvHeader'"), R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
