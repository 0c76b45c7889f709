/*
 * Dialog with three buttons wired in onCreate. Rate opens the store page, feedback starts a mail
 * to email with title as its subject, and exit closes the dialog. Rate and feedback both first set
 * "Show_rate" in the default shared preferences, not in the prefs object of AppPrefs.
 */
package app.vault.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.seldemex.calculator_lock.R;

import app.common.util.prefs.AppPrefs;

/**
 * Asked once when leaving the app: rate it, send feedback by mail, or just leave. Rating or
 * writing marks "Show_rate" so the dialog is not shown again.
 */
public class FeedbackDialog extends Dialog {
    public final Activity activity;
    public final String email;
    public final String title;
    public final int type;
    public final boolean finishOnExit;

    public FeedbackDialog(Activity activity, String email, String title, int type, boolean finishOnExit) {
        super(activity);
        this.activity = activity;
        this.email = email;
        this.title = title;
        this.type = type;
        this.finishOnExit = finishOnExit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The flag is stored before the store page opens, so it stays set even if the user never
        // rates.
        findViewById(R.id.btn_rate).setOnClickListener(v -> {
            markShown();
            openStorePage(activity);
            dismiss();
        });
        findViewById(R.id.btn_feedback).setOnClickListener(v -> {
            markShown();
            AppPrefs.sendEmail(activity, email, title);
            dismiss();
        });
        findViewById(R.id.btn_exit).setOnClickListener(v -> {
            dismiss();
            // Exit finishes the host activity only when finishOnExit is true; otherwise the user
            // stays on the current screen.
            if (finishOnExit) {
                activity.finish();
            }
        });
    }

    /** Opens the app's page in the store app, or on the web when there is none. */
    public static void openStorePage(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public void markShown() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("Show_rate", true).apply();
    }
}
