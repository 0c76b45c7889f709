/*
 * Binds the search component's clear button and text field and its back button. Taps on either
 * button go through a debouncing listener to target.click. unbind reverses all of this.
 */
package com.seldemex.calculator_lock.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class SearchViewComponent_ViewBinding implements Unbinder {
  public View cleanSearchView;
  public View backSearchView;
  private SearchViewComponent target;

  public SearchViewComponent_ViewBinding(final SearchViewComponent target, View source) {
    this.target = target;
    View view;
    // A single lookup serves both as the imCleanSearch field and as a click source.
    view = Utils.findRequiredView(source, R.id.im_clean_search, "field 'imCleanSearch' and method 'click'");
    target.imCleanSearch = Utils.castView(view, R.id.im_clean_search, "field 'imCleanSearch'", ImageView.class);
    cleanSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The back button has a click handler but no field on the component, so only this binding
    // keeps it, in backSearchView.
    view = Utils.findRequiredView(source, R.id.im_back_search, "method 'click'");
    backSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchViewComponent target = this.target;
    // Clearing the target first makes a second unbind throw, instead of reaching the listener
    // removal with null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imCleanSearch = null;
    target.edtSearch = null;

    // Removing the listeners drops the anonymous handlers, and with them their reference to the
    // component.
    cleanSearchView.setOnClickListener(null);
    cleanSearchView = null;
    backSearchView.setOnClickListener(null);
    backSearchView = null;
  }
}
