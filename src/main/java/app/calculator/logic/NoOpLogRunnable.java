package app.calculator.logic;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

/**
 * A shared instance whose run leaves every field unchanged.
 */
public final class NoOpLogRunnable implements g.a.a.e.a_2 {
    public static final NoOpLogRunnable INSTANCE = new NoOpLogRunnable();

    @Override
    public final void run() {
        // static read only, the value is not used
        int i = CalculatorActivity.NO_ATTEMPTS;
    }
}
