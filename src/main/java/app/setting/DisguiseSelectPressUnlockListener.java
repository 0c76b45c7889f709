/*
 * Press-unlock choice handler: it stores the selected item's index as an int preference and shows
 * the item's name as the menu entry's subtitle, so the saved index and the displayed text come
 * from the same item.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.ui.setting.DisguiseSettingFragment;

import app.file.model.IndexedName;

public final class DisguiseSelectPressUnlockListener implements DialogSelectItem.SelectItemOptions.ItemSelectListener {
  public final DisguiseSettingFragment fragment;

  public DisguiseSelectPressUnlockListener(DisguiseSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(IndexedName item) {
    // A null selection leaves both the preference and the subtitle unchanged.
    if (item != null) {
      AppPrefs.putInt("select press unlock", item.index);
      fragment.infPressUnlock.setTextSub(item.name);
    }
  }
}
