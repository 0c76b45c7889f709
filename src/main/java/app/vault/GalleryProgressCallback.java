package app.vault;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;

public final class GalleryProgressCallback implements DialogProgress.ResultListener {
    public final ListGalleryFragment fragment;

    public GalleryProgressCallback(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinished(boolean is_vault) {
        // Only a true is_vault reloads through navigateTo with the detail-vault action; false does
        // nothing.
        if (is_vault) {
            fragment.navigateTo(R.id.action_listGalleryFragment_to_detailVaultFragment);
        }
    }
}
