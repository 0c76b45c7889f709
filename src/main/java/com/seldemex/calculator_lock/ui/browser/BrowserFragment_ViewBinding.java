package com.seldemex.calculator_lock.ui.browser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.SearchViewComponent;

public class BrowserFragment_ViewBinding implements Unbinder {
  public BrowserFragment_ViewBinding(BrowserFragment target, View source) {
    target.rcvBrowser = Utils.castView(Utils.findRequiredView(source, R.id.rcv_browser, "field 'rcvBrowser'"), R.id.rcv_browser, "field 'rcvBrowser'", RecyclerView.class);
    target.mSearchViewComponent = Utils.castView(Utils.findRequiredView(source, R.id.searchViewComponent, "field 'mSearchViewComponent'"), R.id.searchViewComponent, "field 'mSearchViewComponent'", SearchViewComponent.class);
  }
}
