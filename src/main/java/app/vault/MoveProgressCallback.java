/*
 * Receives a move task's events for AllFileFragment: each item updates the progress dialog,
 * completion shows a success message titled by R.string.move, and an error dismisses the dialog.
 */
package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

public class MoveProgressCallback extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final AllFileFragment fragment;

    public MoveProgressCallback(AllFileFragment allFileFragment) {
        this.fragment = allFileFragment;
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
        // Any item that is not a Pair of Integers throws ClassCastException at this cast.
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) item;
        this.fragment.progressDialog.updateProgress(pair.first, pair.second);
    }
}
