package app.calculator.logic;

import android.text.TextUtils;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.search.model.SearchSuggestionGroup;

/**
 * Sets hasInput when either the stored value at group.index or the group's own text is non-empty.
 * It never clears the flag.
 */
public final class CalculatorInputObserver implements g.a.a.e.b_2 {
    public final CalculatorActivity activity;

    public CalculatorInputObserver(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void d(Object obj) {
        CalculatorActivity activity = this.activity;
        SearchSuggestionGroup group = (SearchSuggestionGroup) obj;
        // group.index must lie within inputValues. TextUtils.isEmpty counts null as empty.
        if (!TextUtils.isEmpty(activity.inputValues[group.index])) {
            activity.hasInput = true;
        }
        if (!TextUtils.isEmpty(group.text)) {
            activity.hasInput = true;
        }
    }
}
