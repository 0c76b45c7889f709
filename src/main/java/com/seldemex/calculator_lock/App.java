package com.seldemex.calculator_lock;

import android.content.res.Configuration;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import app.common.util.prefs.AppPrefs;
import app.vault.util.FileUtils;

public class App extends MultiDexApplication implements LifecycleObserver {

    public boolean hasStarted = false;
    public static App instance;
    public boolean isForeground; // Linked with LifecycleObserver

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this); // the app observes the process lifecycle

        // The first onCreate stores the system-created application as the shared instance.
        if (instance == null) {
            instance = this;
        }


        AppPrefs.prefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);

        // This runs whenever the "firt install" lookup, called with true, returns true.
        if (AppPrefs.getBoolean("firt install", true)) {
            // set language
            FileUtils.setDefaultLanguage(this, "en");

            Configuration config = getResources().getConfiguration();

            // get language
            String locale = config.locale.getLanguage();

            String[] values = FileUtils.languageCodes;

            // check if supported language
            for (String st : values) {
                if (st.equals(locale)) {
                    FileUtils.setLanguage(this, locale);
                    break;
                }
            }
            // Only the first start picks the language; later starts keep the user's choice.
            AppPrefs.putBoolean("firt install", false);
        } else {
            // Later starts apply the stored language.
            FileUtils.setLanguage(this, FileUtils.getLanguage(this));
        }

    }
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // MainActivity.onRestart reads this flag to decide whether the calculator screen is shown
        // again.
        isForeground = false;
        Log.e("xxx", "************* backgrounded");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        isForeground = true;
        Log.e("xxx", "************* forcegrounded");
    }

}
