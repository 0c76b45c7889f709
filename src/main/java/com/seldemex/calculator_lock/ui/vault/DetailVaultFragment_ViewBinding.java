package com.seldemex.calculator_lock.ui.vault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldemex.calculator_lock.R;

/**
 * Binds the fragment's views by id and sends every clickable one to the fragment's onClick. Each
 * view that gets a click listener is kept in one of the fields below.
 */
public class DetailVaultFragment_ViewBinding implements Unbinder {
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
     * Every click listener forwards the clicked view to target.onClick, which switches on the view
     * id. A view with a listener here also needs a case there, or the click does nothing.
     */
    public DetailVaultFragment_ViewBinding(DetailVaultFragment target, View source) {
        target.rcvFile = c_2.a(c_2.b(source, R.id.rcv_file, "field 'rcvFile'"), R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
        target.tvCount = c_2.a(c_2.b(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
        View view = c_2.b(source, R.id.fab, "field 'fab' and method 'onClick'");
        target.fab = c_2.a(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = c_2.b(source, R.id.center_item, "field 'centerItem' and method 'onClick'");
        // centerItem is looked up as an ImageView but not stored on the target. Only its view is
        // kept, in centerItemView.
        ImageView centerItem = c_2.a(view, R.id.center_item, "field 'centerItem'", ImageView.class);
        centerItemView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        target.loading = c_2.a(c_2.b(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
        view = c_2.b(source, R.id.imv_list, "field 'imvList' and method 'onClick'");
        target.imvList = c_2.a(view, R.id.imv_list, "field 'imvList'", ImageView.class);
        imvListView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = c_2.b(source, R.id.imv_grid, "field 'imvGrid' and method 'onClick'");
        target.imvGrid = c_2.a(view, R.id.imv_grid, "field 'imvGrid'", ImageView.class);
        imvGridView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        target.lnOptions = c_2.a(c_2.b(source, R.id.ln_options, "field 'lnOptions'"), R.id.ln_options, "field 'lnOptions'", LinearLayout.class);
        view = c_2.b(source, R.id.view_options, "field 'viewOptions' and method 'onClick'");
        // viewOptions is declared as a plain View, so the found view is assigned as it is.
        target.viewOptions = view;
        viewOptionsView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = c_2.b(source, R.id.action_button, "field 'buttonAction' and method 'onClick'");
        target.buttonAction = c_2.a(view, R.id.action_button, "field 'buttonAction'", ConstraintLayout.class);
        actionButtonView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        target.tvMove = c_2.a(c_2.b(source, R.id.tv_move, "field 'tvMove'"), R.id.tv_move, "field 'tvMove'", TextView.class);
        target.tvSL = c_2.a(c_2.b(source, R.id.tv_sl, "field 'tvSL'"), R.id.tv_sl, "field 'tvSL'", TextView.class);
        // The five arc tiles have no field on the target. They are bound only for their click
        // listeners, and their views are kept here.
        arcPicturesView = c_2.b(source, R.id.arc_pictures, "method 'onClick'");
        arcPicturesView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        arcAudiosView = c_2.b(source, R.id.arc_audios, "method 'onClick'");
        arcAudiosView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        arcVideosView = c_2.b(source, R.id.arc_videos, "method 'onClick'");
        arcVideosView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        arcAllFilesView = c_2.b(source, R.id.arc_allfiles, "method 'onClick'");
        arcAllFilesView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        arcDocumentView = c_2.b(source, R.id.arc_document, "method 'onClick'");
        arcDocumentView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
