/*
 * Looks up the photo, PIN and time views of a selfie row in its inflated view and stores them in
 * the holder's fields, each cast to its field type; findRequiredView throws if the row layout
 * lacks any of the three ids.
 */
package com.seldemex.calculator_lock.ui.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldemex.calculator_lock.R;

public class SelfieAdapter$Viewholder_ViewBinding implements Unbinder {
    public SelfieAdapter$Viewholder_ViewBinding(SelfieAdapter.Viewholder target, View source) {
        target.imSelfie = Utils.castView(Utils.findRequiredView(source, R.id.im_selfie, "field 'imSelfie'"), R.id.im_selfie, "field 'imSelfie'", RoundedImageView.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    /**
     * Nothing is released here, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
