package app.calculator.logic;

import android.text.TextUtils;

import io.reactivex.rxjava3.functions.Consumer;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.search.model.SearchSuggestionGroup;

/**
 * Sets hasInput when either the stored value at group.index or the group's own text is non-empty.
 * It never clears the flag.
 */
public final class CalculatorInputObserver implements Consumer<Object> {
    public final CalculatorActivity activity;

    public CalculatorInputObserver(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void accept(Object obj) {
        CalculatorActivity activity = this.activity;
        SearchSuggestionGroup group = (SearchSuggestionGroup) obj;
        // group.index must lie within inputValues. TextUtils.isEmpty counts null as empty.
        if (!TextUtils.isEmpty(activity.securityQuestions[group.id])) {
            activity.hasSecurityQuestion = true;
        }
        if (!TextUtils.isEmpty(group.name)) {
            activity.hasSecurityQuestion = true;
        }
    }
}
