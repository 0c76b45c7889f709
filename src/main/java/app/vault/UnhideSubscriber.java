/*
 * Mirrors an unhide run in SlideShowFragment's progressDialog. Each emitted Pair is passed to
 * updateProgress, completion shows success with the unhide string as both arguments, and an error
 * dismisses the dialog.
 */
package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

public class UnhideSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final SlideShowFragment fragment;

    @Override
    public void onError(Throwable e) {
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        this.fragment.progressDialog.showSuccess(this.fragment.getContext().getResources().getString(R.string.unhide), this.fragment.getContext().getResources().getString(R.string.unhide));
    }

    @Override
    public void onNext(Object t) {
        // Events arrive untyped, so each one is cast to Pair<Integer, Integer>, and any other type
        // throws ClassCastException.
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) t;
        this.fragment.progressDialog.updateProgress(pair.first, pair.second);
    }
    
    public UnhideSubscriber(SlideShowFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
