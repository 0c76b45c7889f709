package app.setting;

import android.view.View;

import com.seldemex.calculator_lock.ui.setting.IntruderSelfieFragment;

import g.a.a.e.a_2;

/**
 * Hides the loading indicator that IntruderSelfieLoadCallback shows; must run on the UI thread.
 */
public final class IntruderSelfieHideLoadingRunnable implements a_2 {
  public final IntruderSelfieFragment fragment;

  public IntruderSelfieHideLoadingRunnable(IntruderSelfieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    this.fragment.prgLoading.setVisibility(View.GONE);
  }
}
