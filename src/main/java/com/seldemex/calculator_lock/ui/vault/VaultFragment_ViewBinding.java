/*
 * Binds VaultFragment's views from the inflated layout and routes clicks on the create, list and
 * grid buttons to its onClick. Each required lookup throws if the id is missing or the view has
 * the wrong type. The three clicked views are kept in fields, and unbind clears none of this.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class VaultFragment_ViewBinding implements Unbinder {
    public View viewImvCreate;
    public View viewImvList;
    public View viewImvGrid;

    public VaultFragment_ViewBinding(VaultFragment target, View source) {
        target.rcvFolder = Utils.castView(Utils.findRequiredView(source, R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"),R.id.loading,"field 'loading'",ProgressBar.class);
        // The error text names both the field and the method, so a missing view points to the
        // binding that needs it.
        View createView = Utils.findRequiredView(source, R.id.imv_create, "field 'imvCreate' and method 'onClick'");
        // only checks the view type, the fragment keeps no field for it
        Utils.castView(createView,R.id.imv_create, "field 'imvCreate'",ImageView.class);
        viewImvCreate = createView;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding, so a quick double
        // tap reaches onClick once.
        createView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View listView = Utils.findRequiredView(source, R.id.imv_list, "field 'imvList' and method 'onClick'");
        // imvList and imvGrid are both kept on the fragment because setGridMode and initData
        // recolor them.
        target.imvList = Utils.castView(listView,R.id.imv_list, "field 'imvList'",ImageView.class);
        viewImvList = listView;
        listView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View gridView = Utils.findRequiredView(source, R.id.imv_grid, "field 'imvGrid' and method 'onClick'");
        target.imvGrid = Utils.castView(gridView,R.id.imv_grid, "field 'imvGrid'",ImageView.class);
        viewImvGrid = gridView;
        gridView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Leaves the click listeners and fragment fields in place.
     */
    @Override
    public void unbind() {
    }
}
