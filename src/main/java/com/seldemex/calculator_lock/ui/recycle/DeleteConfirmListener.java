/*
 * Callback given to ConfirmDeleteDialog when the recycle bin's delete menu item is chosen; it
 * keeps the RecycleBinFragment it acts on.
 */
package com.seldemex.calculator_lock.ui.recycle;

import com.seldemex.calculator_lock.ui.vault.dialog.ConfirmDeleteDialog;

public class DeleteConfirmListener implements ConfirmDeleteDialog.DeleteParams.DeleteCallback {

    public final RecycleBinFragment fragment;

    public DeleteConfirmListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }


}
