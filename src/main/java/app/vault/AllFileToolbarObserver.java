/*
 * Switches the all-files screen between select mode and normal mode as the observed flag changes;
 * true shows the toolbar and hides the progress view.
 */
package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

import androidx.lifecycle.Observer;

public final class AllFileToolbarObserver implements Observer<Boolean> {
    public final AllFileFragment fragment;

    public AllFileToolbarObserver(AllFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        fragment.setProgressVisible(!aBoolean);
        fragment.mToolbar.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        // Leaving select mode (false) drops every selected path, resets the select icon and
        // redraws all rows so no checkmarks remain.
        if (!aBoolean) {
            fragment.selectedPaths.clear();
            fragment.updateSelectIcon(false);
            fragment.adapter.notifyAllChanged();
        }
    }
}
