/*
 * Consumer that stores each emitted Label in the fragment's savedPin field, replacing whatever
 * value that field held before.
 */
package app.setting;

import app.search.model.Label;

import com.seldemex.calculator_lock.ui.setting.ChangeUnlockPinFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChangeUnlockPinCallback implements Consumer<Label> {
  public final ChangeUnlockPinFragment fragment;

  public ChangeUnlockPinCallback(ChangeUnlockPinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Label pin) {
    this.fragment.savedPin = pin;
  }
}
