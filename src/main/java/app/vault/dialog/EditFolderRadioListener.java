package app.vault.dialog;

import android.widget.RadioGroup;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.dialog.EditFolderDialog;

import java.util.Objects;

/**
 * Maps the checked radio button of the edit-folder dialog to the dialog's mode: rename 0, delete
 * 1, rd_unhie 2, move 3.
 */
public final class EditFolderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EditFolderDialog dialog;

    public EditFolderRadioListener(EditFolderDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        EditFolderDialog editFolderDialog = this.dialog;
        Objects.requireNonNull(editFolderDialog);
        switch (i) {
            case R.id.rd_delete:
                editFolderDialog.mode = 1;
                return;
            case R.id.rd_move:
                editFolderDialog.mode = 3;
                return;
            case R.id.rd_rename:
                editFolderDialog.mode = 0;
                return;
            case R.id.rd_unhie:
                editFolderDialog.mode = 2;
                return;
            // Unknown ids leave the previous mode unchanged.
            default:
                return;
        }
    }
}
