/*
 * Declares a Dialog subclass with one protected constructor that passes a null context.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.app.Dialog;

public class SortDialog extends Dialog {
    protected SortDialog() {
        super(null);
    }
}
