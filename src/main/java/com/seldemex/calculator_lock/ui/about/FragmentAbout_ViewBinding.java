/*
 * Binds FragmentAbout's version label and logo to views in the source layout, and sends clicks on
 * the four info rows to its onClick. Each row view is kept in a field so unbind can detach its
 * listener and drop the fragment's references; unbind works once and throws if called again.
 */
package com.seldemex.calculator_lock.ui.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldemex.calculator_lock.R;

public class FragmentAbout_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null marks the bindings as cleared.
   */
  private FragmentAbout target;

  public View viewInfFeedback;

  public View viewInfHelpTranslate;

  public View viewInfPolicy;

  public View viewInfTermService;

  public FragmentAbout_ViewBinding(final FragmentAbout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not a
    // TextView. Either way, a layout mismatch fails at bind time rather than later.
    target.tvVersionName = Utils.castView(Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'"), R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.imLogo = Utils.castView(Utils.findRequiredView(source, R.id.im_logo, "field 'imLogo'"), R.id.im_logo, "field 'imLogo'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.inf_feedback, "method 'onClick'");
    viewInfFeedback = view;
    // The debouncing listener collapses rapid repeated taps, so onClick runs once for a burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick can tell the four rows apart by
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inf_help_translate, "method 'onClick'");
    viewInfHelpTranslate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inf_policy, "method 'onClick'");
    viewInfPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inf_term_service, "method 'onClick'");
    viewInfTermService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAbout target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.imLogo = null;

    // Removing each listener drops the anonymous class that still refers to the fragment.
    viewInfFeedback.setOnClickListener(null);
    viewInfFeedback = null;
    viewInfHelpTranslate.setOnClickListener(null);
    viewInfHelpTranslate = null;
    viewInfPolicy.setOnClickListener(null);
    viewInfPolicy = null;
    viewInfTermService.setOnClickListener(null);
    viewInfTermService = null;
  }
}
