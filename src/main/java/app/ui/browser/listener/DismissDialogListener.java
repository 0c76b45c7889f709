/*
 * Dialog button listener that only dismisses the dialog it is clicked in, the same as
 * CancelDialogListener; being stateless, its INSTANCE can be shared.
 */
package app.ui.browser.listener;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
