package app.calculator.logic;

import android.app.Activity;
import android.content.Intent;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;
import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

/**
 * Leaves the calculator for recovery-question setup.
 */
public final class OpenRecoverySetupRunnable implements g.a.a.e.a_2 {
    public final CalculatorActivity activity;

    public OpenRecoverySetupRunnable(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        // This call runs before the new screen starts.
        e.e.b.b.a_2.D("first set pass", false);
        activity.startActivity(new Intent(activity, SetRecoveryQuestionActivity.class));
        // Calling finish after startActivity takes the calculator off the back stack, so Back does
        // not return to it.
        activity.finish();
    }
}
