/*
 * Fills a FolderAdapter.ListViewHolder from a list folder item; every lookup is required, so a
 * missing ID throws.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class FolderAdapter$ListViewHolder_ViewBinding implements Unbinder {

    public FolderAdapter$ListViewHolder_ViewBinding(FolderAdapter.ListViewHolder target, View view) {

        // The list holder's imvFile field is bound to the imv_header ID, whereas the grid binding
        // uses imv_file.
        target.imvFile = Utils.castView(Utils.findRequiredView((view), R.id.imv_header, "field 'imvFile'"), R.id.imv_header, "field 'imvFile'", ImageView.class);

        target.imvInfo = Utils.castView(Utils.findRequiredView((view), R.id.imv_info, "field 'imvInfo'"), R.id.imv_info, "field 'imvInfo'", ImageView.class);

        target.tvTitle = Utils.castView(Utils.findRequiredView((view), R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.tvTotal = Utils.castView(Utils.findRequiredView((view), R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);

        // No castView here, so a view of any type with ID bgr is accepted.
        target.bgr = Utils.findRequiredView((view), R.id.bgr, "field 'bgr'");

    }

    @Override
    public void unbind() {
    }
}
