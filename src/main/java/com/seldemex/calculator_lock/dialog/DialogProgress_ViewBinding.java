/*
 * Binds DialogProgress views and turns the tv_cancel view into its finish button. A click reports
 * success to the listener as currentProgress == maxProgress and then dismisses the dialog.
 */
package com.seldemex.calculator_lock.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.circularprogressindicator.CircularProgressIndicator;

public class DialogProgress_ViewBinding implements Unbinder {
  public View view914;

  @UiThread
  public DialogProgress_ViewBinding(DialogProgress target, View source) {
    target.mProgressIndicator = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'mProgressIndicator'"), R.id.progress, "field 'mProgressIndicator'", CircularProgressIndicator.class);
    target.tvProgress = Utils.castView(Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvPercent = Utils.castView(Utils.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'"), R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.imDone = Utils.castView(Utils.findRequiredView(source, R.id.im_done, "field 'imDone'"), R.id.im_done, "field 'imDone'", ImageView.class);
    // tv_cancel is found once and serves both as the tvCancel field and as the click target kept
    // in view914.
    view914 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = Utils.castView(view914, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view914.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        // With a null listener the click does nothing, not even dismiss. Because updateProgress
        // clamps current to max, success is true when the last update reached the total, including
        // the 0/0 state right after onCreate.
        if (target.listener!= null) {
                  target.listener.onFinished(target.currentProgress == target.maxProgress);
                  target.dismiss();
              }
      }
    });
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

    /**
     * Releases nothing; views and the click listener stay attached.
     */
    @Override
    public void unbind() {
    }
}
