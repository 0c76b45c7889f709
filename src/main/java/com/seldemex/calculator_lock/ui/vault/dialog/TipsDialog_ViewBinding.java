/*
 * Wires the tips dialog's two buttons. Cancel stores the never_show flag and asks the listener's
 * activity to run a hide-photos task under storage permission. OK runs a reload-photos task the
 * same way. Both handlers cast the dialog's listener field to TipsDialogListener, print and
 * swallow any exception from the request, and then dismiss the listener's dialog.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

import app.ui.camera.listener.HidePhotosCallable;
import app.ui.camera.listener.ReloadPhotosCallable;
import app.ui.camera.listener.TipsDialogListener;

import app.common.util.prefs.AppPrefs;

public class TipsDialog_ViewBinding implements Unbinder {
  public View cancelView;
  public View okView;

  public TipsDialog_ViewBinding(final TipsDialog target, View source) {
    View view;
    // The title view is only checked for presence; the dialog keeps no reference to it.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException when the id is absent, so the dialog layout
    // must contain tv_title, tv_cancel and tv_ok.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          TipsDialogListener listener = (TipsDialogListener) target.listener;
          // Stored before the task runs, so the flag is kept even when the task throws.
          AppPrefs.putBoolean("never_show", true);
          try {
              listener.activity.runWithStoragePermission(new HidePhotosCallable(listener));
          } catch (Exception e) {
              e.printStackTrace();
          }
          // Reached whether or not the request threw, so a tap closes the dialog once the task has
          // been handed off.
          listener.dialog.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOK'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          TipsDialogListener listener = (TipsDialogListener) target.listener;
          try {
              listener.activity.runWithStoragePermission(new ReloadPhotosCallable(listener));
          } catch (Exception e) {
              e.printStackTrace();
          }
          listener.dialog.dismiss();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
