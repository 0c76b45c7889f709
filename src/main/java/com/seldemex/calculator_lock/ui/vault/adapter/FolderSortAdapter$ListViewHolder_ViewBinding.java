/*
 * Fills a FolderSortAdapter.ListViewHolder from a sortable folder row; every looked-up view must
 * exist.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FolderSortAdapter$ListViewHolder_ViewBinding implements Unbinder {

    public FolderSortAdapter$ListViewHolder_ViewBinding(FolderSortAdapter.ListViewHolder target, View view) {

        // imv_header must be a CircleImageView to pass the cast.
        target.imvFile = Utils.castView(Utils.findRequiredView((view), R.id.imv_header, "field 'imvFile'"), R.id.imv_header, "field 'imvFile'", CircleImageView.class);

        // imv_info is required and cast but held only in a local, so the layout must still contain
        // an ImageView with that ID even though the holder has no field for it.
        ImageView infoView = Utils.castView(Utils.findRequiredView((view), R.id.imv_info, "field 'imvInfo'"), R.id.imv_info, "field 'imvInfo'", ImageView.class);

        target.tvTitle = Utils.castView(Utils.findRequiredView((view), R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.tvTotal = Utils.castView(Utils.findRequiredView((view), R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
