/*
 * Binds the gallery image cell holder: it finds imv_file and imv_checked as ImageViews and the
 * plain view with id view, and stores them on imvFile, imvChecked and view; each id must exist in
 * the cell layout.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class ItemGalleryAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  public ItemGalleryAdapter$ImageViewHolder_ViewBinding(ItemGalleryAdapter.ImageViewHolder target,
      View source) {
    target.imvFile = Utils.castView(Utils.findRequiredView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.imvChecked = Utils.castView(Utils.findRequiredView(source, R.id.imv_checked, "field 'imvChecked'"), R.id.imv_checked, "field 'imvChecked'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

    @Override
    public void unbind() {
    }
}
