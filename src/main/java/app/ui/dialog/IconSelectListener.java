/*
 * Adapter-level icon listener that only carries its dialog; IconSelectClickListener casts to this
 * type to reach that dialog and dismiss it.
 */
package app.ui.dialog;

import com.seldemex.calculator_lock.dialog.DialogSelectIconApp;
import com.seldemex.calculator_lock.dialog.adapter.ListIconAdapter;

public final class IconSelectListener implements ListIconAdapter.IconSelectListener {
    public final DialogSelectIconApp dialog;

    public IconSelectListener(DialogSelectIconApp dialogSelectIconApp) {
        this.dialog = dialogSelectIconApp;
    }
}
