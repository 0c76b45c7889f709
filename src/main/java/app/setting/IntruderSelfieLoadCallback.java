/*
 * Subscribe-time callback: it receives the Disposable but ignores it, and only makes the selfie
 * screen's progress bar visible when a subscription begins; IntruderSelfieHideLoadingRunnable
 * hides it again.
 */
package app.setting;

import android.view.View;

import com.seldemex.calculator_lock.ui.setting.IntruderSelfieFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class IntruderSelfieLoadCallback implements Consumer<Disposable> {
  public final IntruderSelfieFragment fragment;

  public IntruderSelfieLoadCallback(IntruderSelfieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Disposable disposable) {
    this.fragment.prgLoading.setVisibility(View.VISIBLE);
  }
}
