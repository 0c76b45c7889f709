package app.ui.browser.listener;

import android.content.DialogInterface;

import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

/**
 * A single stateless instance is shared. It dismisses the dialog whatever button index arrives.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultFlag = BrowserDetailsFragment.defaultFlag;
        dialogInterface.dismiss();
    }
}
