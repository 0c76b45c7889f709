/*
 * Binds the gallery folder row holder: it finds the ImageView with id imv_file and the TextView
 * with id tv_title in the row and stores them on the holder's imvFile and tvTitle fields.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder target, View source) {
    target.imvFile = Utils.castView(Utils.findRequiredView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
