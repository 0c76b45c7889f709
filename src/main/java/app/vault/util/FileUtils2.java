package app.vault.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.seldemex.calculator_lock.R;

import app.common.util.prefs.AppPrefs;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Static helpers shared by the screens: theme, keyboard, sizes, file icons and the app language.
 */
public class FileUtils2 {

    /** Language codes the app offers, aligned with languageNames. */
    public static final String[] languageCodes = {"en", "es"};
    public static final String[] languageNames = {"English", "Español"};

    public static int loadTheme(Context context) {
        return R.style.AppTheme;
    }

    public static void applyTheme(Activity activity, int theme) {
        activity.setTheme(theme);
    }

    /** The display may take an operator only when it does not already end in one. */
    public static boolean canAddOperator(String display) {
        if (TextUtils.isEmpty(display)) {
            return false;
        }
        return "+-×÷*/(.".indexOf(display.charAt(display.length() - 1)) < 0;
    }

    public static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** The placeholder icon for a file, chosen by its extension. */
    public static int getFileIconRes(String path) {
        String name = path == null ? "" : path.toLowerCase(Locale.US);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "mp3": case "wav": case "m4a": case "aac": case "ogg": case "flac": case "amr":
                return R.drawable.ic_mp3_new;
            case "pdf":
                return R.drawable.ic_pdf;
            case "zip": case "rar": case "7z":
                return R.drawable.ic_zip;
            case "doc": case "docx":
                return R.drawable.ic_word;
            case "xls": case "xlsx":
                return R.drawable.ic_excel;
            case "ppt": case "pptx":
                return R.drawable.ic_ppt;
            case "txt":
                return R.drawable.ic_txt;
            default:
                return R.drawable.ic_file_new;
        }
    }

    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** Touching any view that is not a text field hides the keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupHideKeyboard(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupHideKeyboard(group.getChildAt(i), activity);
            }
        }
    }

    public static String getLanguage(Context context) {
        return AppPrefs.prefs.getString("language", languageCodes[0]);
    }

    /** Stores the language and applies it to the app's resources. */
    @SuppressWarnings("deprecation")
    public static void setLanguage(Context context, String code) {
        AppPrefs.prefs.edit().putString("language", code).apply();
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            app.getResources().updateConfiguration(config, app.getResources().getDisplayMetrics());
        }
    }

    /** Stores the language only; the configuration keeps the device's locale. */
    public static void setDefaultLanguage(Context context, String code) {
        AppPrefs.prefs.edit().putString("language", code).apply();
    }
}
