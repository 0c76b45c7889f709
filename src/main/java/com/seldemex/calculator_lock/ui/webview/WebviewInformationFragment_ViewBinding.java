/*
 * Binds the fragment's web view by id and clears the field again in unbind.
 */
package com.seldemex.calculator_lock.ui.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class WebviewInformationFragment_ViewBinding implements Unbinder {
  private WebviewInformationFragment target;

  public WebviewInformationFragment_ViewBinding(WebviewInformationFragment target, View source) {
    this.target = target;
    target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewInformationFragment target = this.target;
    // Because the target is cleared on the first call, a second unbind throws, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
