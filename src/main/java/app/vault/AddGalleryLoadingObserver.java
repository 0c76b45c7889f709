/*
 * Shows or hides the fragment's loading view as the observed flag changes. True gives VISIBLE and
 * false gives GONE; nothing happens while loading is null.
 */
package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.AddGalleryFragment;

public final class AddGalleryLoadingObserver implements androidx.lifecycle.Observer<Boolean> {
    public final AddGalleryFragment fragment;

    @Override
    public final void onChanged(Boolean show) {
        if (fragment.loading != null) {
            fragment.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    
    public AddGalleryLoadingObserver(AddGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
