/*
 * Shows the gallery's loading view while the observed flag is true and removes it from layout when
 * the flag is false.
 */
package app.vault;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;

public final class GalleryLoadingObserver implements Observer<Boolean> {
    public final ListGalleryFragment fragment;

    public GalleryLoadingObserver(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // A change that arrives while the loading view is null is ignored.
        if (fragment.loading != null) {
            fragment.loading.setVisibility(aBoolean
                    ? View.VISIBLE : View.GONE);
        }
    }
}
