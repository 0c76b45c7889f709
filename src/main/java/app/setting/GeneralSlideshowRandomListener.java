package app.setting;

import com.seldemex.calculator_lock.widget.MenuItemInformation;

/**
 * Shared stateless instance; stores the switch state under its key.
 */
public final class GeneralSlideshowRandomListener implements MenuItemInformation.ActionListener {
  public static final GeneralSlideshowRandomListener instance = new GeneralSlideshowRandomListener();

  @Override
  public final void onChecked(boolean checked) {
    e.e.b.b.a_2.D("slide show random play", checked);
  }
}
