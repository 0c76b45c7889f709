/*
 * Receives each Label from an RxJava stream and stores it on the calculator activity's view model,
 * replacing the previous label.
 */
package app.calculator.logic;

import io.reactivex.rxjava3.functions.Consumer;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.search.model.Label;

public final class CalculatorStateObserver implements Consumer<Label> {
    public final CalculatorActivity activity;

    public CalculatorStateObserver(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void accept(Label label) {
        activity.viewModel.label = label;
    }
}
