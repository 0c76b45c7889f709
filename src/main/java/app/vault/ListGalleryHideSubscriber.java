/*
 * Mirrors a hide run in ListGalleryFragment's progressDialog. Each emitted Pair is passed to
 * updateProgress, completion shows success with the hide string as both arguments, and an error
 * dismisses the dialog.
 */
package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;

public class ListGalleryHideSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final ListGalleryFragment fragment;

    @Override
    public void onError(Throwable e) {
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        this.fragment.progressDialog.showSuccess(this.fragment.getContext().getResources().getString(R.string.hide), this.fragment.getContext().getResources().getString(R.string.hide));
    }

    @Override
    public void onNext(Object t) {
        // Events arrive untyped, so each one is cast to Pair<Integer, Integer>, and any other type
        // throws ClassCastException.
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) t;
        this.fragment.progressDialog.updateProgress(pair.first, pair.second);
    }
    
    public ListGalleryHideSubscriber(ListGalleryFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
