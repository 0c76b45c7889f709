package com.seldemex.calculator_lock.ui.note.dialog;

import android.app.Dialog;

/**
 * Constructed only with a null context, and only inside this package or by subclasses.
 */
public class DialogChangeTextNote extends Dialog {

    protected DialogChangeTextNote() {
        super(null);
    }

}
