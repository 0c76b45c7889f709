/*
 * Fills a FolderAdapter.GridViewHolder from a grid folder item by looking up six views by ID.
 * Every lookup is required, so findRequiredView throws if the item_file layout lacks any of them,
 * and castView throws if a view has a different widget type.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class FolderAdapter$GridViewHolder_ViewBinding implements Unbinder {

    public FolderAdapter$GridViewHolder_ViewBinding(FolderAdapter.GridViewHolder target, View view) {

        target.imvFile = Utils.castView(Utils.findRequiredView((view), R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);

        target.tvTitle = Utils.castView(Utils.findRequiredView((view), R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);

        // ln_image must be a RelativeLayout, not just any view, to pass this cast.
        target.lnImage = Utils.castView(Utils.findRequiredView((view), R.id.ln_image, "field 'lnImage'"), R.id.ln_image, "field 'lnImage'", RelativeLayout.class);

        target.tvTotal = Utils.castView(Utils.findRequiredView((view), R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);

        // bgr skips castView and is stored as a plain View. The adapter only sets its background
        // color.
        target.bgr = Utils.findRequiredView((view), R.id.bgr, "field 'bgr'");

        // imv_info is the view the adapter gives a FolderClickListener for taps.
        target.imvInfo = Utils.castView(Utils.findRequiredView((view), R.id.imv_info, "field 'imvInfo'"), R.id.imv_info, "field 'imvInfo'", ImageView.class);

    }

    @Override
    public void unbind() {
    }
}
