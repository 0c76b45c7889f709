package app.vault;

import android.view.View;
import android.widget.ProgressBar;

import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public final class LoadingObserver implements androidx.lifecycle.Observer {
    public final DetailVaultFragment detailVaultFragment;

    public LoadingObserver(DetailVaultFragment detailVaultFragment) {
        this.detailVaultFragment = detailVaultFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailVaultFragment fragment = this.detailVaultFragment;
        Boolean visible = (Boolean) obj;
        ProgressBar loading = fragment.loading;
        // A null loading bar makes the update a no-op, while a null Boolean would throw on
        // unboxing.
        if (loading != null) {
            loading.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
        }
    }
}
