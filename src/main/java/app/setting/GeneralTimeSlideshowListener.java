/*
 * Slideshow-time dialog callback that keeps a reference to the general settings fragment it was
 * created with.
 */
package app.setting;

import com.seldemex.calculator_lock.dialog.DialogTimeSlideshow;
import com.seldemex.calculator_lock.ui.setting.GeneralSettingFragment;

public final class GeneralTimeSlideshowListener implements DialogTimeSlideshow.SlideshowCallback {
  public final GeneralSettingFragment fragment;

  public GeneralTimeSlideshowListener(GeneralSettingFragment fragment) {
    this.fragment = fragment;
  }
}
