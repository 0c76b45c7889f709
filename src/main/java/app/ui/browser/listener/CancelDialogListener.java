/*
 * Dialog button listener that only dismisses the dialog it is clicked in; it holds no state, so
 * the shared INSTANCE can serve many dialogs.
 */
package app.ui.browser.listener;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    public CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
