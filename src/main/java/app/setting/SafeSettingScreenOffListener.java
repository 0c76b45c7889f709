package app.setting;

import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.ui.setting.SafeSettingFragment;

import app.file.model.IndexedName;

public final class SafeSettingScreenOffListener implements DialogSelectItem.ItemAdapter.ItemSelectListener {
  public final SafeSettingFragment fragment;

  public SafeSettingScreenOffListener(SafeSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(IndexedName item) {
    SafeSettingFragment fragment = this.fragment;
    if (item != null) {
      e.e.b.b.a_2.E("screen off action", item.index);
      fragment.infScreenOffAction.setTextSub(item.name);
    }
  }
}
