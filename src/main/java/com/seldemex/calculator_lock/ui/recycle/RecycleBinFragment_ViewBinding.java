/*
 * Butter Knife binding for RecycleBinFragment: the constructor fills rcvFile, loading and mToolbar
 * from the root view, each through findRequiredView, which fails when the id is absent, and
 * castView, which checks the view's type. unbind is empty, so the fields stay set afterwards.
 */
package com.seldemex.calculator_lock.ui.recycle;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class RecycleBinFragment_ViewBinding implements Unbinder {

    public RecycleBinFragment_ViewBinding(RecycleBinFragment recycleBinFragment, View view) {
        recycleBinFragment.rcvFile = Utils.castView(Utils.findRequiredView(view, R.id.rcv_file, "field 'rcvFile'"), R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
        recycleBinFragment.loading = Utils.castView(Utils.findRequiredView(view, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
        recycleBinFragment.mToolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }

}
