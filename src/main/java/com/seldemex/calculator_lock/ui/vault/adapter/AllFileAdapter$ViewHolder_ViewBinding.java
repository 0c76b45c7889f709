/*
 * Fills the seven view fields of an AllFileAdapter.ViewHolder from one item view. Each lookup
 * throws if the id is absent, and every field except llContainer is also type-checked; unbind
 * leaves the fields set.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllFileAdapter$ViewHolder_ViewBinding implements Unbinder {

    public AllFileAdapter$ViewHolder_ViewBinding(AllFileAdapter.ViewHolder target, View source) {
        target.imIcon = Utils.castView(Utils.findRequiredView(source, R.id.im_icon, "field 'imIcon'"),R.id.im_icon,"field 'imIcon'",ImageView.class);
        // The check mark must be a CircleImageView, matching the field type in the holder.
        target.imChecked = Utils.castView(Utils.findRequiredView(source, R.id.im_checked, "field 'imChecked'"),R.id.im_checked,"field 'imChecked'",CircleImageView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),R.id.tv_title,"field 'tvTitle'",TextView.class);
        target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"),R.id.tv_description,"field 'tvDescription'",TextView.class);
        target.imNext = Utils.castView(Utils.findRequiredView(source, R.id.im_next, "field 'imNext'"),R.id.im_next,"field 'imNext'",ImageView.class);
        target.tvTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"),R.id.tv_total,"field 'tvTotal'",TextView.class);
        // llContainer is taken as a plain View with no cast, because bind uses it only to attach
        // click listeners.
        target.llContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    }

    @Override
    public void unbind() {
    }
}
