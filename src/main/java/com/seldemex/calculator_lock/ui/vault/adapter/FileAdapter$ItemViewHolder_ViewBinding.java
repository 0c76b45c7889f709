/*
 * Wires an item view's children into a FileAdapter.ItemViewHolder's public fields, looking each up
 * by resource ID and casting it to the field's widget type. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's name plus _ViewBinding.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class FileAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    public FileAdapter$ItemViewHolder_ViewBinding(FileAdapter.ItemViewHolder target, View view) {

        // findRequiredView throws when the ID is absent from the inflated layout, so both item
        // layouts must contain this view, as well as imv_play, tv_title and imv_checked.
        target.imHeader = Utils.castView(Utils.findRequiredView((view), R.id.imv_header, "field 'imHeader'"), R.id.imv_header, "field 'imHeader'", ImageView.class);

        target.imvPlay = Utils.castView(Utils.findRequiredView((view), R.id.imv_play, "field 'imvPlay'"), R.id.imv_play, "field 'imvPlay'", ImageView.class);

        target.tvTitle = Utils.castView(Utils.findRequiredView((view), R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);

        // tvDuration, tvDate and tvSize are found with plain findViewById instead of findRequiredView. The
        // adapter null-checks each one before use.
        target.tvDuration = Utils.castView(view.findViewById(R.id.tv_duration), R.id.tv_duration, "field 'tvDuration'", TextView.class);

        target.tvDate = Utils.castView(view.findViewById(R.id.tv_date), R.id.tv_date, "field 'tvDate'", TextView.class);

        target.tvSize = Utils.castView(view.findViewById(R.id.tv_size), R.id.tv_size, "field 'tvSize'", TextView.class);

        target.view = Utils.castView(Utils.findRequiredView((view), R.id.imv_checked, "field 'view'"), R.id.imv_checked, "field 'view'", CheckBox.class);

        // viewAlpha is neither required nor cast, so it stays null for a layout without
        // view_alpha; onBindViewHolder checks it before use.
        target.viewAlpha = view.findViewById(R.id.view_alpha);

    }

    /**
     * Nothing is released here, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
