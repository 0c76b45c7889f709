/*
 * Resets the folder cover to the default when the switch changes after a touch: the cover note is
 * emptied and the first media item is selected.
 */
package app.vault;

import android.widget.CompoundButton;

import com.seldemex.calculator_lock.ui.vault.SetCoverFragment;

import app.vault.util.FileUtils;

public final class SetCoverSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SetCoverFragment setCoverFragment;

    public SetCoverSwitchListener(SetCoverFragment setCoverFragment) {
        this.setCoverFragment = setCoverFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is not read, so turning the switch either way acts the same; while
        // coverChecked is false, nothing happens.
        if (setCoverFragment.coverChecked) {
            FileUtils.writeNote(setCoverFragment.getCurrentFolder().name, "");
            if (!setCoverFragment.mediaItems.isEmpty()) {
                setCoverFragment.adapter.selectFile(setCoverFragment.mediaItems.get(0), 0);
            }
        }
    }
}
