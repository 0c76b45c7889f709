/*
 * Password reset screen in two steps shown in one layout. First the user answers the stored
 * recovery question, which SearchEngineSource.getQuestion delivers to
 * ResetPasswordQuestionCallback off the main thread. An exact match hides the question panel and
 * shows the new-password panel. The OK button then validates the two password fields and stores
 * the new value through the repository's dao.insertResult, finishing in
 * ResetPasswordSuccessRunnable. Both Rx subscriptions go into BaseActivity's subscriptions; eye
 * icons toggle password masking per field.
 */
package com.seldemex.calculator_lock.ui.resetpass;

import app.common.util.prefs.AppPrefs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.search.data.SearchEngineSource;
import app.search.model.Label;
import app.ui.resetpass.handler.ResetPasswordIdleRunnable;
import app.ui.resetpass.handler.ResetPasswordQuestionCallback;
import app.ui.resetpass.handler.ResetPasswordSuccessRunnable;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.edt_answer)
    public MaterialEditText edtAnswer;
    /**
     * Loaded from the arr_quest resource in registerScreenReceiver.
     */
    public String[] questions;
    public SearchEngineSource recoveryRepository;
    /**
     * The stored answer the typed one is compared to; until it is assigned, no typed answer can
     * match.
     */
    public String recoveryAnswer;
    @BindView(R.id.ll_confirm_question)
    public View llConfirmQuestion;
    @BindView(R.id.ll_new_password)
    public View llNewPassword;


    @BindView(R.id.im_new_passs)
    public ImageView imNewPass;
    @BindView(R.id.im_confirm_passs)
    public ImageView imConfirmPass;
    @BindView(R.id.edt_new_pass)
    public EditText edtNewPass;
    @BindView(R.id.edt_confirm_pass)
    public EditText edtConfirmPass;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Enables the home arrow handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void registerScreenReceiver() {
        super.registerScreenReceiver();
        // Both fields are set before the subscription below, so its callback can read them.
        questions = getResources().getStringArray(R.array.arr_quest);
        recoveryRepository = AppPrefs.getSearchEngineSource();
        // Query runs on the io scheduler and results arrive on the main thread; errors are
        // printed, and ResetPasswordIdleRunnable runs on completion.
        subscriptions.add(recoveryRepository.getQuestion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPasswordQuestionCallback(this),
                        Throwable::printStackTrace, new ResetPasswordIdleRunnable()));
    }

    @OnClick({R.id.btn_ok, R.id.im_new_passs, R.id.im_confirm_passs})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.btn_ok:
                // The visible panel decides the step: the question panel means the answer is
                // checked, otherwise the new password is.
                if (llConfirmQuestion.isShown()) {
                    if (TextUtils.isEmpty(edtAnswer.getText())) {
                        edtAnswer.setError(getString(R.string.enter_answer));
                    } else if (edtAnswer.getText().toString().equals(recoveryAnswer)) {
                        llConfirmQuestion.setVisibility(View.GONE);
                        llNewPassword.setVisibility(View.VISIBLE);
                    } else {
                        edtAnswer.setError(getString(R.string.wrong_answer));
                    }
                } else {
                    // Checks run in order and only the first failure sets an error, leaving later
                    // fields unmarked.
                    boolean isPassOk = true;

                    if (TextUtils.isEmpty(edtNewPass.getText().toString())) {
                        edtNewPass.setError(getString(R.string.pass_mandatory));
                        isPassOk = false;
                    } else if (TextUtils.isEmpty(edtConfirmPass.getText().toString())) {
                        edtConfirmPass.setError(getString(R.string.pass_mandatory));
                        isPassOk = false;
                    } else if (edtNewPass.getText().length() < 4) {
                        edtNewPass.setError(getString(R.string.please_enter_dihits));
                        isPassOk = false;
                    } else if (edtConfirmPass.getText().length() < 4) {
                        edtConfirmPass.setError(getString(R.string.please_enter_dihits));
                        isPassOk = false;
                    } else if (!edtConfirmPass.getText().toString().equals(edtNewPass.getText().toString())) {
                        edtConfirmPass.setError(getString(R.string.pass_not_match));
                        isPassOk = false;

                    }
                    if (isPassOk) {

                        // Stores the new password wrapped in a Label on the io scheduler;
                        // ResetPasswordSuccessRunnable runs on the main thread once the insert
                        // completes.
                        subscriptions.add(recoveryRepository.dao
                                .insertResult(new Label(edtNewPass.getText().toString()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResetPasswordSuccessRunnable(this)));
                    }

                }
                break;


            case R.id.im_confirm_passs:
                // A null transformation method shows the text in plain form; the icon swaps to
                // show which state is active.
                if (edtConfirmPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtConfirmPass.setTransformationMethod(null);
                    imConfirmPass.setImageResource(R.drawable.ic_dark_visibility);
                } else {
                    edtConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
                    imConfirmPass.setImageResource(R.drawable.ic_dark_visibility_off);
                }
                break;
            case R.id.im_new_passs:
                if (edtNewPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtNewPass.setTransformationMethod(null);
                    imNewPass.setImageResource(R.drawable.ic_dark_visibility);
                } else {
                    edtNewPass.setTransformationMethod(new PasswordTransformationMethod());
                    imNewPass.setImageResource(R.drawable.ic_dark_visibility_off);
                }
                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home goes back to CalculatorActivity and finishes this screen so it is removed
                // from the back stack.
                startActivity(new Intent(this, CalculatorActivity.class));
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
