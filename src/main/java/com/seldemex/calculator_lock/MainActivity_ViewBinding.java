/*
 * Binds MainActivity's drawer, navigation view and toolbar title from the inflated layout after
 * the base class binds its own views.
 */
package com.seldemex.calculator_lock;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.seldemex.calculator_lock.ui.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Each view is required: findRequiredView fails when the id is absent, and castView fails when
     * the view has another type, so layout changes must keep these ids and classes.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);

        target.mDrawerLayout = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = Utils.castView(Utils.findRequiredView(source, R.id.nav_view, "field 'mNavigationView'"), R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

}
