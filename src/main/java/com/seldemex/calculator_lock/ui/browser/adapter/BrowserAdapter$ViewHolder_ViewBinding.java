/*
 * Wires the four views of one browser list row into a BrowserAdapter.ViewHolder and releases them
 * again: the icon, the title, the first-letter text and the round image container. The constructor
 * resolves each id inside the given row view and throws if one is absent or is not the expected
 * widget class. unbind drops those references together with the holder reference.
 */
package com.seldemex.calculator_lock.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class BrowserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrowserAdapter.ViewHolder target;

  public BrowserAdapter$ViewHolder_ViewBinding(BrowserAdapter.ViewHolder target, View source) {
    this.target = target;
    target.imIcon = Utils.castView(Utils.findRequiredView(source, R.id.im_icon, "field 'imIcon'"), R.id.im_icon, "field 'imIcon'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFirst = Utils.castView(Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst'"), R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.llImage = Utils.castView(Utils.findRequiredView(source, R.id.ll_image, "field 'llImage'"), R.id.ll_image, "field 'llImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BrowserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared first, so any later unbind call fails at the check above
    // rather than running on a released holder.
    this.target = null;

    target.imIcon = null;
    target.tvTitle = null;
    target.tvFirst = null;
    target.llImage = null;
  }
}
