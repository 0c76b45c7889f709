/*
 * Binds the gallery video cell holder: it stores imv_file, imv_checked, view and tv_duration on
 * imvFile, imvChecked, view and tvDuration. Each id must be present and of the expected class, or
 * the lookup fails.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class ItemGalleryAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  public ItemGalleryAdapter$VideoViewHolder_ViewBinding(ItemGalleryAdapter.VideoViewHolder target,
      View source) {
    target.imvFile = Utils.castView(Utils.findRequiredView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.imvChecked = Utils.castView(Utils.findRequiredView(source, R.id.imv_checked, "field 'imvChecked'"), R.id.imv_checked, "field 'imvChecked'", ImageView.class);
    // imv_play is found and type-checked as an ImageView, but no holder field keeps it.
    Utils.castView(Utils.findRequiredView(source, R.id.imv_play, "field 'imvPlay'"), R.id.imv_play, "field 'imvPlay'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDuration = Utils.castView(Utils.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'"), R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
