/*
 * Shows a cancelable, title-less delete confirmation from dialog_confirm_delete. It sets no text
 * itself; its behaviour lives in the click handlers bound by ConfirmDeleteDialog_ViewBinding,
 * which act on the DeleteParams given at construction.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

public class ConfirmDeleteDialog extends Dialog {
    /**
     * Read by both click handlers at click time; if it or its callback is null, neither button
     * does anything.
     */
    public DeleteParams params;

    public ConfirmDeleteDialog(Context context, int themeResId, DeleteParams params) {
        super(context, themeResId);
        this.params = params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        setContentView(R.layout.dialog_confirm_delete);

        // Binding must follow setContentView so that the tv_cancel and tv_ok views exist in the
        // decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public static class DeleteParams {
        /**
         * Must be a ui.recycle.DeleteConfirmListener: the OK handler casts it to that
         * type.
         */
        public DeleteCallback callback;

        /**
         * Declares no methods and serves only as the declared type of callback.
         */
        public interface DeleteCallback {
        }
    }
}
