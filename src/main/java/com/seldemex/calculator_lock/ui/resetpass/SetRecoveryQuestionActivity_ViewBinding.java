/*
 * Binds a SetRecoveryQuestionActivity's views after the base binding has run. It looks up the
 * question label, the description label, the answer input and the custom-question input by id,
 * stores them on the activity, and wires the OK button and the menu icon to the activity's single
 * click(View) handler. Utils.findRequiredView throws if an id is absent from the inflated layout,
 * so every id looked up here must exist.
 */
package com.seldemex.calculator_lock.ui.resetpass;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.BaseActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetRecoveryQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the OK button view found in the constructor, the same view whose listener forwards taps
   * to the activity's click.
   */
  public View viewBtnOk;

  public View viewImMenu;

  public SetRecoveryQuestionActivity_ViewBinding(final SetRecoveryQuestionActivity target,
      View source) {
    super(target, source);

    View view;
    target.tvQuestion = Utils.castView(Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvDescription2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_description_2, "field 'tvDescription2'"), R.id.tv_description_2, "field 'tvDescription2'", TextView.class);
    target.edtAnswer = Utils.castView(Utils.findRequiredView(source, R.id.edt_answer, "field 'edtAnswer'"), R.id.edt_answer, "field 'edtAnswer'", MaterialEditText.class);
    target.edtCustomQuestion = Utils.castView(Utils.findRequiredView(source, R.id.edt_custom_question, "field 'edtCustomQuestion'"), R.id.edt_custom_question, "field 'edtCustomQuestion'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
    viewBtnOk = view;
    // Both views share one handler, so click must branch on v.getId(). DebouncingOnClickListener
    // drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_menu, "method 'click'");
    viewImMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }
}
