/*
 * Butter Knife binding for ResetPasswordActivity. After the base binding, it finds each required
 * view by id, casts it into the activity's fields, and routes clicks on both eye icons and the OK
 * button to the activity's single click method. Those three views are also kept in this binding's
 * fields. Each click goes through DebouncingOnClickListener, which drops a further click arriving
 * before the pending one has been handled.
 */
package com.seldemex.calculator_lock.ui.resetpass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.BaseActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the view whose id is im_new_passs, the same view bound to imNewPass.
     */
    public View newPassIconView;
    public View confirmPassIconView;
    public View okButtonView;

    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity resetPasswordActivity, View view) {
        // The base binding handles the fields and views declared on BaseActivity before this class
        // binds its own.
        super(resetPasswordActivity, view);
        resetPasswordActivity.tvQuestion = Utils.castView(Utils.findRequiredView(view, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
        resetPasswordActivity.edtAnswer = Utils.castView(Utils.findRequiredView(view, R.id.edt_answer, "field 'edtAnswer'"), R.id.edt_answer, "field 'edtAnswer'", MaterialEditText.class);
        // The two panels are kept as plain Views with no cast, because click only toggles their
        // visibility.
        resetPasswordActivity.llConfirmQuestion = Utils.findRequiredView(view, R.id.ll_confirm_question, "field 'llConfirmQuestion'");
        resetPasswordActivity.llNewPassword = Utils.findRequiredView(view, R.id.ll_new_password, "field 'llNewPassword'");
        // Despite its name, imOldPassView holds the im_new_passs icon; findRequiredView fails if
        // the id is missing from the layout.
        View imOldPassView = Utils.findRequiredView(view, R.id.im_new_passs, "field 'imNewPass' and method 'click'");
        resetPasswordActivity.imNewPass = Utils.castView(imOldPassView, R.id.im_new_passs, "field 'imNewPass'", ImageView.class);
        newPassIconView = imOldPassView;

        imOldPassView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Dispatches with the clicked view, whose id picks the branch in the activity's
                // click switch.
                resetPasswordActivity.click(view);
            }
        });
        // imNewPassView holds the im_confirm_passs icon, bound to imConfirmPass.
        View imNewPassView = Utils.findRequiredView(view, R.id.im_confirm_passs, "field 'imConfirmPass' and method 'click'");
        resetPasswordActivity.imConfirmPass = Utils.castView(imNewPassView, R.id.im_confirm_passs, "field 'imConfirmPass'", ImageView.class);
        confirmPassIconView = imNewPassView;

        imNewPassView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                resetPasswordActivity.click(view);
            }
        });
        resetPasswordActivity.edtNewPass = Utils.castView(Utils.findRequiredView(view, R.id.edt_new_pass, "field 'edtNewPass'"), R.id.edt_new_pass, "field 'edtNewPass'", EditText.class);
        resetPasswordActivity.edtConfirmPass = Utils.castView(Utils.findRequiredView(view, R.id.edt_confirm_pass, "field 'edtConfirmPass'"), R.id.edt_confirm_pass, "field 'edtConfirmPass'", EditText.class);
        // The OK button has no field in the activity; only its click is bound, so it is found
        // without a cast.
        View btnOkView = Utils.findRequiredView(view, R.id.btn_ok, "method 'click'");
        okButtonView = btnOkView;

        btnOkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                resetPasswordActivity.click(view);
            }
        });
    }

}
