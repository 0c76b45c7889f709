/*
 * Shows a cancelable, title-less confirmation dialog whose title text can be replaced from a
 * ClearCacheParams object given at construction. ButterKnife.bind in onCreate uses
 * ConfirmClearCacheDialog_ViewBinding to fill tvTitle and wire the OK and cancel buttons, which
 * call the params' callback and then dismiss.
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

public class ConfirmClearCacheDialog extends Dialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * May be null; then the layout's own title stays and both buttons ignore clicks.
     */
    public ClearCacheParams params;

    public ConfirmClearCacheDialog(Context context, int themeResId, ClearCacheParams params) {
        super(context, themeResId);
        this.params = params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        setContentView(R.layout.dialog_confirm_clear_cache);

        // Binding has to follow setContentView so that tv_title already exists in the decor view;
        // it fills tvTitle before the params check below writes to it.
        ButterKnife.bind(this, getWindow().getDecorView());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (params != null) {
            // A null or empty title leaves the text defined in dialog_confirm_clear_cache.
            if (!TextUtils.isEmpty(params.title)) tvTitle.setText(params.title);
        }
    }

    public static class ClearCacheParams {
        public String title;
        public ClearCacheCallback callback;

        public interface ClearCacheCallback {
            void onOk();

            void onCancel();
        }
    }
}
