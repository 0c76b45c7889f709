/*
 * Binds nine fields of BrowserDetailsFragment to views in the source layout and sends clicks from
 * seven views to its click method. Previous, next, bookmark and the exit-fullscreen label are both
 * fields and click targets. Close, fullscreen and reload are only click targets, and the web view,
 * progress bar, address field and the two bars are only fields. unbind nulls every field and
 * detaches every listener, and throws if called twice.
 */
package com.seldemex.calculator_lock.ui.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class BrowserDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null marks the bindings as cleared.
   */
  private BrowserDetailsFragment target;

  public View viewImPrevious;

  public View viewImNext;

  public View viewImBookmark;

  public View viewImClose;

  public View viewImFullscreen;

  public View viewImReload;

  public View viewTvExitFullscreen;

  public BrowserDetailsFragment_ViewBinding(final BrowserDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, at bind time.
    target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'"), R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.edtAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_address, "field 'edtAddress'"), R.id.edt_address, "field 'edtAddress'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.im_previous, "field 'imPrevious' and method 'click'");
    target.imPrevious = Utils.castView(view, R.id.im_previous, "field 'imPrevious'", ImageView.class);
    viewImPrevious = view;
    // The debouncing listener collapses rapid repeated taps into one call to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click dispatches on the view's id, so all seven listeners share it.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_next, "field 'imNext' and method 'click'");
    target.imNext = Utils.castView(view, R.id.im_next, "field 'imNext'", ImageView.class);
    viewImNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_bookmark, "field 'imBookmark' and method 'click'");
    target.imBookmark = Utils.castView(view, R.id.im_bookmark, "field 'imBookmark'", ImageView.class);
    viewImBookmark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_fullscreen, "field 'tvExitFullScreen' and method 'click'");
    target.tvExitFullScreen = Utils.castView(view, R.id.tv_exit_fullscreen, "field 'tvExitFullScreen'", TextView.class);
    viewTvExitFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two bars are held as plain View, so no cast is needed.
    target.llControl = Utils.findRequiredView(source, R.id.ll_control, "field 'llControl'");
    target.llToolbar = Utils.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'");
    // Close, fullscreen and reload have no field in the fragment; only their views are kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.im_close, "method 'click'");
    viewImClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_fullscreen, "method 'click'");
    viewImFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_reload, "method 'click'");
    viewImReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrowserDetailsFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the fragment's bound fields are null. Any later callback that touches them needs a
    // null check, as onPageStarted has for the progress bar.
    target.mWebView = null;
    target.mProgressBar = null;
    target.edtAddress = null;
    target.imPrevious = null;
    target.imNext = null;
    target.imBookmark = null;
    target.tvExitFullScreen = null;
    target.llControl = null;
    target.llToolbar = null;

    // Detaching each listener drops the anonymous class's reference to the fragment.
    viewImPrevious.setOnClickListener(null);
    viewImPrevious = null;
    viewImNext.setOnClickListener(null);
    viewImNext = null;
    viewImBookmark.setOnClickListener(null);
    viewImBookmark = null;
    viewTvExitFullscreen.setOnClickListener(null);
    viewTvExitFullscreen = null;
    viewImClose.setOnClickListener(null);
    viewImClose = null;
    viewImFullscreen.setOnClickListener(null);
    viewImFullscreen = null;
    viewImReload.setOnClickListener(null);
    viewImReload = null;
  }
}
