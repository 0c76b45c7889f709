/*
 * Slideshow-transition choice handler: it stores the selected item's index as an int preference
 * and shows the item's name as the transition entry's subtitle, so saved index and shown text
 * always match.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.ui.setting.GeneralSettingFragment;

import app.file.model.IndexedName;

public final class GeneralSlideshowAnimationListener implements DialogSelectItem.SelectItemOptions.ItemSelectListener {
  public final GeneralSettingFragment fragment;

  public GeneralSlideshowAnimationListener(GeneralSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(IndexedName item) {
    // A null selection leaves both the preference and the subtitle unchanged.
    if (item != null) {
      AppPrefs.putInt("slide show animation", item.index);
      fragment.infSlideshowTransition.setTextSub(item.name);
    }
  }
}
