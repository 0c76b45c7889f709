/*
 * Mirrors a ListFileFragment background task in the fragment's progressDialog. Each emitted pair
 * of integers updates the progress, completion shows success with the hide string passed twice,
 * and an error just dismisses the dialog.
 */
package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.ListFileFragment;

public class ListFileLoadCallback extends io.reactivex.rxjava3.observers.DisposableObserver {

    public final ListFileFragment fragment;

    public ListFileLoadCallback(ListFileFragment fr) {
        this.fragment = fr;
    }

    @Override
    public void onNext(Object result) {
        // Every item must be a Pair of two Integers; any other type fails this cast with
        // ClassCastException.
        Pair<Integer, Integer> data = (Pair<Integer, Integer>) result;
        fragment.progressDialog.updateProgress(data.first, data.second);
    }

    @Override
    public void onComplete() {
        fragment.progressDialog.showSuccess(fragment.getContext().getResources().getString(R.string.hide), fragment.getContext().getResources().getString(R.string.hide));
    }

    @Override
    public void onError(Throwable error) {
        fragment.progressDialog.dismiss();
    }
}
