/*
 * Action that hides the selfie screen's loading progress bar by setting it GONE, which also frees
 * the space it took in the layout.
 */
package app.setting;

import android.view.View;

import com.seldemex.calculator_lock.ui.setting.IntruderSelfieFragment;

import io.reactivex.rxjava3.functions.Action;

public final class IntruderSelfieHideLoadingRunnable implements Action {
  public final IntruderSelfieFragment fragment;

  public IntruderSelfieHideLoadingRunnable(IntruderSelfieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    this.fragment.prgLoading.setVisibility(View.GONE);
  }
}
