package app.calculator.logic;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.search.model.Label;

/**
 * Every object passed to d must be a Label or the cast throws. The latest one replaces the view
 * model's current label.
 */
public final class CalculatorStateObserver implements g.a.a.e.b_2 {
    public final CalculatorActivity activity;

    public CalculatorStateObserver(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void d(Object obj) {
        CalculatorActivity activity = this.activity;
        Label label = (Label) obj;
        activity.viewModel.currentLabel = label;
    }
}
