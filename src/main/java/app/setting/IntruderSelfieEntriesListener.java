/*
 * Shared handler that stores the chosen index for the intruder-selfie entries setting; a null
 * selection is ignored, and no subtitle is updated here.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.dialog.DialogSelectItem;

import app.file.model.IndexedName;

public final class IntruderSelfieEntriesListener implements DialogSelectItem.SelectItemOptions.ItemSelectListener {
  public static final IntruderSelfieEntriesListener instance = new IntruderSelfieEntriesListener();

  @Override
  public final void onItemSelected(IndexedName item) {
    if (item != null) {
      AppPrefs.putInt("intruder selfie entries", item.index);
    }
  }
}
