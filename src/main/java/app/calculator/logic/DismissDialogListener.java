package app.calculator.logic;

import android.content.DialogInterface;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

/**
 * A shared instance for dialog buttons that only close the dialog. The button index is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // static read only, the value is not used
        int attempts = CalculatorActivity.NO_ATTEMPTS;
        dialogInterface.dismiss();
    }
}
