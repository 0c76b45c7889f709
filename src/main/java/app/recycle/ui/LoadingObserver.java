package app.recycle.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

// LoadingObserver: observer class for loading state of recycle bin, updates UI based on loading state.
public final class LoadingObserver implements Observer<Boolean> {
    public final RecycleBinFragment fragment;

    public LoadingObserver(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isLoading) {
        // If the loading view is null, the value is ignored; a null value would fail when it is
        // unboxed.
        if (fragment.loading != null) {
            fragment.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
}
