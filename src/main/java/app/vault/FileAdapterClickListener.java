/*
 * Reacts to taps in DetailVaultFragment's file list. Outside selection mode, a tap opens the file:
 * images go to the slideshow along with every image in the folder, and other files go to
 * FileUtils.openFile. Inside selection mode, the tap is passed on to the adapter's selectFile. A
 * long press turns selection mode on, and each selection change updates the selected-count label.
 */
package app.vault;

import android.os.Bundle;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.FileAdapter;

import app.file.model.FileDocument;
import app.vault.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FileAdapterClickListener implements FileAdapter.FileListener {
    public final DetailVaultFragment detailVaultFragment;

    public FileAdapterClickListener(DetailVaultFragment detailVaultFragment) {
        this.detailVaultFragment = detailVaultFragment;
    }

    @Override
    public void onSelectionChanged(int selectedCount, int totalCount) {
        // The count is turned into a string with "" + selectedCount before formatting; for
        // example, 3 gives "3".
        this.detailVaultFragment.tvSL.setText(this.detailVaultFragment.getResources().getString(R.string.item_slected, "" + selectedCount));
    }

    @Override
    public void onItemClick(FileDocument fileDocument, int position) {
        FileAdapter fileAdapter = this.detailVaultFragment.fileAdapter;
        if (!fileAdapter.selectionMode) {
            if (fileDocument.isImage()) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Image paths are collected from fileItems in list order, so the slideshow pages
                // follow the folder list; the tapped path is passed separately as the start page.
                for (FileDocument next : this.detailVaultFragment.fileItems) {
                    if (next.isImage()) {
                        arrayList.add(next.path);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("LIST_IMAGE", arrayList);
                bundle.putString("data path start", fileDocument.path);
                this.detailVaultFragment.navigateTo(R.id.action_nav_default_vault_to_nav_slideshow, bundle);
                return;
            }
            ((MainActivity) this.detailVaultFragment.getActivity()).suppressLaunch = true;
            File file = new File(fileDocument.path);
            FileUtils.openFile(this.detailVaultFragment.getContext(), file);
        } else {
            fileAdapter.selectFile(fileDocument, position);
        }
    }

    @Override
    public void onItemLongClick() {
        this.detailVaultFragment.fileAdapter.setSelectionMode(true);
    }
}
