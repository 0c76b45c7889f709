/*
 * Binds BrowserFragment's recycler view and search component from an inflated view tree, then
 * releases them. The constructor looks up each view by id and throws if a view is missing or has
 * the wrong type. unbind nulls both fields and the stored target.
 */
package com.seldemex.calculator_lock.ui.browser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.SearchViewComponent;

public class BrowserFragment_ViewBinding implements Unbinder {
  private BrowserFragment target;

  public BrowserFragment_ViewBinding(BrowserFragment target, View source) {
    this.target = target;
    target.rcvBrowser = Utils.castView(Utils.findRequiredView(source, R.id.rcv_browser, "field 'rcvBrowser'"), R.id.rcv_browser, "field 'rcvBrowser'", RecyclerView.class);
    target.mSearchViewComponent = Utils.castView(Utils.findRequiredView(source, R.id.searchViewComponent, "field 'mSearchViewComponent'"), R.id.searchViewComponent, "field 'mSearchViewComponent'", SearchViewComponent.class);
  }

  @Override
  public void unbind() {
    BrowserFragment target = this.target;
    // Because target is nulled on the first call, a second unbind reaches this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvBrowser = null;
    target.mSearchViewComponent = null;
  }
}
