package app.vault;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.VaultFragment;

/**
 * Reacts to the folder-created result.
 */
public final class FolderNameCheckObserver implements Observer<Boolean> {
    public final VaultFragment fragment;

    public FolderNameCheckObserver(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // Ignored unless the create dialog is open: the result is kept by the view model and
        // delivered again to a new view.
        if (fragment.createDialog != null && fragment.createDialog.isShowing()) {
            // True reloads media so the new folder appears; false reports that the name is taken.
            if (aBoolean) {
                fragment.viewModel.loadMedia();
            } else {
                Toast.makeText(fragment.getContext(),
                        fragment.getContext().getResources().getString(R.string.folder_name_exists),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
