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

import b.i.b.p;
import b.t.i;
import b.t.j;
import b.t.k;
import b.t.k$a;
import b.t.v.d_2;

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
    public void setupToolbar() { //初始化 重新设置的部分
        super.setupToolbar();
        // The six listed destinations count as top level. On them the toolbar opens the drawer
        // instead of navigating up.
        b.t.v.c_2.b_2 builder = new b.t.v.c_2.b_2(  R.id.nav_vault, R.id.nav_browser, //
                R.id.nav_note, R.id.nav_recycle, //
                R.id.nav_setting, R.id.nav_about);
        // The drawer becomes the openable layout of the configuration, which y() later opens.
        DrawerLayout drawerLayout = (DrawerLayout) (builder.b = mDrawerLayout);
        appBarConfiguration = new b.t.v.c_2(builder.a, drawerLayout, null, null);

        navController = b.q.f0.a_2.c(this, R.id.nav_host_fragment);

        navController.a(new b.t.v.b_2(this, appBarConfiguration));

        mNavigationView.setNavigationItemSelectedListener(new d_2(navController, mNavigationView));
        WeakReference<NavigationView> navigationView = new WeakReference<>(mNavigationView);

        // The navigation view is held weakly, so this listener does not keep the view alive.
        navController.a(new b.t.v.e_2(navigationView, navController));

        //传感器管理器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new ShakeDetector();
        sensorListener.listener = new ShakeListener(this);
        // Sensor setup happens here, so onResume and onPause depend on setupToolbar having run
        // first.
        u().p(0);
    }

    @Override
    public void onBackPressed() {

        View drawer = mDrawerLayout.e(Gravity.START);
        if (drawer != null && mDrawerLayout.n(drawer)) {
            mDrawerLayout.close();
        } else if (feedbackEnabled) {
            boolean isOnline = false;
            try {
                ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

                if (conn != null) {
                    NetworkInfo networkInfo = conn.getActiveNetworkInfo();
                    // All four checks must pass for the device to count as online.
                    if (networkInfo != null &&networkInfo.isConnected() &&networkInfo.isConnectedOrConnecting() && networkInfo.isAvailable()) {
                        isOnline = true;
                    }


                }
                //检查是否展示过反馈界面
                if (isOnline && !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Show_rate", false)) {

                    FeedbackDialog dialog = new FeedbackDialog(this,getString(R.string.email_feedback), getString(R.string.Title_email), 1, true);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    dialog.show();
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // False means the app went through ON_STOP. suppressLaunch skips the calculator for a
        // single restart only, because it is cleared just below.
        if (!App.getInstance().isForeground  && !suppressLaunch) {
            Intent intent = new Intent(this, CalculatorActivity.class);
            intent.putExtra("data reset main activity", false);
            startActivity(intent);
        }
        suppressLaunch = false;
    }

    @Override
    public boolean y() {
        NavController navController = b.q.f0.a_2.c(this, R.id.nav_host_fragment);

        b.t.v.c_2 configuration = appBarConfiguration;
        b.k.b.e_2 openableLayout = configuration.b;
        j currentDestination = navController.d();
        Set<Integer> topLevelDestinations = configuration.a;
        boolean navigatedUp;
        if (openableLayout != null && currentDestination != null
                && b.q.f0.a_2.f(currentDestination, topLevelDestinations)) {
            // 在顶层页面时打开抽屉
            openableLayout.a();
            navigatedUp = true;
        } else {
            navigateUp:
            {
                if (navController.e() == 1) {
                    // 找到起始页不是当前页的上级页面，通过深链接重新打开任务栈
                    j destination = navController.d();
                    int destinationId;
                    k parent;
                    // Climbs while the parent's l equals the id just left. Reaching a null parent
                    // ends with navigatedUp false.
                    do {
                        destinationId = destination.e_4;
                        parent = destination.d;
                        destination = parent;
                        if (destination == null) {
                            navigatedUp = false;
                            break navigateUp;
                        }
                    } while (parent.l == destinationId);
                    Bundle args = new Bundle();
                    Activity activity = navController.b_4;
                    // The launching intent and its matched arguments are passed on only when that
                    // intent carries data.
                    if (activity != null && activity.getIntent() != null && navController.b_4.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                navController.b_4.getIntent());
                        j.a_2 match = navController.d.j(new i(navController.b_4.getIntent()));
                        if (match != null) {
                            args.putAll(match.c.d(match.d));
                        }
                    }
                    Context context = navController.a;
                    Intent intent;
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 |
                    // 0x8000), so the existing task is replaced.
                    intent.addFlags(268468224);
                    k graph = navController.d;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = destination.e_4;
                    ArrayDeque<j> candidates = new ArrayDeque<>();
                    candidates.add(graph);
                    j target = null;
                    // Breadth-first search of the graph and its nested graphs for targetId. The
                    // first match stops the loop.
                    while (!candidates.isEmpty() && target == null) {
                        j node = candidates.poll();
                        if (node.e_4 == targetId) {
                            target = node;
                            continue;
                        }
                        if (node instanceof k) {
                            k$a children = new k$a((k) node);
                            while (children.hasNext()) {
                                candidates.add((j) children.next());
                            }
                        }
                    }
                    if (target == null) {
                        String name = j.h(context, targetId);
                        throw new IllegalArgumentException("Navigation destination " + name
                                + " cannot be found in the navigation graph " + graph);
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.e());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    p taskStack = new p(context);
                    taskStack.d(new Intent(intent));
                    // Every intent in taskStack.c receives the same deep link intent.
                    for (int index = 0; index < taskStack.c.size(); index++) {
                        taskStack.c.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStack.g();
                    Activity hostActivity = navController.b_4;
                    if (hostActivity != null) {
                        // The host is finished so only the rebuilt task remains.
                        hostActivity.finish();
                    }
                    navigatedUp = true;
                } else {
                    navigatedUp = navController.h();
                }
            }
        }
        // Falls back to super.y() only when nothing above handled Up.
        return navigatedUp || super.y();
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
        // This uses navController, so setupToolbar must already have assigned it.
        navController.a(new DestinationChangedListener(this));
    }

    @Override
    public TextView getTitleView() {
        return toolbarTitle;
    }

    @BindView
    public TextView toolbarTitle;

    public boolean feedbackEnabled;
    public ShakeDetector sensorListener;
    public Sensor accelerometer;
    public SensorManager sensorManager;
    public boolean suppressLaunch; // suppress calculator start up
    public FolderItem menuState;
    public NavController navController;

    public b.t.v.c_2 appBarConfiguration;

    @BindView
    public DrawerLayout mDrawerLayout;
    @BindView
    public NavigationView mNavigationView;


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onPause() {
        // The shake listener is active only between onResume and onPause.
        sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }


}
