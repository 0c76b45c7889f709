/*
 * Base for the app's screens. onCreate applies the stored theme, inflates the subclass layout,
 * binds views, sets an optional toolbar and registers a screen-on receiver driven by the "screen
 * off action" preference. Storage and camera work is gated by queuing one callback and running it
 * either at once or from onRequestPermissionsResult after a grant. Subscriptions are cleared on
 * stop, and the receiver is unregistered on destroy.
 */
package com.seldemex.calculator_lock.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.common.util.prefs.AppPrefs;
import app.ui.base.BackHandler;
import app.vault.util.AppConfig;
import app.vault.util.FileUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class BaseActivity extends AppCompatActivity {
    public BackHandler backHandler;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * Each runner clears this list and adds its own callback, so it holds the latest request's
     * callback while a permission prompt is pending.
     */
    public List<Callable<Void>> pendingCallbacks = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        FileUtils.applyTheme(this, FileUtils.loadTheme(this));
    }

    @Override
    public void onBackPressed() {
        // With no handler the default back behaviour always runs; with one, it runs only when
        // consumesBack returns true.
        if (backHandler == null || backHandler.consumesBack()) {
            super.onBackPressed();
        }

    }

    /**
     * clear disposes the current subscriptions but, unlike dispose, leaves the container usable
     * after a restart.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the layout is inflated after the theme is applied.
        // Binding must precede setupToolbar, which reads mToolbar.
        FileUtils.applyTheme(this, FileUtils.loadTheme(this));
        setContentView(getLayoutResId());
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar();
        registerScreenReceiver();
    }

    /**
     * ACTION_SCREEN_ON reaches only receivers registered at run time. This registration must be
     * matched by the unregisterReceiver in onDestroy.
     */
    public void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, filter);
    }

    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                // An unset preference falls back to option 1's index, so by default turning the
                // screen on opens CalculatorActivity. A stored value matching none of the three
                // options does nothing.
                int afterLockOption = AppPrefs.getInt("screen off action", AppConfig.afterLockOptions[1].index);
                if (afterLockOption == AppConfig.afterLockOptions[0].index) {
                    //nothing

                } else if (afterLockOption == AppConfig.afterLockOptions[1].index) {
                    Intent homeIntent = new Intent(BaseActivity.this, CalculatorActivity.class);
                    homeIntent.putExtra("data reset main activity", false);
                    startActivity(homeIntent);

                } else if (afterLockOption == AppConfig.afterLockOptions[2].index) {
                    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                    homeIntent.addCategory(Intent.CATEGORY_HOME);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(homeIntent);

                }
            }
        }
    };


    @Override
    public void onStop() {
        super.onStop();
        subscriptions.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver);
    }

    public abstract int getLayoutResId();

    public abstract TextView getTitleView();

    /**
     * mToolbar is null when the layout has no toolbar; in that case no action bar is set.
     */
    public void setupToolbar() {
        getTitleView();
        if (mToolbar != null) {
            getDelegate().setSupportActionBar(mToolbar);
        }
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Replaces any pending callback with this one. On API 23 and up, if either storage permission
     * is missing, both are requested with code 111 and the callback waits. Otherwise it runs now,
     * its exceptions reach the caller, and it stays queued until the next runner clears it.
     */
    public void runWithStoragePermission(Callable<Void> callback) throws Exception {
        pendingCallbacks.clear();
        pendingCallbacks.add(callback);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        111);
                return;
            }
        }
        callback.call();
    }

    /**
     * Same flow for the camera, with code 112. Calling either runner drops a callback still
     * waiting from the other.
     */
    public void runWithCameraPermission(Callable<Void> callback) throws Exception {
        pendingCallbacks.clear();
        pendingCallbacks.add(callback);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        112);
                return;
            }
        }
        callback.call();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // 111: storage request, 112: camera request
        if ((requestCode == 111 || requestCode == 112)) {

            // Only the first result is checked, which for code 111 is READ_EXTERNAL_STORAGE. A
            // denial, or an empty result array as from a cancelled request, leaves the callbacks
            // queued until the next runner clears them.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Taken off the queue first: a callback that asks for another permission queues
                // its own follow-up, which must survive this round.
                List<Callable<Void>> callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                for (Callable<Void> callback : callbacks) {
                    try {
                        // Each failure is printed and the loop moves on, so one failing callback
                        // does not stop the rest.
                        callback.call();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
