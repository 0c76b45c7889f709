/*
 * Screen-off action choice handler: it stores the selected item's index as an int preference and
 * shows the item's name as the entry's subtitle, so the saved index and shown text match.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.ui.setting.SafeSettingFragment;

import app.file.model.IndexedName;

public final class SafeSettingScreenOffListener implements DialogSelectItem.SelectItemOptions.ItemSelectListener {
  public final SafeSettingFragment fragment;

  public SafeSettingScreenOffListener(SafeSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(IndexedName item) {
    // A null selection leaves both the preference and the subtitle unchanged.
    if (item != null) {
      AppPrefs.putInt("screen off action", item.index);
      fragment.infScreenOffAction.setTextSub(item.name);
    }
  }
}
