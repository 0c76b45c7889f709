package com.seldemex.calculator_lock;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import c.b.c_2;

import com.google.android.material.navigation.NavigationView;
import com.seldemex.calculator_lock.ui.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);

        // Each view is found by id in source and cast to the field's type. The quoted field name
        // appears in the error if either step fails.
        target.mDrawerLayout = c_2.a(c_2.b(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = c_2.a(c_2.b(source, R.id.nav_view, "field 'mNavigationView'"), R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
        target.toolbarTitle = c_2.a(c_2.b(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

}
