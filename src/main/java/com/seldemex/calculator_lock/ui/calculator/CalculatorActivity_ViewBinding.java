/*
 * Fills the target's display and camera preview fields from the inflated layout, then gives every
 * key the same debounced listener. Each tap calls target.click, so the activity does all the
 * dispatching. Construct it only after the layout holding these ids is set, because each lookup
 * requires its view to exist.
 */
package com.seldemex.calculator_lock.ui.calculator;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

/**
 * Binds the display, the hidden camera preview and every key of activity_calculator; all keys
 * go to click, which tells them apart by id (digits by their text).
 */
public class CalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Nineteen ids: nine operator and control keys plus the ten digits. They all share one handler,
   * so adding a key here also requires click to recognise it.
   */
  public static final int[] KEYS = {
      R.id.clear_button, R.id.open_bracket, R.id.close_bracket, R.id.divide_button,
      R.id.multiply_button, R.id.minus_button, R.id.plus_button, R.id.decimal_button,
      R.id.equals_button, R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
      R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

  public CalculatorActivity_ViewBinding(final CalculatorActivity target, View source) {
    // ButterKnife's required lookup throws if the id is missing or the view has another type, and
    // names the field in its message.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tvDisplay'", TextView.class);
    for (int id : KEYS) {
      // DebouncingOnClickListener drops a second click that arrives before the first has been
      // handled, and this applies across all views that use it.
      Utils.findRequiredView(source, id, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
  }
}
