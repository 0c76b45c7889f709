package app.calculator.logic;

import android.text.TextUtils;

import io.reactivex.rxjava3.functions.Consumer;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.search.model.SearchSuggestionGroup;

/**
 * Sets hasSecurityQuestion when either the predefined question at group.question or the custom
 * question is non-empty. It never clears the flag.
 */
public final class CalculatorInputObserver implements Consumer<SearchSuggestionGroup> {
    public final CalculatorActivity activity;

    public CalculatorInputObserver(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void accept(SearchSuggestionGroup group) {
        // group.question must lie within securityQuestions. TextUtils.isEmpty counts null as empty.
        if (!TextUtils.isEmpty(activity.securityQuestions[group.question])) {
            activity.hasSecurityQuestion = true;
        }
        if (!TextUtils.isEmpty(group.customQuestion)) {
            activity.hasSecurityQuestion = true;
        }
    }
}
