/*
 * Temporary-file deletion choice handler: it stores the selected index and picks the entry's
 * description from it.
 */
package app.setting;

import app.common.util.prefs.AppPrefs;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.ui.setting.SafeSettingFragment;

import app.file.model.IndexedName;

public final class SafeSettingTempFileListener implements DialogSelectItem.SelectItemOptions.ItemSelectListener {
  public final SafeSettingFragment fragment;

  public SafeSettingTempFileListener(SafeSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(IndexedName item) {
    if (item != null) {
      AppPrefs.putInt("temporary file deletetion time", item.index);
      // Index 0 selects the locked text and any other index the exiting text; for example, index 2
      // stores 2 and shows the exiting text.
      fragment.infTemporaryFile.setDescription(fragment.getString(item.index == 0 ? R.string.temporary_file_locked
          : R.string.temporary_file_exiting));
    }
  }
}
