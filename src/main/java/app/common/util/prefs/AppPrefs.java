/*
 * Static access to a SharedPreferences object that must be assigned to prefs before any getter or
 * putter runs. It also lazily builds a search-engine source over the Room database, and has a
 * helper that opens a mail chooser.
 */
package app.common.util.prefs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.room.Room;

import app.search.data.SearchEngineSource;
import com.seldemex.calculator_lock.App;
import com.seldemex.calculator_lock.database.AppDataLocal;

/**
 * The app's preferences ("MyPref", set by App) and the holder of the one Room database.
 */
public class AppPrefs {

    public static SharedPreferences prefs;

    public static SearchEngineSource source;

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes in the background, so the value can be read back from prefs at once but may
        // not be on disk yet.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Synchronized so that concurrent first calls build only one database and one source. A
     * database instance already set in AppDataLocal.instance is reused.
     */
    public static synchronized SearchEngineSource getSearchEngineSource() {
        if (source == null) {
            if (AppDataLocal.instance == null) {
                AppDataLocal.instance = Room.databaseBuilder(App.getInstance(), AppDataLocal.class, "calculator_lock.db").build();
            }
            source = new SearchEngineSource(AppDataLocal.instance.getDao());
        }
        return source;
    }

    public static void sendEmail(Activity activity, String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
