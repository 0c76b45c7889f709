/*
 * Receives the move task's events for DetailVaultFragment: each item updates the progress dialog,
 * completion shows a success message titled by R.string.move, and an error dismisses the dialog.
 */
package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

public class MoveTaskCallback extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final DetailVaultFragment fragment;

    public MoveTaskCallback(DetailVaultFragment detailVaultFragment) {
        this.fragment = detailVaultFragment;
    }

    @Override
    public void onError(Throwable e) {
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        fragment.progressDialog.showSuccess(fragment.getContext().getResources().getString(R.string.move), this.fragment.getContext().getResources().getString(R.string.move));
    }

    @Override
    public void onNext(Object item) {
        // Items must be Pair<Integer,Integer>; first and second go to updateProgress unchanged.
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) item;
        this.fragment.progressDialog.updateProgress(pair.first, pair.second);
    }
}
