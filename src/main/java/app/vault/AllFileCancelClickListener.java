/*
 * Ends the all-files screen's loading state when the cancel control is tapped, by setting the
 * fragment view model's loading flag to false.
 */
package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

public final class AllFileCancelClickListener implements View.OnClickListener {
    public final AllFileFragment fragment;

    public AllFileCancelClickListener(AllFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.setLoading(false);
    }
}
