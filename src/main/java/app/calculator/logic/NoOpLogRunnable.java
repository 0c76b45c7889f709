package app.calculator.logic;

import io.reactivex.rxjava3.functions.Action;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

/**
 * A shared instance whose run leaves every field unchanged.
 */
public final class NoOpLogRunnable implements Action {
    public static final NoOpLogRunnable INSTANCE = new NoOpLogRunnable();

    @Override
    public final void run() {
        // static read only, the value is not used
        int i = CalculatorActivity.NO_ATTEMPTS;
    }
}
