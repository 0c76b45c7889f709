/*
 * Drives the calculator lock through simulated button clicks and checks the start flows. These are
 * arithmetic, first-run PIN and recovery question setup, unlock by a stored PIN in two press
 * modes, a PIN reset through the answer, the language choice across restarts and the main screen's
 * drawer. Each test begins with Fixtures.reset() in setUp, then seeds state through AppPrefs and
 * the search engine source's dao. The seeding blocks on Schedulers.io(), so rows exist before an
 * activity reads them. Loads that finish later are awaited with Fixtures.await on a field the
 * activity sets.
 */
package com.seldemex.calculator_lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;
import com.seldemex.calculator_lock.ui.resetpass.ResetPasswordActivity;
import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

import app.common.util.prefs.AppPrefs;
import app.vault.util.FileUtils;
import app.search.model.Label;
import app.search.model.SearchSuggestionGroup;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The start path: calculator, first run, unlock, forgot PIN and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Fixtures.reset();
    }

    /**
     * Clicks one calculator button per character of keys. For example, "12+3=" clicks btn_1,
     * btn_2, plus_button, btn_3 and equals_button.
     */
    static void press(CalculatorActivity activity, String keys) {
        for (char c : keys.toCharArray()) {
            int id;
            switch (c) {
                case '+': id = R.id.plus_button; break;
                case '-': id = R.id.minus_button; break;
                case '*': id = R.id.multiply_button; break;
                case '/': id = R.id.divide_button; break;
                case '(': id = R.id.open_bracket; break;
                case ')': id = R.id.close_bracket; break;
                case '.': id = R.id.decimal_button; break;
                case '=': id = R.id.equals_button; break;
                case 'C': id = R.id.clear_button; break;
                // Digits resolve by resource name at runtime, so '7' looks up the id "btn_7".
                // getIdentifier returns 0 when no such id exists, so only digits and the symbols
                // above have a button.
                default: id = activity.getResources().getIdentifier("btn_" + c, "id", activity.getPackageName());
            }
            activity.findViewById(id).performClick();
            // Idling after each click runs the work the click posted to the main looper, so the
            // display and any started activity are current before the next key.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String display(CalculatorActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_display)).getText().toString();
    }

    private static CalculatorActivity startCalculator() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Marks the first-run PIN setup as done through the "first set pass" flag and inserts the PIN
     * as a Label row. It blocks until the io thread has written it, so a calculator started
     * afterwards can load it.
     */
    private static void storePin(String pin) {
        AppPrefs.putBoolean("first set pass", false);
        AppPrefs.getSearchEngineSource().dao.insertResult(new Label(pin)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives the next one,
     * or null if none is left.
     */
    private static Intent nextStarted(CalculatorActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A PIN is stored first, because without one, "=" goes into the first-run PIN entry seen in
     * firstRunSavesPinAndQuestion.
     */
    @Test
    public void calculatorComputes() {
        storePin("1234");
        CalculatorActivity activity = startCalculator();
        press(activity, "12+3=");
        assertEquals("15", display(activity));
        press(activity, "C7*6=");
        assertEquals("42", display(activity));
        press(activity, "C9-2.5=");
        assertEquals("6.5", display(activity));
        press(activity, "C8/0=");
        // Division by zero shows a toast instead of a result; only that some toast text exists is
        // checked.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // Chains work left to right; a bracket holds one pending operation.
        press(activity, "C2+3*4=");
        // Left to right means 2+3 is worked out before the *4: (2+3)*4 = 20, not the 14 that
        // operator precedence would give.
        assertEquals("20", display(activity));
        press(activity, "C10-4-1=");
        // Evaluates as (10-4)-1 = 5.
        assertEquals("5", display(activity));
        press(activity, "C(2+3)*4=");
        assertEquals("20", display(activity));
        press(activity, "C10-(2+3)=");
        assertEquals("5", display(activity));
        // C drops an open bracket, so ( works again.
        press(activity, "C(C2*(3+4)=");
        // The first C discards the unclosed "(", after which 2*(3+4) = 14.
        assertEquals("14", display(activity));
        // Whole results beyond the long range keep their value, also as the next operand.
        press(activity, "C10000000000*10000000000=");
        // 10^10 * 10^10 = 10^20, which is above Long.MAX_VALUE (about 9.22 * 10^18). The display
        // shows 1E20, and multiplying that result by 10 gives 1E21, not a wrapped long.
        assertEquals("1E20", display(activity));
        press(activity, "*10=");
        assertEquals("1E21", display(activity));
    }

    /**
     * With no PIN stored, "12=" is rejected as too short. "C1234=" is taken as the first entry,
     * and "5678=" does not match it. The later "C1234=" matches and saves the PIN.
     */
    @Test
    public void firstRunSavesPinAndQuestion() {
        CalculatorActivity calculator = startCalculator();
        press(calculator, "12=");
        assertEquals(calculator.getString(R.string.please_enter_dihits), ShadowToast.getTextOfLatestToast());
        press(calculator, "C1234=");
        press(calculator, "5678=");
        assertEquals(calculator.getString(R.string.pass_not_match), ShadowToast.getTextOfLatestToast());
        press(calculator, "C1234=");
        // Saving finishes asynchronously, so the test waits until the calculator starts another
        // activity or finishes before it reads the stored row.
        Fixtures.await(() -> shadowOf(calculator).getNextStartedActivity() != null || calculator.isFinishing());
        assertEquals("1234", AppPrefs.getSearchEngineSource().dao.getResultCalculator(1).subscribeOn(Schedulers.io()).blockingGet().result);

        // The recovery question screen is built directly rather than from the calculator's intent,
        // so it starts with empty fields.
        ActivityController<SetRecoveryQuestionActivity> controller = Robolectric.buildActivity(SetRecoveryQuestionActivity.class).setup();
        SetRecoveryQuestionActivity recovery = controller.get();
        recovery.edtAnswer.setText("rex");
        recovery.findViewById(R.id.btn_ok).performClick();
        // peekNextStartedActivity leaves the intent queued for the next line, which consumes it
        // with getNextStartedActivity.
        Fixtures.await(() -> shadowOf(recovery).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(recovery).getNextStartedActivity().getComponent().getClassName());
        SearchSuggestionGroup question = AppPrefs.getSearchEngineSource().getQuestion().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("rex", question.answer);
    }

    @Test
    public void unlockOpensMainOnlyWithStoredPin() {
        storePin("2580");
        CalculatorActivity activity = startCalculator();
        // Waits until the view model holds the stored Label, so the PINs typed below are checked
        // against the loaded value.
        Fixtures.await(() -> activity.viewModel.label != null);
        press(activity, "1111=");
        // A wrong PIN starts no activity.
        assertNull(nextStarted(activity));
        press(activity, "C2580=");
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void unlockFollowsThePressMode() {
        storePin("2580");
        // "none": the PIN opens the vault as soon as its last digit is typed.
        AppPrefs.putInt("select press unlock", 0);
        CalculatorActivity typed = startCalculator();
        Fixtures.await(() -> typed.viewModel.label != null);
        // No "=" is typed: in this mode the fourth digit alone unlocks.
        press(typed, "2580");
        assertEquals(MainActivity.class.getName(), nextStarted(typed).getComponent().getClassName());

        // "long press": = pressed briefly does not unlock, a long press does.
        AppPrefs.putInt("select press unlock", 2);
        CalculatorActivity held = startCalculator();
        Fixtures.await(() -> held.viewModel.label != null);
        press(held, "2580=");
        // In mode 2, a normal click on "=" starts nothing, even with the right PIN.
        assertNull(nextStarted(held));
        press(held, "C2580");
        // performLongClick fires the equals button's long-click listener, which unlocks with the
        // digits typed so far.
        held.findViewById(R.id.equals_button).performLongClick();
        assertEquals(MainActivity.class.getName(), nextStarted(held).getComponent().getClassName());
    }

    /**
     * Covers the forgot-PIN flow. With no question stored, any answer is rejected. Once a question
     * row exists, typing 11223344= on the calculator opens ResetPasswordActivity. There, a wrong
     * answer keeps the question and the right one leads to a new PIN, saved and read back as
     * "9999".
     */
    @Test
    public void forgotPinResetsWithTheRightAnswer() {
        storePin("2580");
        // With no question loaded, any answer is wrong.
        ResetPasswordActivity unloaded = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        unloaded.edtAnswer.setText("blue");
        unloaded.findViewById(R.id.btn_ok).performClick();
        assertEquals(unloaded.getString(R.string.wrong_answer), unloaded.edtAnswer.getError().toString());
        // The question row is inserted only after the first screen was built, so that screen had
        // no answer to compare against.
        AppPrefs.getSearchEngineSource().dao.insertQuestion(new SearchSuggestionGroup(1, "", "blue")).subscribeOn(Schedulers.io()).blockingAwait();
        CalculatorActivity activity = startCalculator();
        // Whether a question exists loads asynchronously, so the keys are typed only once
        // hasSecurityQuestion is true.
        Fixtures.await(() -> activity.hasSecurityQuestion);
        press(activity, "11223344=");
        assertEquals(ResetPasswordActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // Waits until the stored answer has been loaded into recoveryAnswer; an answer given
        // before that is rejected, as shown above.
        Fixtures.await(() -> reset.recoveryAnswer != null);
        reset.edtAnswer.setText("green");
        reset.findViewById(R.id.btn_ok).performClick();
        assertTrue(reset.llConfirmQuestion.isShown());
        // Idling between steps runs the work posted by the previous click before the next text is
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        reset.edtAnswer.setText("blue");
        reset.findViewById(R.id.btn_ok).performClick();
        assertEquals(View.VISIBLE, reset.llNewPassword.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        reset.edtNewPass.setText("9999");
        reset.edtConfirmPass.setText("9999");
        // Matching entries in both fields save the new PIN and start the calculator again.
        reset.findViewById(R.id.btn_ok).performClick();
        Fixtures.await(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals(CalculatorActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertEquals("9999", AppPrefs.getSearchEngineSource().dao.getResultCalculator(1).subscribeOn(Schedulers.io()).blockingGet().result);
    }

    @Test
    public void chosenLanguageSurvivesARestart() {
        // Fixtures.reset() returns the App, so onCreate can be called again on it to act as a new
        // start of the app.
        App app = Fixtures.reset();
        FileUtils.setLanguage(app, "es");
        // A new start of the app comes up in the system's language first.
        RuntimeEnvironment.setQualifiers("en");
        app.onCreate();
        assertEquals("es", FileUtils.getLanguage(app));
        // The saved "es" outlasts onCreate under the "en" system setting, and strings resolve in
        // Spanish.
        assertEquals("Calculadora", startCalculator().getString(R.string.app_name));
    }

    @Test
    @Config(qualifiers = "es")
    public void firstStartTakesTheDevicesLanguageWhenOffered() {
        App app = Fixtures.reset();
        // Under the "es" qualifier from @Config, the first start picks Spanish, so the drawer's
        // titles come up in Spanish.
        assertEquals("es", FileUtils.getLanguage(app));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Ajustes", main.mNavigationView.getMenu().findItem(R.id.nav_setting).getTitle().toString());
        // A language that is not offered leaves English.
        AppPrefs.putBoolean("firt install", true);
        RuntimeEnvironment.setQualifiers("fr");
        app.onCreate();
        assertEquals("en", FileUtils.getLanguage(app));
        assertEquals("Settings", app.getString(R.string.menu_setting));
    }

    @Test
    public void mainScreenHasToolbarAndDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.getSupportActionBar());
        // Passing false opens the drawer without animation, so isDrawerOpen is true at once.
        main.mDrawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(main.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open closes the drawer and keeps the screen.
        main.onBackPressed();
        assertTrue(!main.isFinishing());
        // The drawer's menu holds exactly 6 items, so adding or removing an entry changes this
        // count.
        assertEquals(6, main.mNavigationView.getMenu().size());
    }
}
