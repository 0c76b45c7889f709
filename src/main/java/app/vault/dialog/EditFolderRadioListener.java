/*
 * Writes a numeric code for the checked radio button into the public mode field of the dialog
 * passed to the constructor.
 */
package app.vault.dialog;

import android.widget.RadioGroup;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.dialog.EditFolderDialog;


public final class EditFolderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EditFolderDialog dialog;

    public EditFolderRadioListener(EditFolderDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The codes are rd_rename 0, rd_delete 1, rd_unhie 2 and rd_move 3; any other id,
        // including -1 when the group is cleared, leaves mode unchanged.
        switch (checkedId) {
            case R.id.rd_delete:
                dialog.mode = 1;
                return;
            case R.id.rd_move:
                dialog.mode = 3;
                return;
            case R.id.rd_rename:
                dialog.mode = 0;
                return;
            case R.id.rd_unhie:
                dialog.mode = 2;
                return;
            default:
                return;
        }
    }
}
