/*
 * Exercises the settings area reached from MainActivity: the hub and its general, safety, disguise
 * and advanced screens, the intruder selfie list and the about page. Helpers move through the app
 * as a user does (openHub, then openFromHub taps one of its rows), find the shown fragment through
 * the nav host, and call idle() after each click so main-looper work runs. Results are read back
 * through AppPrefs with the exact keys the screens write, or through the DAO behind
 * AppPrefs.getSearchEngineSource(), while await polls screens that load or save on background
 * threads. setUp builds a fresh MainActivity per test, and chooseLanguage swaps that field for the
 * restarted one.
 */
package com.seldemex.calculator_lock.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogSelectIconApp;
import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.dialog.DialogTimeSlideshow;
import com.seldemex.calculator_lock.ui.about.FragmentAbout;
import com.seldemex.calculator_lock.ui.setting.adapter.SelfieAdapter;
import com.seldemex.calculator_lock.ui.webview.WebviewInformationFragment;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import app.common.util.prefs.AppPrefs;
import app.search.model.Label;
import app.search.model.SearchSuggestionGroup;
import app.ui.dialog.LanguageDialog;
import app.vault.util.AppConfig;
import app.vault.util.FileUtils;
import app.data.dao.AppDao;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs only what is already queued on the main looper, without moving its clock ahead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screens load and save on background threads (Room refuses the main thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times, 20 ms apart, about 5 seconds in all, idling each round so
        // results posted back from background threads reach the screen; the final assert fails the
        // test if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static AppDao dao() {
        // Rows are seeded and read straight through this DAO, with subscribeOn(Schedulers.io())
        // and a blocking wait, so each call finishes before the test goes on.
        return AppPrefs.getSearchEngineSource().dao;
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is whichever screen is shown
        // now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private SettingFragment openHub() {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_setting);
        idle();
        return (SettingFragment) current();
    }

    /** Opens the hub, then taps one of its rows, as the user does. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T openFromHub(int rowId) {
        // The row click navigates away from the hub. The cast is unchecked, so a wrong expected
        // type only fails as a ClassCastException where the caller assigns the result.
        openHub().getView().findViewById(rowId).performClick();
        idle();
        return (T) current();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void toggle(MenuItemInformation row) {
        // Clicking the switch itself, not the row around it, is what flips and stores the setting.
        row.swCheck.performClick();
        idle();
    }

    /** Picks row {@code position} of the select dialog now showing and presses OK. */
    private static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.rcv_data);
        // Clicks the list item with no view; the position also serves as the item id.
        list.performItemClick(null, position, position);
        // OK is found through the dialog's own decor view, because a dialog's views are not in the
        // activity's view tree.
        click(dialog.getWindow().getDecorView(), R.id.tv_ok);
    }

    private String sub(MenuItemInformation row) {
        return row.tvSub.getText().toString();
    }

    @Test
    public void hubShowsCacheSizeAndClearsIt() throws Exception {
        File junk = new File(activity.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Writes 2048 bytes into the cache so the hub's cache row must show
            // FileUtils.formatSize(2048).
            out.write(new byte[2048]);
        }
        // Storage permissions are granted before the hub opens.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingFragment hub = openHub();
        assertEquals(FileUtils.formatSize(2048), sub(hub.infCleanCache));
        // No ad is served: the native-ad placeholder stops and hides
        assertEquals(View.GONE, hub.getView().findViewById(R.id.shimmer_native).getVisibility());

        // Clearing deletes the junk file, and the row is refreshed to the formatted size of zero.
        click(hub.getView(), R.id.inf_clear_cache);
        assertFalse(junk.exists());
        assertEquals(FileUtils.formatSize(0), sub(hub.infCleanCache));
    }

    /** Picks a language in the hub's dialog; OK restarts the main screen, which then runs here. */
    private void chooseLanguage(int index) {
        click(openHub().getView(), R.id.inf_change_language);
        LanguageDialog dialog = (LanguageDialog) ShadowDialog.getLatestDialog();
        // The list position picks the entry; the test below checks it against
        // FileUtils.languageCodes at the same index.
        dialog.listView.performItemClick(null, index, index);
        dialog.okButton.performClick();
        idle();
        assertTrue(activity.isFinishing());
        // The old activity finishes and a MainActivity start is recorded; Robolectric does not
        // launch it, so the test builds it from that intent.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Replacing the field makes later assertions and a second chooseLanguage act on the
        // restarted screen.
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
    }

    @Test
    public void hubLanguageIsSavedAndActivityRestarted() {
        chooseLanguage(1);
        // The stored language code is the one at the picked index.
        assertEquals(FileUtils.languageCodes[1], FileUtils.getLanguage(activity));
        // The main screen comes back with its texts in that language; English turns them back.
        assertEquals("Bóveda", activity.getTitleView().getText().toString());
        // Picking entry 0 must bring the title back to the text asserted below.
        chooseLanguage(0);
        assertEquals("Vault", activity.getTitleView().getText().toString());
    }

    @Test
    public void hubRowsSendTheirIntents() {
        SettingFragment hub = openHub();
        View root = hub.getView();
        click(root, R.id.inf_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text has to carry the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));

        click(root, R.id.inf_help_translate);
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        click(root, R.id.inf_uninstall);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + activity.getPackageName(), uninstall.getDataString());

        click(root, R.id.inf_private_camera);
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        // The private camera row requests a pinned shortcut, checked here as the first pinned one.
        assertEquals("pinned-shortcut", shortcuts.getPinnedShortcuts().get(0).getId());

        click(root, R.id.inf_clean_memory);
        // Clean memory finishes the activity and starts MainActivity again.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void generalSettingsAreStoredAndShown() {
        GeneralSettingFragment general = openFromHub(R.id.inf_general);
        // The recycle bin switch starts on, so one toggle turns it off.
        assertTrue(general.infRecycleBin.swCheck.isChecked());
        toggle(general.infShakeClose);
        toggle(general.infRecycleBin);
        toggle(general.infSlideshowRandomPlay);
        toggle(general.infPlayVideoMode);
        // Each read uses the default opposite to the expected value, so an assertion passes only
        // if the screen really wrote the key.
        assertTrue(AppPrefs.getBoolean("shake go to home", false));
        assertFalse(AppPrefs.getBoolean("recycle bin", true));
        assertTrue(AppPrefs.getBoolean("slide show random play", false));
        assertTrue(AppPrefs.getBoolean("play video mode", false));

        click(general.getView(), R.id.inf_slideshow_interval);
        DialogTimeSlideshow time = (DialogTimeSlideshow) ShadowDialog.getLatestDialog();
        time.sbTime.setProgress(5);
        // setProgress does not fire onStopTrackingTouch, so the listener is called by hand to end
        // the drag as a user would.
        shadowOf(time.sbTime).getOnSeekBarChangeListener().onStopTrackingTouch(time.sbTime);
        click(time.getWindow().getDecorView(), R.id.tv_ok);
        // Progress 5 is stored as 5 and shown through R.string.sec; the default 3 would fail the
        // check.
        assertEquals(5, AppPrefs.getInt("slideshow time", 3));
        assertEquals(general.getString(R.string.sec, 5), sub(general.infSlideshowInterval));

        click(general.getView(), R.id.inf_slideshow_transition);
        pick(3);
        // What is stored is the option's index field, not the list position, and the row shows the
        // option's name.
        assertEquals(AppConfig.slideAnimations[3].index, AppPrefs.getInt("slide show animation", 0));
        assertEquals(AppConfig.slideAnimations[3].name, sub(general.infSlideshowTransition));

        // Shown again when the screen is reopened
        activity.onBackPressed();
        idle();
        general = openFromHub(R.id.inf_general);
        assertTrue(general.infShakeClose.swCheck.isChecked());
        assertFalse(general.infRecycleBin.swCheck.isChecked());
        assertEquals(general.getString(R.string.sec, 5), sub(general.infSlideshowInterval));
    }

    @Test
    public void safeScreenOffAndTemporaryFileAreStored() {
        SafeSettingFragment safe = openFromHub(R.id.inf_safe);
        click(safe.getView(), R.id.inf_screen_off);
        pick(2);
        // Stores the chosen option's index, with default 1 for an unwritten key.
        assertEquals(AppConfig.afterLockOptions[2].index, AppPrefs.getInt("screen off action", 1));
        assertEquals(AppConfig.afterLockOptions[2].name, sub(safe.infScreenOffAction));

        click(safe.getView(), R.id.inf_temporary_file);
        pick(1);
        assertEquals(AppConfig.afterExitOptions[1].index, AppPrefs.getInt("temporary file deletetion time", 0));
        // This option changes the row's description text rather than its sub text.
        assertEquals(safe.getString(R.string.temporary_file_exiting),
                safe.infTemporaryFile.tvDescription.getText().toString());
    }

    @Test
    public void changePinChecksOldPinAndConfirmationThenSaves() throws Exception {
        // Seeds the stored PIN before the screen opens, blocking until the insert completes.
        dao().insertResult(new Label("1111")).subscribeOn(Schedulers.io()).blockingAwait();
        SafeSettingFragment safe = openFromHub(R.id.inf_safe);
        click(safe.getView(), R.id.inf_change_unlock_pin);
        ChangeUnlockPinFragment pin = (ChangeUnlockPinFragment) current();
        // Typing starts only after the screen has loaded the stored PIN into savedPin.
        await(() -> pin.savedPin != null);

        pin.edtOriginPass.setText("1111");
        pin.edtNewPass.setText("2222");
        pin.edtConfirmPass.setText("2223");
        click(pin.getView(), R.id.btn_done);
        // The old PIN is right but the confirmation differs (2222 against 2223), so the error
        // lands on the confirm field.
        assertEquals(pin.getString(R.string.pass_not_match), pin.edtConfirmPass.getError().toString());

        pin.edtOriginPass.setText("9999");
        pin.edtConfirmPass.setText("2222");
        click(pin.getView(), R.id.btn_done);
        // Now the confirmation matches but the old PIN is wrong, so the error moves to the old-PIN
        // field.
        assertEquals(pin.getString(R.string.pass_invalid), pin.edtOriginPass.getError().toString());

        pin.edtOriginPass.setText("1111");
        click(pin.getView(), R.id.btn_done);
        // With all three right the screen saves and goes back to the safety screen.
        await(() -> current() instanceof SafeSettingFragment);
        assertEquals("2222", dao().getResultCalculator(1).subscribeOn(Schedulers.io()).blockingGet().result);
    }

    @Test
    public void recoveryQuestionAndAnswerAreChanged() throws Exception {
        // Seeds question 0 with an empty custom question and the answer "old".
        dao().insertQuestion(new SearchSuggestionGroup(0, "", "old")).subscribeOn(Schedulers.io()).blockingAwait();
        SafeSettingFragment safe = openFromHub(R.id.inf_safe);
        click(safe.getView(), R.id.inf_password_question);
        RecoveryQuestionFragment question = (RecoveryQuestionFragment) current();
        // The answer field showing the stored answer means loading has finished.
        await(() -> "old".equals(question.edtAnswer.getText().toString()));

        click(question.getView(), R.id.im_menu);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not tapped; its listener gets menu item 2 directly, which selects preset
        // question 2 as asserted below.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(2));
        question.edtAnswer.setText("blue");
        click(question.getView(), R.id.btn_ok);
        await(() -> current() instanceof SafeSettingFragment);

        SearchSuggestionGroup saved = AppPrefs.getSearchEngineSource().getQuestion().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, saved.question);
        assertEquals("blue", saved.answer);
    }

    @Test
    public void storedCustomQuestionIsKeptWhenOnlyTheAnswerChanges() throws Exception {
        // Seeds a custom question text; only the answer is edited, and the custom text must be
        // saved unchanged.
        dao().insertQuestion(new SearchSuggestionGroup(0, "My own?", "old")).subscribeOn(Schedulers.io()).blockingAwait();
        SafeSettingFragment safe = openFromHub(R.id.inf_safe);
        click(safe.getView(), R.id.inf_password_question);
        RecoveryQuestionFragment question = (RecoveryQuestionFragment) current();
        await(() -> "old".equals(question.edtAnswer.getText().toString()));
        question.edtAnswer.setText("new");
        click(question.getView(), R.id.btn_ok);
        await(() -> current() instanceof SafeSettingFragment);

        SearchSuggestionGroup saved = AppPrefs.getSearchEngineSource().getQuestion().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("My own?", saved.customQuestion);
        assertEquals("new", saved.answer);
    }

    @Test
    public void disguiseOptionsAreStored() {
        DisguiseSettingFragment disguise = openFromHub(R.id.inf_disguise_icon);
        click(disguise.getView(), R.id.inf_press_the_unlock);
        pick(2);
        assertEquals(AppConfig.pressOptions[2].index, AppPrefs.getInt("select press unlock", 1));
        assertEquals(AppConfig.pressOptions[2].name, sub(disguise.infPressUnlock));

        // The fingerprint failure row stays disabled until fingerprint unlock is turned on.
        assertFalse(disguise.infFingerprintFailure.isEnabled());
        toggle(disguise.infFingerprintUnlock);
        assertTrue(AppPrefs.getBoolean("unlock finger", false));
        assertTrue(disguise.infFingerprintFailure.isEnabled());
        toggle(disguise.infFingerprintFailure);
        // Default true, so false here proves the toggle wrote the key.
        assertFalse(AppPrefs.getBoolean("go home when unlock finger error", true));
    }

    private void pickIcon(DisguiseSettingFragment disguise, int position) {
        click(disguise.getView(), R.id.inf_change_icon);
        DialogSelectIconApp dialog = (DialogSelectIconApp) ShadowDialog.getLatestDialog();
        RecyclerView icons = dialog.rcvIcon;
        // Width is exact and height at most 1600, enough to lay out and bind the icon at the asked
        // position.
        icons.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        icons.layout(0, 0, 900, 1600);
        icons.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private int state(String alias) {
        // Looks up an alias named by the package plus the given suffix; the result is ENABLED,
        // DISABLED or DEFAULT.
        return activity.getPackageManager().getComponentEnabledSetting(
                new ComponentName(activity, activity.getPackageName() + alias));
    }

    @Test
    public void changeIconEnablesChosenAliasAndDisablesOld() {
        DisguiseSettingFragment disguise = openFromHub(R.id.inf_disguise_icon);
        pickIcon(disguise, 3);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(AppConfig.launcherIcons[3].aliasName));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(AppConfig.launcherIcons[0].aliasName));
        // The calculator itself stays enabled for the app's own explicit starts.
        assertTrue(state(".ui.calculator.CalculatorActivity") != PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        // The stored value and the screen's iconIndex are the picked position.
        assertEquals(3, AppPrefs.getInt("icon home application", 0));
        assertEquals(3, disguise.iconIndex);

        // The screen opens again with the chosen icon on its row
        activity.onBackPressed();
        idle();
        disguise = openFromHub(R.id.inf_disguise_icon);
        // A fresh instance shows the same index, so it is read from storage.
        assertEquals(3, disguise.iconIndex);
    }

    @Test
    public void choosingTheIconInUseKeepsItEnabled() {
        DisguiseSettingFragment disguise = openFromHub(R.id.inf_disguise_icon);
        pickIcon(disguise, 0);
        // Picking the alias already in use must not leave it disabled.
        assertTrue(state(AppConfig.launcherIcons[0].aliasName) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    @Test
    public void blockScreenshotsSetsTheWindowFlag() {
        AdvancedSettingFragment advanced = openFromHub(R.id.inf_advanced);
        toggle(advanced.infProhibitScreenshort);
        assertTrue(AppPrefs.getBoolean("prohibit screenshort", false));
        // FLAG_SECURE is tested by masking the window's flags; toggling again must clear it.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        toggle(advanced.infProhibitScreenshort);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void intruderSelfieTurnsOnAfterPermissionsAndOff() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AdvancedSettingFragment advanced = openFromHub(R.id.inf_advanced);
        // Without the camera permission the switch stays off and nothing is stored.
        toggle(advanced.infIntruderSelfie);
        // Waits for the camera permission
        assertFalse(advanced.infIntruderSelfie.swCheck.isChecked());
        assertFalse(AppPrefs.getBoolean("intruder selfie", false));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests itself, so the grant is delivered to the
        // activity by hand with request code 112; the switch turns on only after this.
        activity.onRequestPermissionsResult(112, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(advanced.infIntruderSelfie.swCheck.isChecked());
        assertTrue(AppPrefs.getBoolean("intruder selfie", false));

        toggle(advanced.infIntruderSelfie);
        assertFalse(advanced.infIntruderSelfie.swCheck.isChecked());
        assertFalse(AppPrefs.getBoolean("intruder selfie", true));
    }

    /**
     * Writes a one-byte file in the selfie folder and sets its modified time, which orders the
     * list.
     */
    private static File selfie(String name, long modified) throws Exception {
        File dir = new File(AppConfig.intruderSelfieDir);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void selfieListShowsNewestFirstOpensEmptiesAndSetsEntries() throws Exception {
        // The file names end in a number that the row shows through R.string.pin_incorrect, "5678"
        // for the newer file.
        File older = selfie("selfie_1600000000000_1234.jpg", 1_600_000_000_000L);
        File newer = selfie("selfie_1700000000000_5678.jpg", 1_700_000_000_000L);
        // With the setting already on, tapping the row opens the selfie list.
        AppPrefs.putBoolean("intruder selfie", true);
        AdvancedSettingFragment advanced = openFromHub(R.id.inf_advanced);
        click(advanced.getView(), R.id.inf_intruder_selfie);
        IntruderSelfieFragment list = (IntruderSelfieFragment) current();
        await(() -> list.selfieAdapter != null);

        // Newest first: 1,700,000,000,000 is later than 1,600,000,000,000.
        assertEquals(newer, list.selectedFiles.get(0));
        assertEquals(older, list.selectedFiles.get(1));
        SelfieAdapter.Viewholder row = (SelfieAdapter.Viewholder) list.rcvData.findViewHolderForAdapterPosition(0);
        assertEquals(list.getString(R.string.pin_incorrect, "5678"), row.tvPin.getText().toString());
        // Formats with the same pattern, locale and time zone as the screen, so the check does not
        // depend on where the test runs.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(1_700_000_000_000L),
                row.tvTime.getText().toString());

        // AppConfig's folders are fixed when the class first loads, under the files folder of
        // the first test's app in this JVM; the file provider is told about that folder too.
        String authority = activity.getPackageName() + ".provider";
        // Clears FileProvider's static cache, rebuilds this authority's entry through one
        // getUriForFile call, then adds a "selfies" root for the selfie folder by reflection so
        // the tap can turn a selfie file into a content URI.
        java.util.Map<?, ?> cache = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        cache.clear();
        FileProvider.getUriForFile(activity, authority, new File(activity.getFilesDir(), ".calculator_lock/x"));
        ReflectionHelpers.callInstanceMethod(cache.get(authority), "addRoot",
                ReflectionHelpers.ClassParameter.from(String.class, "selfies"),
                ReflectionHelpers.ClassParameter.from(File.class, new File(AppConfig.intruderSelfieDir)));
        row.itemView.performClick();
        idle();
        // The tap sets the activity's suppressLaunch flag and starts a view intent for the selfie.
        assertTrue(activity.suppressLaunch);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // Menu actions are fed in directly as RoboMenuItem objects carrying the item id.
        list.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_incorrect_password));
        idle();
        pick(2);
        // The default 3 differs from what the check expects, so the pick must have been stored.
        assertEquals(AppConfig.timesOptions[2].index, AppPrefs.getInt("intruder selfie entries", 3));

        list.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_empty));
        idle();
        // OK on the empty confirmation deletes both selfies and shows the no-data text.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_ok);
        assertFalse(older.exists());
        assertFalse(newer.exists());
        assertEquals(View.VISIBLE, list.tvNoData.getVisibility());
    }

    /** The subject of the mail that the last chooser offers, sent to the feedback address. */
    private String mailSubject() {
        // Feedback rows start a chooser; the mail intent sits in its EXTRA_INTENT and must be
        // addressed to R.string.email_feedback.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + activity.getString(R.string.email_feedback), mail.getDataString());
        return mail.getStringExtra(Intent.EXTRA_SUBJECT);
    }

    @Test
    public void aboutShowsVersionAndChosenLogoAndItsRowsAct() {
        // Storing icon 2 before navigating makes the about page show launcherIcons[2].icon as its
        // logo.
        AppPrefs.putInt("icon home application", 2);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_about);
        idle();
        FragmentAbout about = (FragmentAbout) current();
        assertEquals(about.getString(R.string.txt_v, "1.7"), about.tvVersionName.getText().toString());
        // The logo's resource id is read from the ImageView's mResource field by reflection.
        assertEquals(AppConfig.launcherIcons[2].icon, (int) ReflectionHelpers.getField(about.imLogo, "mResource"));

        click(about.getView(), R.id.inf_feedback);
        assertEquals(about.getString(R.string.Title_email), mailSubject());
        click(about.getView(), R.id.inf_help_translate);
        assertEquals(about.getString(R.string.help_transtalte), mailSubject());
        shadowOf(activity).clickMenuItem(R.id.action_like);
        // The like action opens the store details page for this package.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        click(about.getView(), R.id.inf_term_service);
        WebviewInformationFragment page = (WebviewInformationFragment) current();
        // The terms row opens the web view page, which loads R.string.link_term and sets the
        // action bar title.
        assertEquals(activity.getString(R.string.link_term), shadowOf(page.mWebView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.term_service), activity.getSupportActionBar().getTitle().toString());
    }
}
