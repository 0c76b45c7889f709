package app.calculator.logic;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

/**
 * Holds the activity it was built with, keeping it reachable for as long as this object is.
 */
public class CalculatorActivityRef extends b.i.e.a.b_2 {
    public final CalculatorActivity activity;

    public CalculatorActivityRef(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }
}
