/*
 * Single source that lists the intruder selfie directory and emits its files sorted with the
 * shared modification comparator and then reversed. It always completes through onSuccess, with an
 * empty list when there is nothing to show, so subscribers never get an error from this step.
 */
package app.setting;

import app.vault.util.AppConfig;
import app.vault.util.ModifiedComparator;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntruderSelfieFileLoader implements SingleOnSubscribe<List<File>> {
  public static final IntruderSelfieFileLoader instance = new IntruderSelfieFileLoader();

  @Override
  public final void subscribe(SingleEmitter<List<File>> emitter) {
    File[] files = new File(AppConfig.intruderSelfieDir).listFiles();
    // listFiles() returns null when the path is not a directory or cannot be read; both that and
    // an empty array take the else branch.
    if (files != null && files.length != 0) {
      ArrayList<File> list = new ArrayList<>();
      for (File file : files) {
        list.add(file);
      }
      // Newest selfies first
      Collections.sort(list, ModifiedComparator.instance);
      // Reversing after the sort flips the comparator's order; with three files, the one that
      // order puts last is emitted first.
      Collections.reverse(list);
      emitter.onSuccess(list);
    } else {
      ArrayList<File> list = new ArrayList<>();
      emitter.onSuccess(list);
    }
  }
}
