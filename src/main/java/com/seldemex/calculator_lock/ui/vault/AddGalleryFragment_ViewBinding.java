/*
 * Assigns AddGalleryFragment's gallery list and loading overlay from its inflated layout, each
 * cast to its field type; findRequiredView throws if either id is missing.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class AddGalleryFragment_ViewBinding implements Unbinder {
    public AddGalleryFragment_ViewBinding(AddGalleryFragment target, View source) {
        target.rcvGallery = Utils.castView(Utils.findRequiredView(source, R.id.rcv_gallery, "field 'rcvGallery'"), R.id.rcv_gallery, "field 'rcvGallery'", RecyclerView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", FrameLayout.class);
    }

    /**
     * There are no listeners or references to clear here.
     */
    @Override
    public void unbind() {
    }
}
