/*
 * Dialog with a seek bar for the slideshow interval. onCreate starts the bar at the stored
 * "slideshow time" preference (3 when unset) and fills the total label from the same value.
 * DialogTimeSlideshow_ViewBinding handles OK and Cancel.
 */
package com.seldemex.calculator_lock.dialog;

import app.common.util.prefs.AppPrefs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import app.ui.dialog.SlideshowSeekListener;

public class DialogTimeSlideshow extends Dialog {

    /**
     * Declares no methods; the OK handler casts it to GeneralTimeSlideshowListener to reach the
     * settings fragment.
     */
    public interface SlideshowCallback {

    }

    @BindView(R.id.sb_time)
    public SeekBar sbTime;

    @BindView(R.id.tv_time_total)
    public TextView tvTimeTotal;

    public SlideshowCallback callback;

    public DialogTimeSlideshow(Context context, int themeResId, SlideshowCallback callback) {
        super(context, themeResId);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_slideshow);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        ButterKnife.bind(this, getWindow().getDecorView());

        // The change listener is attached before setProgress, so it receives the stored value
        // whenever that differs from the bar's starting progress.
        sbTime.setOnSeekBarChangeListener(new SlideshowSeekListener(this));
        sbTime.setProgress(AppPrefs.getInt("slideshow time", 3));
        tvTimeTotal.setText(getContext().getResources().getString(R.string.time_slideshow_total, Integer.toString(AppPrefs.getInt("slideshow time", 3))));
    }
}
