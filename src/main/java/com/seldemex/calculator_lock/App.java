package com.seldemex.calculator_lock;

import android.content.res.Configuration;
import android.util.Log;

import b.q.i;
import b.q.l;
import b.q.u;
import b.q.v;

import e.e.b.b.a_2;
import app.vault.util.FileUtils2;

public class App extends b.s.b_2  implements l {

    public boolean hasStarted = false;
    public static App instance;
    public boolean isForeground; // Linked with LifecycleObserver

    @Override
    public void onCreate() {
        super.onCreate();
        v.k.h.a(this); //把应用注册为进程生命周期的观察者

        // The first onCreate stores the system-created application as the shared instance.
        if (instance == null) {
            instance = this;
        }


        a_2.a = this.getSharedPreferences("MyPref", 0);

        // This runs whenever the "firt install" lookup, called with true, returns true. Nothing in
        // this method changes that key.
        if (a_2.f("firt install", true)) {
            // set language
            FileUtils2.setDefaultLanguage(this, "en");

            Configuration config = getResources().getConfiguration();

            // get language
            String locale = config.locale.getLanguage();

            String[] values = FileUtils2.supportedLanguages;

            // check if supported language
            for (String st : values) {
                if (st.equals(locale)) {
                    FileUtils2.setLanguage(this, locale);
                    break;
                }
            }
        }

    }
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    @u(i.a_2.ON_STOP)
    public void onAppBackgrounded() {
        // MainActivity.onRestart reads this flag to decide whether the calculator screen is shown
        // again.
        isForeground = false;
        Log.e("xxx", "************* backgrounded");
    }

    @u(i.a_2.ON_START)
    public void onAppForegrounded() {
        isForeground = true;
        Log.e("xxx", "************* forcegrounded");
    }

}
