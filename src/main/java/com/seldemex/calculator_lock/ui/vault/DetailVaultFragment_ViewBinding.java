/*
 * Binds DetailVaultFragment's views from the inflated layout and routes eleven clickable views to
 * the fragment's single onClick method. The constructor looks up each id in source, casts the view
 * to the type of the matching fragment field and assigns it, so every view the fragment reads must
 * be present in the layout. Each clickable view gets a debouncing listener that forwards the
 * clicked view, and onClick then switches on that view's id.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldemex.calculator_lock.R;

public class DetailVaultFragment_ViewBinding implements Unbinder {
    /**
     * These fields keep references to the views that received click listeners, one for each id
     * handled by the fragment's onClick.
     */
    public View fabView;
    public View centerItemView;
    public View imvListView;
    public View imvGridView;
    public View viewOptionsView;
    public View actionButtonView;
    public View arcPicturesView;
    public View arcAudiosView;
    public View arcVideosView;
    public View arcAllFilesView;
    public View arcDocumentView;

    /**
     * findRequiredView throws when an id is missing from source, and the description string names
     * the field or method in that error. castView fails the same way when the view has a different
     * type.
     */
    public DetailVaultFragment_ViewBinding(DetailVaultFragment target, View source) {
        target.rcvFile = Utils.castView(Utils.findRequiredView(source, R.id.rcv_file, "field 'rcvFile'"), R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
        target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick. The
        // fragment's own fab.performClick also passes through this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_item, "field 'centerItem' and method 'onClick'");
        // The cast only checks that center_item is an ImageView. The fragment has no field for it,
        // so the result is not stored.
        ImageView centerItem = Utils.castView(view, R.id.center_item, "field 'centerItem'", ImageView.class);
        centerItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.imv_list, "field 'imvList' and method 'onClick'");
        target.imvList = Utils.castView(view, R.id.imv_list, "field 'imvList'", ImageView.class);
        imvListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_grid, "field 'imvGrid' and method 'onClick'");
        target.imvGrid = Utils.castView(view, R.id.imv_grid, "field 'imvGrid'", ImageView.class);
        imvGridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lnOptions = Utils.castView(Utils.findRequiredView(source, R.id.ln_options, "field 'lnOptions'"), R.id.ln_options, "field 'lnOptions'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.view_options, "field 'viewOptions' and method 'onClick'");
        // viewOptions is declared as a plain View, so it is assigned without a cast.
        target.viewOptions = view;
        viewOptionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_button, "field 'buttonAction' and method 'onClick'");
        target.buttonAction = Utils.castView(view, R.id.action_button, "field 'buttonAction'", ConstraintLayout.class);
        actionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMove = Utils.castView(Utils.findRequiredView(source, R.id.tv_move, "field 'tvMove'"), R.id.tv_move, "field 'tvMove'", TextView.class);
        target.tvSL = Utils.castView(Utils.findRequiredView(source, R.id.tv_sl, "field 'tvSL'"), R.id.tv_sl, "field 'tvSL'", TextView.class);
        // The arc views are bound for clicks only and have no matching fragment field.
        arcPicturesView = Utils.findRequiredView(source, R.id.arc_pictures, "method 'onClick'");
        arcPicturesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        arcAudiosView = Utils.findRequiredView(source, R.id.arc_audios, "method 'onClick'");
        arcAudiosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        arcVideosView = Utils.findRequiredView(source, R.id.arc_videos, "method 'onClick'");
        arcVideosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        arcAllFilesView = Utils.findRequiredView(source, R.id.arc_allfiles, "method 'onClick'");
        arcAllFilesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        arcDocumentView = Utils.findRequiredView(source, R.id.arc_document, "method 'onClick'");
        arcDocumentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
