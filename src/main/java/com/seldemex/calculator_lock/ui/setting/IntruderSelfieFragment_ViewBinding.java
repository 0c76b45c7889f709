package com.seldemex.calculator_lock.ui.setting;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class IntruderSelfieFragment_ViewBinding implements Unbinder {
    /**
     * Binds the loading bar, empty text and list. A missing id or a wrong view type throws here,
     * before the fragment touches these fields.
     */
    public IntruderSelfieFragment_ViewBinding(IntruderSelfieFragment target, View source) {
        target.prgLoading = Utils.castView(Utils.findRequiredView(source, R.id.prg_loading, "field 'prgLoading'"), R.id.prg_loading, "field 'prgLoading'", ProgressBar.class);
        target.tvNoData = Utils.castView(Utils.findRequiredView(source, R.id.tv_nodata, "field 'tvNoData'"), R.id.tv_nodata, "field 'tvNoData'", TextView.class);
        target.rcvData = Utils.castView(Utils.findRequiredView(source, R.id.rcv_data, "field 'rcvData'"), R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
