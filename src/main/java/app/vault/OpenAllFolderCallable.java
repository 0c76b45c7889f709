/*
 * Wraps, in a Callable, a navigation from DetailVaultFragment to the all-folder screen that passes
 * the stored bundle along.
 */
package app.vault;

import android.os.Bundle;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

import java.util.concurrent.Callable;

public final class OpenAllFolderCallable implements Callable {
    public final DetailVaultFragment fragment;
    public final Bundle bundle;

    public OpenAllFolderCallable(DetailVaultFragment detailVaultFragment, Bundle bundle) {
        this.fragment = detailVaultFragment;
        this.bundle = bundle;
    }

    @Override
    public final Object call() {
        this.fragment.navigateTo(R.id.action_detailVaultFragment_to_all_folder, this.bundle);
        // The result carries no value; only the navigation side effect matters.
        return null;
    }
}
