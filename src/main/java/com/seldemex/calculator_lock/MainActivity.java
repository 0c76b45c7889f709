/*
 * Hosts the vault's drawer-based navigation screen. setupToolbar wires the action bar, the drawer
 * menu and the navigation controller, then builds the shake detector, whose listener is registered
 * only between onResume and onPause. registerScreenReceiver attaches toolbar and destination
 * listeners to the controller that setupToolbar assigned, so it relies on that order. Back presses
 * close the drawer first, and with feedbackEnabled may show a feedback dialog before finishing.
 * When the activity restarts while App reports the process as not in the foreground, the
 * calculator screen is started unless suppressLaunch was set for that one restart.
 */
package com.seldemex.calculator_lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import androidx.core.view.GravityCompat;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.calculator.CalculatorActivity;

import app.file.model.FolderItem;
import app.vault.util.ShakeDetector;
import app.vault.core.ShakeListener;
import app.vault.core.ToolbarNavigationListener;
import app.vault.core.DestinationChangedListener;
import app.vault.core.dialog.FeedbackDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Set;

public class MainActivity extends BaseActivity{


    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Each listed destination counts as top level, so the toolbar shows the drawer icon there
        // instead of an Up arrow.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(  R.id.nav_vault, R.id.nav_browser, //
                R.id.nav_note, R.id.nav_recycle, //
                R.id.nav_setting, R.id.nav_about);
        // The drawer becomes the openable layout of the configuration, which onSupportNavigateUp
        // later opens.
        appBarConfiguration = builder.setOpenableLayout(mDrawerLayout).build();

        // Kept in the field so registerScreenReceiver can add its destination listener later.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        // Selecting a drawer item navigates to the destination with the same id.
        NavigationUI.setupWithNavController(mNavigationView, navController);

        // shake detection
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new ShakeDetector();
        sensorListener.host = new ShakeListener(this);
        getSupportActionBar().setElevation(0);
    }

    @Override
    public void onBackPressed() {

        // An open drawer takes the back press, so the activity stays.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.close();
        } else if (feedbackEnabled) {
            // Counts as online only when an active network exists and reports connected and
            // available.
            boolean isOnline = false;
            try {
                ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

                if (conn != null) {
                    NetworkInfo networkInfo = conn.getActiveNetworkInfo();
                    if (networkInfo != null &&networkInfo.isConnected() &&networkInfo.isConnectedOrConnecting() && networkInfo.isAvailable()) {
                        isOnline = true;
                    }


                }
                // check whether the feedback dialog has been shown
                if (isOnline && !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Show_rate", false)) {

                    // Shown only when online and the Show_rate preference is still false; a
                    // missing preference reads as false.
                    FeedbackDialog dialog = new FeedbackDialog(this,getString(R.string.email_feedback), getString(R.string.Title_email), 1, true);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    dialog.show();
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the check or the dialog setup still leaves the screen instead of
                // ignoring the back press.
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // App sets isForeground from process-wide start and stop events; while it is false and no
        // suppression is pending, the calculator screen is placed in front.
        if (!App.getInstance().isForeground  && !suppressLaunch) {
            Intent intent = new Intent(this, CalculatorActivity.class);
            intent.putExtra("data reset main activity", false);
            startActivity(intent);
        }
        // Cleared on every restart, so a suppression set by other code covers only the next
        // restart.
        suppressLaunch = false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // On a top-level page this opens the drawer, elsewhere it navigates up. Falls back to
        // super only when nothing handled Up.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void registerScreenReceiver() {
        super.registerScreenReceiver();
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        }
        // navController is assigned in setupToolbar, which must have run before this call.
        navController.addOnDestinationChangedListener(new DestinationChangedListener(this));
    }

    @Override
    public TextView getTitleView() {
        return toolbarTitle;
    }

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    public boolean feedbackEnabled;
    public ShakeDetector sensorListener;
    public Sensor accelerometer;
    public SensorManager sensorManager;
    public boolean suppressLaunch; // suppress calculator start up
    public FolderItem currentFolder;
    public NavController navController;

    public AppBarConfiguration appBarConfiguration;

    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    public NavigationView mNavigationView;


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items inflated keeps the options menu empty.
        return true;
    }

    @Override
    public void onPause() {
        // Unregistering here stops shake readings while the screen is not in front.
        sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registered on each resume; SENSOR_DELAY_UI sets a rate suited to interface updates.
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }


}
