/*
 * Shows a cancelable text-entry dialog whose title and prefilled text come from a
 * CreateFolderParams. Callers fill the params and call build, which creates the dialog with
 * Theme_Dialog; on show, onCreate binds tvTitle and edt and copies the texts in. The OK and cancel
 * buttons, wired in CreateFolderDialog_ViewBinding, hand control to the params' callback, and the
 * binding never dismisses, so closing is left to that callback.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

public class CreateFolderDialog extends Dialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.edt)
    public EditText edt;
    /**
     * May be null; then the layout's default texts stay and both buttons ignore clicks.
     */
    public CreateFolderParams params;

    public CreateFolderDialog(Context context, int themeResId, CreateFolderParams params) {
        super(context, themeResId);
        this.params = params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        setContentView(R.layout.dialog_create_folder);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come after setContentView so that tv_title and edt exist, because both are written
        // just below.
        ButterKnife.bind(this, getWindow().getDecorView());

        if (params != null) {
            if (!TextUtils.isEmpty(params.title)) tvTitle.setText(params.title);
            // A null or empty title or content leaves the layout's own text in that view.
            if (!TextUtils.isEmpty(params.content)) edt.setText(params.content);

        }
    }

    public static class CreateFolderParams {
        public String title;
        public String content;
        public CreateFolderCallback callback;

        /**
         * The returned dialog keeps a reference to this params object, and its buttons read
         * callback at click time, so a later change to callback is still seen.
         */
        public CreateFolderDialog build(Context context) {
            return new CreateFolderDialog(context, R.style.Theme_Dialog, this);
        }

        public interface CreateFolderCallback {
            void onCancel(CreateFolderDialog dialog);

            /**
             * content is the text of edt at the moment OK is pressed, passed on without trimming
             * or an emptiness check.
             */
            void onConfirm(CreateFolderDialog dialog, String content);
        }
    }
}
