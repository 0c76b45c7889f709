package app.vault;

import com.seldemex.calculator_lock.ui.vault.SetCoverFragment;

import app.vault.util.FileUtils;

import java.util.List;

public final class SetCoverDataObserver implements androidx.lifecycle.Observer {
    public final SetCoverFragment setCoverFragment;

    public SetCoverDataObserver(SetCoverFragment setCoverFragment) {
        this.setCoverFragment = setCoverFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SetCoverFragment fragment = this.setCoverFragment;
        List list = (List) obj;
        fragment.mediaItems.clear();
        fragment.mediaItems.addAll(list);
        fragment.adapter.setFiles(fragment.mediaItems);
        // The default is no custom cover: switch on and first item selected. The loop below
        // overrides this when the stored cover path matches an item.
        fragment.swCheck.setChecked(true);
        if (!fragment.mediaItems.isEmpty()) {
            fragment.adapter.selectFile(fragment.mediaItems.get(0), 0);
        }
        // Select the item that is currently stored as the cover, if any
        for (int i = 0; i < fragment.mediaItems.size(); i++) {
            // A match turns the switch off, marking that a specific file is the cover.
            if (FileUtils.readNote(fragment.getCurrentFolder().name).equals(fragment.mediaItems.get(i).path)) {
                fragment.swCheck.setChecked(false);
                fragment.adapter.selectFile(fragment.mediaItems.get(i), i);
            }
        }
    }
}
