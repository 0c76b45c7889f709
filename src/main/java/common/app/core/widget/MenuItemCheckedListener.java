package common.app.core.widget;

import android.widget.CompoundButton;

import com.seldemex.calculator_lock.widget.MenuItemInformation;

/**
 * Forwards a change of the row's switch to the row's action listener, if one is set.
 */
public final class MenuItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MenuItemInformation item;

    public MenuItemCheckedListener(MenuItemInformation item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (item.actionListener != null) {
            item.actionListener.onChecked(isChecked);
        }
    }
}
