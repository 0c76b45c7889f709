/*
 * Shows an unhide task's progress in the vault fragment's progress dialog. Each emitted pair
 * updates the progress, completion shows a success message with the unhide string as both title
 * and text, and an error dismisses the dialog.
 */
package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.VaultFragment;

public class UnhideFolderSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final VaultFragment fragment;

    public UnhideFolderSubscriber(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable t) {
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        fragment.progressDialog.showSuccess(fragment.getContext().getResources().getString(R.string.unhide),
                fragment.getContext().getResources().getString(R.string.unhide));
    }

    @Override
    public void onNext(Object object) {
        // Each item is taken as a Pair of two Integers, and first and second are passed to
        // updateProgress in that order.
        Pair<Integer, Integer> step = (Pair<Integer, Integer>) object;
        fragment.progressDialog.updateProgress(step.first, step.second);
    }
}
