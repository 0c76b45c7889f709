/*
 * When the folder list is observed, collects each folder's name in list order. It then opens a new
 * MoveFileDialog showing those names, wired to a MoveFileDialogListener for the current
 * SlideShowFragment.
 */
package app.vault;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;
import com.seldemex.calculator_lock.ui.vault.dialog.MoveFileDialog;

import app.file.model.FolderItem;

import java.util.ArrayList;
import java.util.List;

public final class MoveFileObserver implements androidx.lifecycle.Observer<List<FolderItem>> {
    public final SlideShowFragment fragment;

    @Override
    public final void onChanged(List<FolderItem> folders) {
        ArrayList<String> names = new ArrayList<>();
        for (FolderItem folder : folders) {
            names.add(folder.name);
        }
        MoveFileDialog dialog = new MoveFileDialog(fragment.getContext(), R.style.Theme_Dialog);
        dialog.show();
        // The callback is set after show() but before showFiles(), so a listener is already in
        // place when the names are listed.
        dialog.callback = new MoveFileDialogListener(fragment, dialog);
        dialog.showFiles(names);
    }
    
    public MoveFileObserver(SlideShowFragment fragment) {
        this.fragment = fragment;
    }
}
