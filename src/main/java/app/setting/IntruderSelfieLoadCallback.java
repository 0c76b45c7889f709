package app.setting;

import android.view.View;

import com.seldemex.calculator_lock.ui.setting.IntruderSelfieFragment;

import g.a.a.e.b_2;

/**
 * Shows the loading indicator; the received value is ignored. Must run on the UI thread.
 */
public final class IntruderSelfieLoadCallback implements b_2 {
  public final IntruderSelfieFragment fragment;

  public IntruderSelfieLoadCallback(IntruderSelfieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void d(Object value) {
    this.fragment.prgLoading.setVisibility(View.VISIBLE);
  }
}
