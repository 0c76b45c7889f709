/*
 * Binds the slider page holder: it finds the ImageView with id im_item in the page view and stores
 * it on imItem, failing if the id is absent or is not an ImageView.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class SlideImageAdapter$SliderAdapterVH_ViewBinding implements Unbinder {
  public SlideImageAdapter$SliderAdapterVH_ViewBinding(SlideImageAdapter.SliderAdapterVH target,
      View source) {
    target.imItem = Utils.castView(Utils.findRequiredView(source, R.id.im_item, "field 'imItem'"), R.id.im_item, "field 'imItem'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
