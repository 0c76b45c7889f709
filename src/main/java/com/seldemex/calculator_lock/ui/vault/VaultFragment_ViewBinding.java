package com.seldemex.calculator_lock.ui.vault;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.seldemex.calculator_lock.R;

public class VaultFragment_ViewBinding implements Unbinder {
    public View viewImvCreate;
    public View viewImvList;
    public View viewImvGrid;

    public VaultFragment_ViewBinding(VaultFragment target, View source) {
        target.rcvFolder = c_2.a(c_2.b(source, R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        target.loading = c_2.a(c_2.b(source, R.id.loading, "field 'loading'"),R.id.loading,"field 'loading'",ProgressBar.class);
        View createView = c_2.b(source, R.id.imv_create, "field 'imvCreate' and method 'onClick'");
        // only checks the view type, the fragment keeps no field for it
        c_2.a(createView,R.id.imv_create, "field 'imvCreate'",ImageView.class);
        viewImvCreate = createView;
        createView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                // All three icons forward to the same onClick, which tells them apart by view id,
                // so each listener passes its own view through.
                target.onClick(view);
            }
        });

        View listView = c_2.b(source, R.id.imv_list, "field 'imvList' and method 'onClick'");
        target.imvList = c_2.a(listView,R.id.imv_list, "field 'imvList'",ImageView.class);
        viewImvList = listView;
        listView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onClick(view);
            }
        });

        View gridView = c_2.b(source, R.id.imv_grid, "field 'imvGrid' and method 'onClick'");
        target.imvGrid = c_2.a(gridView,R.id.imv_grid, "field 'imvGrid'",ImageView.class);
        viewImvGrid = gridView;
        gridView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onClick(view);
            }
        });
    }

}
