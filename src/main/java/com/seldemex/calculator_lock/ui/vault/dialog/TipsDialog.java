/*
 * Shows the tips layout as a cancelable dialog with no title bar on a transparent window, then
 * binds its views through ButterKnife; the generated binding's click handlers read the public
 * listener field.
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

public class TipsDialog extends Dialog {

    public TipsListener listener;

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface TipsListener{

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which would otherwise
        // reject the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_tips);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this,getWindow().getDecorView());

    }
}
