package app.calculator.logic;

import android.content.Intent;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.common.util.prefs.AppPrefs;

/**
 * Holds the activity it was built with, keeping it reachable for as long as this object is.
 * A recognised finger unlocks; a failed one goes to the home screen when the setting asks for it.
 */
public class CalculatorActivityRef extends FingerprintManagerCompat.AuthenticationCallback {
    public final CalculatorActivity activity;

    public CalculatorActivityRef(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        activity.exitAfterAd(activity.resetMainActivity);
    }

    @Override
    public void onAuthenticationFailed() {
        goHomeOnError();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        goHomeOnError();
    }

    public void goHomeOnError() {
        if (AppPrefs.getBoolean("go home when unlock finger error", true)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
