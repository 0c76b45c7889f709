package app.calculator.logic;

import android.content.DialogInterface;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

/**
 * A shared instance whose only effect is closing the dialog, whichever button was pressed.
 */
public final class DismissAlertListener implements DialogInterface.OnClickListener {
    public static final DismissAlertListener INSTANCE = new DismissAlertListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // static read only, the value is not used
        int attempts = CalculatorActivity.NO_ATTEMPTS;
        dialogInterface.dismiss();
    }
}
