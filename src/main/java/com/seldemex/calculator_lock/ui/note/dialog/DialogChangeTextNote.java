package com.seldemex.calculator_lock.ui.note.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Constructed only inside this package or by subclasses.
 */
public class DialogChangeTextNote extends Dialog {

    protected DialogChangeTextNote(Context context) {
        super(context);
    }

}
