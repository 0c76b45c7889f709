package app.main.core.ui.vault;

import app.file.model.FolderItem;
import app.vault.FolderEditListener;

import com.seldemex.calculator_lock.ui.vault.dialog.EditFolderDialog;

/**
 * Holds what the edit-folder dialog acts on.
 */
public class EditFolderHandler {

    /**
     * The folder chosen in the list and the listener that opened the dialog (its fragment is the
     * vault screen).
     */
    public static class Action implements EditFolderDialog.EditFolderListener {
        public final FolderEditListener owner;
        public final FolderItem folder;

        public Action(FolderEditListener owner, FolderItem folder) {
            this.owner = owner;
            this.folder = folder;
        }
    }
}
