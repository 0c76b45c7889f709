/*
 * Binds toolbar_frm and imageSlider into SlideShowFragment, throwing if either view is missing or
 * of the wrong class; unbind leaves both in place.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binder for SlideShowFragment (toolbar_frm and imageSlider)
 *
 */
public class SlideShowFragment_ViewBinding implements Unbinder {
    public SlideShowFragment_ViewBinding(SlideShowFragment target, View source) {
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
        target.mSliderView = Utils.castView(Utils.findRequiredView(source, R.id.imageSlider, "field 'mSliderView'"), R.id.imageSlider, "field 'mSliderView'", SliderView.class);
    }

    @Override
    public void unbind() {
    }
}
