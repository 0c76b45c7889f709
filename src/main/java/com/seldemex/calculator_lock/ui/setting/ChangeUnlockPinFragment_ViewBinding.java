/*
 * Binds ChangeUnlockPinFragment's three eye icons, three PIN inputs and Done button by id. Each
 * icon and the button is stored both on the fragment and in a field here, and their clicks are
 * forwarded to the fragment's click(View), which branches on the view id. unbind clears those four
 * listeners and references; the edit texts get no listener and are not touched.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class ChangeUnlockPinFragment_ViewBinding implements Unbinder {
  public View viewImOriginPasss;

  public View viewImNewPasss;

  public View viewImConfirmPasss;

  public View viewBtnDone;

  public ChangeUnlockPinFragment_ViewBinding(final ChangeUnlockPinFragment target, View source) {
    View view;
    // Utils.findRequiredView throws if the id is missing from the layout, so the layout must
    // contain every id looked up in this constructor.
    view = Utils.findRequiredView(source, R.id.im_origin_passs, "field 'imOriginPass' and method 'click'");
    target.imOriginPass = Utils.castView(view, R.id.im_origin_passs, "field 'imOriginPass'", ImageView.class);
    viewImOriginPasss = view;
    // DebouncingOnClickListener drops taps that land before the pending one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_new_passs, "field 'imNewPass' and method 'click'");
    target.imNewPass = Utils.castView(view, R.id.im_new_passs, "field 'imNewPass'", ImageView.class);
    viewImNewPasss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_confirm_passs, "field 'imConfirmPass' and method 'click'");
    target.imConfirmPass = Utils.castView(view, R.id.im_confirm_passs, "field 'imConfirmPass'", ImageView.class);
    viewImConfirmPasss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.edtOriginPass = Utils.castView(Utils.findRequiredView(source, R.id.edt_origin_pass, "field 'edtOriginPass'"), R.id.edt_origin_pass, "field 'edtOriginPass'", EditText.class);
    target.edtNewPass = Utils.castView(Utils.findRequiredView(source, R.id.edt_new_pass, "field 'edtNewPass'"), R.id.edt_new_pass, "field 'edtNewPass'", EditText.class);
    target.edtConfirmPass = Utils.castView(Utils.findRequiredView(source, R.id.edt_confirm_pass, "field 'edtConfirmPass'"), R.id.edt_confirm_pass, "field 'edtConfirmPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'click'");
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Every listener set in the constructor is removed here, so the views no longer reach the
    // fragment captured by the anonymous listeners.
    viewImOriginPasss.setOnClickListener(null);
    viewImOriginPasss = null;
    viewImNewPasss.setOnClickListener(null);
    viewImNewPasss = null;
    viewImConfirmPasss.setOnClickListener(null);
    viewImConfirmPasss = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
