/*
 * Second step of the intruder-selfie permission chain, run after the camera permission request: it
 * asks the activity for storage permission and hands it the task that turns the setting on.
 */
package app.setting;

import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.setting.AdvancedSettingFragment;

import java.util.concurrent.Callable;

public final class AdvancedSettingSelfieEnableTask implements Callable {
  public final AdvancedSettingFragment fragment;

  public AdvancedSettingSelfieEnableTask(AdvancedSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call() throws Exception {
    ((BaseActivity) fragment.getActivity()).runWithStoragePermission(new AdvancedSettingSelfieTask(fragment));
    // No result is produced; the only work here is the storage permission request above.
    return null;
  }
}
