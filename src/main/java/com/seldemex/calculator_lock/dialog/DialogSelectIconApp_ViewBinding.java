/*
 * Looks up rcv_icon as a required RecyclerView and assigns it to DialogSelectIconApp.rcvIcon,
 * throwing if it is missing; unbind releases nothing.
 */
package com.seldemex.calculator_lock.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class DialogSelectIconApp_ViewBinding implements Unbinder {
  @UiThread
  public DialogSelectIconApp_ViewBinding(DialogSelectIconApp target, View source) {
    target.rcvIcon = Utils.castView(Utils.findRequiredView(source, R.id.rcv_icon, "field 'rcvIcon'"), R.id.rcv_icon, "field 'rcvIcon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
