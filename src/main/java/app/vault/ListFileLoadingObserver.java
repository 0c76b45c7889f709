/*
 * Shows or hides ListFileFragment's loading view as the observed flag changes. True gives VISIBLE
 * and false gives GONE; nothing happens while loading is null.
 */
package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.ListFileFragment;

public final class ListFileLoadingObserver implements androidx.lifecycle.Observer<Boolean> {
    public final ListFileFragment fragment;

    @Override
    public final void onChanged(Boolean show) {
        if (fragment.loading != null) {
            fragment.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    
    public ListFileLoadingObserver(ListFileFragment fragment) {
        this.fragment = fragment;
    }
}
