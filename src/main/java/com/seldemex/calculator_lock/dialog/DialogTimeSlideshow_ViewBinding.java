/*
 * Binds the seek bar and total label of the slideshow-time dialog. Cancel just dismisses, while OK
 * dismisses and writes the bar's current progress, formatted as seconds, into the general settings
 * fragment's slideshow-interval row.
 */
package com.seldemex.calculator_lock.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.setting.GeneralSettingFragment;

import app.setting.GeneralTimeSlideshowListener;

public class DialogTimeSlideshow_ViewBinding implements Unbinder {
  public View okView;

  public View cancelView;

  public DialogTimeSlideshow_ViewBinding(final DialogTimeSlideshow target, View source) {
    View view;
    target.sbTime = Utils.castView(Utils.findRequiredView(source, R.id.sb_time, "field 'sbTime'"), R.id.sb_time, "field 'sbTime'", SeekBar.class);
    target.tvTimeTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_total, "field 'tvTimeTotal'"), R.id.tv_time_total, "field 'tvTimeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'clickOK'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The seek bar is read after dismiss. The dialog's views keep their state, so the value is
        // still the one that was on screen.
        target.dismiss();
        // callback must be a non-null GeneralTimeSlideshowListener with its fragment set. Any
        // other type throws ClassCastException, and null fails with NullPointerException.
        DialogTimeSlideshow.SlideshowCallback callback = target.callback;
        int progress = target.sbTime.getProgress();
        // Show the chosen interval in the settings screen
        GeneralSettingFragment fragment = ((GeneralTimeSlideshowListener) callback).fragment;
        fragment.infSlideshowInterval.setTextSub(fragment.getString(R.string.sec, progress));
      }
    });
  }

  /**
   * Empty: bindings and listeners are not released here.
   */
  @Override
  public void unbind() {
  }
}
