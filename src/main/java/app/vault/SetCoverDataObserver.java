/*
 * Loads each delivered media list into SetCoverFragment's mediaItems and adapter, then selects the
 * folder's current cover.
 */
package app.vault;

import app.file.model.FileDocument;
import com.seldemex.calculator_lock.ui.vault.SetCoverFragment;

import app.vault.util.FileUtils;

import java.util.List;

public final class SetCoverDataObserver implements androidx.lifecycle.Observer<List<FileDocument>> {
    public final SetCoverFragment setCoverFragment;

    public SetCoverDataObserver(SetCoverFragment setCoverFragment) {
        this.setCoverFragment = setCoverFragment;
    }

    @Override
    public final void onChanged(List<FileDocument> list) {
        setCoverFragment.mediaItems.clear();
        setCoverFragment.mediaItems.addAll(list);
        setCoverFragment.adapter.setFiles(setCoverFragment.mediaItems);
        // The default is the switch on and the first item selected; a stored cover that matches a
        // path below turns the switch off and selects that item instead, so a match at index 2
        // selects item 2.
        setCoverFragment.swCheck.setChecked(true);
        if (!setCoverFragment.mediaItems.isEmpty()) {
            setCoverFragment.adapter.selectFile(setCoverFragment.mediaItems.get(0), 0);
        }
        // Select the item that is currently stored as the cover, if any
        for (int i = 0; i < setCoverFragment.mediaItems.size(); i++) {
            // The note is read again for every item.
            if (FileUtils.readNote(setCoverFragment.getCurrentFolder().name).equals(setCoverFragment.mediaItems.get(i).path)) {
                setCoverFragment.swCheck.setChecked(false);
                setCoverFragment.adapter.selectFile(setCoverFragment.mediaItems.get(i), i);
            }
        }
    }
}
