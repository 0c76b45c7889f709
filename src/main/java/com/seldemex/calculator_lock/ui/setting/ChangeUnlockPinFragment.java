/*
 * Lets the user replace the unlock PIN by typing the current PIN, a new one and a confirmation.
 * initListeners loads the stored PIN record off the main thread and hands it to
 * ChangeUnlockPinCallback. On Done, the three fields are checked in a fixed order; if all checks
 * pass and the current PIN matches savedPin, the new PIN is inserted through the same dao. Each
 * eye icon flips its field between masked and plain text, and every subscription is added to
 * presenter.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.search.model.Label;
import app.search.data.SearchEngineSource;
import app.ui.base.BaseFragment;
import app.setting.ChangeUnlockPinCallback;
import app.setting.ChangeUnlockPinIdleRunnable;
import app.setting.ChangeUnlockPinSuccessRunnable;

import app.common.util.prefs.AppPrefs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.seldemex.calculator_lock.R;

public class ChangeUnlockPinFragment extends BaseFragment {
    @BindView(R.id.im_origin_passs)
    public ImageView imOriginPass;
    @BindView(R.id.im_new_passs)
    public ImageView imNewPass;
    @BindView(R.id.im_confirm_passs)
    public ImageView imConfirmPass;

    @BindView(R.id.edt_origin_pass)
    public EditText edtOriginPass;
    @BindView(R.id.edt_new_pass)
    public EditText edtNewPass;
    @BindView(R.id.edt_confirm_pass)
    public EditText edtConfirmPass;

    /**
     * Obtained in initViews and dereferenced in initListeners and on Done, so initViews must have
     * run before either.
     */
    public SearchEngineSource pinRepository;
    /**
     * Stays null until something assigns it. While it is null, Done reports the current PIN as
     * invalid even when every check passes.
     */
    public Label savedPin;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_unlock;
    }

    @Override
    public void initViews() {
        pinRepository = AppPrefs.getSearchEngineSource();
    }

    @Override
    public void initListeners() {
        // The query runs on the io scheduler and results are delivered on the main thread, so the
        // callback may touch views. Errors are only printed.
        presenter.add(pinRepository.dao.getResultCalculator(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeUnlockPinCallback(this), Throwable::printStackTrace, ChangeUnlockPinIdleRunnable.instance));
    }

    @OnClick({R.id.im_origin_passs, R.id.im_new_passs, R.id.im_confirm_passs, R.id.btn_done})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.im_origin_passs:
                // A masked field holds a PasswordTransformationMethod; setting null shows the
                // plain text, and the icon switches to show which state is active. The next tap
                // takes the else branch and masks the field again.
                if (edtOriginPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtOriginPass.setTransformationMethod(null);
                    imOriginPass.setImageResource(R.drawable.ic_dark_visibility);
                } else {
                    edtOriginPass.setTransformationMethod(new PasswordTransformationMethod());
                    imOriginPass.setImageResource(R.drawable.ic_dark_visibility_off);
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
            case R.id.im_confirm_passs:
                if (edtConfirmPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtConfirmPass.setTransformationMethod(null);
                    imConfirmPass.setImageResource(R.drawable.ic_dark_visibility);
                } else {
                    edtConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
                    imConfirmPass.setImageResource(R.drawable.ic_dark_visibility_off);
                }
                break;
            case R.id.btn_done:
                // The checks form one else-if chain, so at most one field gets an error per tap:
                // empty fields first, in the order original, new, confirm; then length; then
                // sameness. For example, original 1234 with new 12 stops at the new-length check;
                // original 1234 with new 1234 is rejected as a duplicate; new 5678 with confirm
                // 5679 fails as a mismatch.
                boolean isValid = true;
                if (TextUtils.isEmpty(edtOriginPass.getText().toString())) {
                    edtOriginPass.setError(getString(R.string.pass_mandatory));
                    isValid = false;
                } else if(TextUtils.isEmpty(edtNewPass.getText().toString())) {
                    edtNewPass.setError(getString(R.string.pass_mandatory));
                    isValid = false;
                } else if(TextUtils.isEmpty(edtConfirmPass.getText().toString())) {
                    edtConfirmPass.setError(getString(R.string.pass_mandatory));
                    isValid = false;
                } else {
                    // The length test counts the characters of whatever was typed, so any four or
                    // more characters pass.
                    if (edtNewPass.getText().length() < 4) {
                        edtNewPass.setError(getString(R.string.please_enter_dihits));
                        isValid = false;
                    } else if (edtConfirmPass.getText().length() < 4) {
                        edtConfirmPass.setError(getString(R.string.please_enter_dihits));
                        isValid = false;
                    } else if(edtOriginPass.getText().toString().equals(edtNewPass.getText().toString())) {
                        edtNewPass.setError(getString(R.string.pass_ducpicate));
                        isValid = false;
                    } else if (!edtConfirmPass.getText().toString().equals(edtNewPass.getText().toString())) {
                        edtConfirmPass.setError(getString(R.string.pass_not_match));
                        isValid = false;
                    }
                }
                if (isValid) {
                    // Validation alone does not change the PIN: the typed original must also equal
                    // savedPin.result, compared as exact strings.
                    if (savedPin != null && savedPin.result.equals(edtOriginPass.getText().toString())) {
                        // The new PIN is wrapped in a new Label and written through
                        // insertResult. ChangeUnlockPinSuccessRunnable runs when the write
                        // completes.
                        presenter.add(pinRepository.dao.insertResult(new Label(edtNewPass.getText().toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeUnlockPinSuccessRunnable(this)));
                    } else {
                        edtOriginPass.setError(getString(R.string.pass_invalid));
                    }
                }
                break;
        }
    }

    @Override
    public void initData() {
        showTitleWithProgress(getResources().getString(R.string.change_unlock_pin));
    }
}
