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
        // Ignored unless createDialog has been set on the fragment.
        if (fragment.createDialog != null) {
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
