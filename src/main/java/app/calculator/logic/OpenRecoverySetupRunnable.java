/*
 * RxJava Action that, when run, sets the "first set pass" preference to false and opens
 * SetRecoveryQuestionActivity. It then finishes the calculator activity.
 */
package app.calculator.logic;

import android.app.Activity;
import android.content.Intent;

import app.common.util.prefs.AppPrefs;
import io.reactivex.rxjava3.functions.Action;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;
import app.common.util.prefs.AppPrefs;
import io.reactivex.rxjava3.functions.Action;

import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

public final class OpenRecoverySetupRunnable implements Action {
    public final CalculatorActivity activity;

    public OpenRecoverySetupRunnable(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void run() {
        AppPrefs.putBoolean("first set pass", false);
        activity.startActivity(new Intent(activity, SetRecoveryQuestionActivity.class));
        // Finishing removes the calculator from the back stack, so pressing back on the question
        // screen does not return to it.
        activity.finish();
    }
}
