/*
 * Takes each new file list of the current folder, stores it as fileItems for the click listener,
 * fills the count label and hands the list to the adapter.
 */
package app.vault;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

import app.file.model.FileDocument;

import java.util.List;

public final class FileListObserver implements androidx.lifecycle.Observer<List<FileDocument>> {
    public final DetailVaultFragment detailVaultFragment;

    public FileListObserver(DetailVaultFragment detailVaultFragment) {
        this.detailVaultFragment = detailVaultFragment;
    }

    @Override
    public final void onChanged(List<FileDocument> list) {
        detailVaultFragment.fileItems = list;
        int imageCount = 0;
        int videoCount = 0;
        int otherCount = 0;
        // Each file counts once: image is checked first, then video, else other. For example, 3
        // images, 1 video and 2 documents give "3", "1", "2", and an empty list gives three zeros.
        for (int i = 0; i < list.size(); i++) {
            if (((FileDocument) list.get(i)).isImage()) {
                imageCount++;
            } else if (((FileDocument) list.get(i)).isVideo()) {
                videoCount++;
            } else {
                otherCount++;
            }
        }
        detailVaultFragment.tvCount.setText(detailVaultFragment.getResources().getString(R.string.count_file, "" + imageCount, "" + videoCount, "" + otherCount));
        detailVaultFragment.fileAdapter.setFiles(list);
    }
}
