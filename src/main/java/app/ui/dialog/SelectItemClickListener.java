/*
 * Stores the tapped position in the item dialog's selectedIndex; it records the choice and does
 * nothing else, such as closing the dialog.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.seldemex.calculator_lock.dialog.DialogSelectItem;

public final class SelectItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogSelectItem dialog;

    public SelectItemClickListener(DialogSelectItem dialogSelectItem) {
        this.dialog = dialogSelectItem;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.dialog.selectedIndex = position;
    }
}
