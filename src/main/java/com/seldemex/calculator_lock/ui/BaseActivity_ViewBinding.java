/*
 * Assigns the activity's toolbar with a plain lookup, so a layout without R.id.toolbar leaves
 * mToolbar null, which setupToolbar checks; unbind releases nothing.
 */
package com.seldemex.calculator_lock.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    // The toolbar is optional, so no required-view check
    target.mToolbar = Utils.castView(source.findViewById(R.id.toolbar), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
