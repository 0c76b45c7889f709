/*
 * Wires the select-item dialog's views: it assigns tvTitle and rcvData, makes OK hand
 * options.items[selectedIndex] to the listener before dismissing, and makes Cancel dismiss without
 * calling the listener.
 */
package com.seldemex.calculator_lock.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class DialogSelectItem_ViewBinding implements Unbinder {
  public View okView;

  public View cancelView;

  public DialogSelectItem_ViewBinding(final DialogSelectItem target, View source) {
    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvData = Utils.castView(Utils.findRequiredView(source, R.id.rcv_data, "field 'rcvData'"), R.id.rcv_data, "field 'rcvData'", ListView.class);
    // Without a listener, OK only closes. The picked position is read when the button is clicked,
    // so it reflects whatever selectedIndex holds at that moment.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'clickOK'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Report the checked item to the listener, then close
        DialogSelectItem.SelectItemOptions options = target.options;
        DialogSelectItem.SelectItemOptions.ItemSelectListener listener = options.listener;
        if (listener != null) {
          listener.onItemSelected(options.items[target.selectedIndex]);
        }
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  /**
   * Does nothing, so the bound fields and click listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
