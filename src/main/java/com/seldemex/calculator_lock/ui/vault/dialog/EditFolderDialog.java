/*
 * Shows a cancelable dialog with a radio group of folder actions. onCreate attaches an
 * EditFolderRadioListener to rdGR and then checks rd_rename, so rename is the starting choice. The
 * OK handler in EditFolderDialog_ViewBinding switches on the mode field to decide which action to
 * run, and both handlers reach the folder through params.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import app.vault.dialog.EditFolderRadioListener;

public class EditFolderDialog extends Dialog {
    /**
     * Not set by the constructor, so it must be assigned before any button is clicked; the
     * handlers cast it to EditFolderHandler.Action, and any other implementation throws
     * ClassCastException.
     */
    public EditFolderListener params;
    /**
     * Defaults to 0, which the OK handler treats as rename, until something changes it.
     */
    public int mode;
    @BindView(R.id.rd_gr)
    public RadioGroup rdGR;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rd_unhie)
    public RadioButton rdUnhide;
    @BindView(R.id.rd_move)
    public RadioButton rdMove;

    public EditFolderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        setContentView(R.layout.dialog_edit_folder);

        ButterKnife.bind(this, getWindow().getDecorView());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rdGR.setOnCheckedChangeListener(new EditFolderRadioListener(this));
        // The listener is attached first so that this initial check also reaches it.
        rdGR.check(R.id.rd_rename);

    }

    public interface EditFolderListener {
    }
}
