/*
 * Binds RecoveryQuestionFragment's four views from the inflated layout. Clicks on the OK button
 * and the menu icon go through debouncing listeners into the fragment's click(View), which tells
 * them apart by view id. The two clickable views are kept so that unbind can remove their
 * listeners.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class RecoveryQuestionFragment_ViewBinding implements Unbinder {
    public View okView;
    public View menuView;

    public RecoveryQuestionFragment_ViewBinding(final RecoveryQuestionFragment target, View source) {
        // Each lookup throws at bind time if the id is missing from source or the view is not of
        // the expected class.
        target.tvQuestion = Utils.castView(Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.tvDescription2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_description_2, "field 'tvDescription2'"), R.id.tv_description_2, "field 'tvDescription2'", TextView.class);
        target.edtAnswer = Utils.castView(Utils.findRequiredView(source, R.id.edt_answer, "field 'edtAnswer'"), R.id.edt_answer, "field 'edtAnswer'", MaterialEditText.class);
        target.edtCustomQuestion = Utils.castView(Utils.findRequiredView(source, R.id.edt_custom_question, "field 'edtCustomQuestion'"), R.id.edt_custom_question, "field 'edtCustomQuestion'", MaterialEditText.class);
        // These two views have no fragment field; the binding's own references are the only way
        // for unbind to reach them.
        View view = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_menu, "method 'click'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind would throw a NullPointerException on the nulled references.
        okView.setOnClickListener(null);
        okView = null;
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
