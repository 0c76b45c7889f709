/*
 * Shows a cancelable, title-less delete confirmation whose message comes from
 * NewConfirmDeleteParams.content. onCreate binds tvContent and replaces its text when content is
 * non-empty. The buttons, wired in NewConfirmDeleteDialog_ViewBinding, call the params' callback
 * and then dismiss.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

public class NewConfirmDeleteDialog extends Dialog {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * May be null, which keeps the layout's default message and makes both buttons ignore clicks.
     */
    public NewConfirmDeleteParams params;

    public NewConfirmDeleteDialog(Context context, int themeResId, NewConfirmDeleteParams params) {
        super(context, themeResId);
        this.params = params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        setContentView(R.layout.dialog_confirm_delete_new);

        // Binding has to follow setContentView, since it fills tvContent, which the params check
        // below writes to.
        ButterKnife.bind(this, getWindow().getDecorView());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (params != null) {
            // Null or empty content keeps the text defined in dialog_confirm_delete_new.
            if (!TextUtils.isEmpty(params.content)) tvContent.setText(params.content);
        }
    }

    public static class NewConfirmDeleteParams {
        public String content;
        /**
         * Read at click time, so it may be assigned after construction as long as that happens
         * before a click.
         */
        public NewConfirmDeleteCallback callback;

        public interface NewConfirmDeleteCallback {
            void onOk();

            void onCancel();
        }
    }
}
