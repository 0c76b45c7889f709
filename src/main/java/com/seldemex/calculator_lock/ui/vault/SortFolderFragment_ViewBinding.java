/*
 * Fills the two view fields of SortFolderFragment from an inflated layout; each lookup throws if
 * the id is absent or the view has another type.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class SortFolderFragment_ViewBinding implements Unbinder {

    public SortFolderFragment_ViewBinding(SortFolderFragment target, View source) {
        target.rcvFolder = Utils.castView(Utils.findRequiredView(source, R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"),R.id.loading,"field 'loading'",ProgressBar.class);
    }

    /**
     * Does nothing, so the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
