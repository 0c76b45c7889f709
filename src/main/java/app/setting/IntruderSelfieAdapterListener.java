/*
 * Item-click listener for the selfie list that keeps a reference to the intruder selfie fragment
 * it was created with.
 */
package app.setting;

import com.seldemex.calculator_lock.ui.setting.IntruderSelfieFragment;
import com.seldemex.calculator_lock.ui.setting.adapter.SelfieAdapter;

public final class IntruderSelfieAdapterListener implements SelfieAdapter.ItemClickListener {
  public final IntruderSelfieFragment fragment;

  public IntruderSelfieAdapterListener(IntruderSelfieFragment fragment) {
    this.fragment = fragment;
  }
}
