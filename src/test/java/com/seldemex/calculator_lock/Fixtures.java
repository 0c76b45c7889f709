package com.seldemex.calculator_lock;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.common.util.prefs.AppPrefs;
import com.seldemex.calculator_lock.database.AppDataLocal;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared test set-up: a fresh App, preferences and database for each test. */
public final class Fixtures {
    private Fixtures() {
    }

    public static App reset() {
        App app = (App) RuntimeEnvironment.getApplication();
        App.instance = app;
        AppDataLocal.instance = null;
        AppPrefs.source = null;
        // The vault, the main screen's first page, asks for storage on start; granted here as
        // after a first run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** Runs the main looper, its clock moving on, until the condition holds; background work (Room, Rx io) lands meanwhile. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
