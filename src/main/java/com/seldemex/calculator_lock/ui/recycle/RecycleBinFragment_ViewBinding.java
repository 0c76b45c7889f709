package com.seldemex.calculator_lock.ui.recycle;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.seldemex.calculator_lock.R;

public class RecycleBinFragment_ViewBinding implements Unbinder {

    public RecycleBinFragment_ViewBinding(RecycleBinFragment recycleBinFragment, View view) {
        recycleBinFragment.rcvFile = c_2.a(c_2.b(view, R.id.rcv_file, "field 'rcvFile'"), R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
        recycleBinFragment.loading = c_2.a(c_2.b(view, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
        recycleBinFragment.mToolbar = c_2.a(c_2.b(view, R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
    }

}
