/*
 * Fills the seven view fields of a MenuItemInformation by looking up each id in the row's inflated
 * views and casting the result to the field's declared type.
 */
package com.seldemex.calculator_lock.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class MenuItemInformation_ViewBinding implements Unbinder {
  public MenuItemInformation_ViewBinding(MenuItemInformation target, View source) {
    // findRequiredView throws when an id is absent, and castView throws when the view found has
    // another class, so the row's layout must contain all seven ids with matching widget types.
    target.imIcon = Utils.castView(Utils.findRequiredView(source, R.id.im_icon, "field 'imIcon'"), R.id.im_icon, "field 'imIcon'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvSub = Utils.castView(Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub'"), R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.imSubcription = Utils.castView(Utils.findRequiredView(source, R.id.im_subcription, "field 'imSubcription'"), R.id.im_subcription, "field 'imSubcription'", ImageView.class);
    // The switch in the layout must be an androidx SwitchCompat for this cast to succeed.
    target.swCheck = Utils.castView(Utils.findRequiredView(source, R.id.sw_check, "field 'swCheck'"), R.id.sw_check, "field 'swCheck'", SwitchCompat.class);
    target.imIconSub = Utils.castView(Utils.findRequiredView(source, R.id.im_icon_sub, "field 'imIconSub'"), R.id.im_icon_sub, "field 'imIconSub'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
