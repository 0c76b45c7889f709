/*
 * Tracks a move started from SlideShowFragment. Pair events update the progress dialog and an
 * error dismisses it. Completion shows success and then drops the moved item from the slide list.
 */
package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

public class MoveSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final SlideShowFragment fragment;

    @Override
    public void onError(Throwable e) {
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        this.fragment.progressDialog.showSuccess(this.fragment.getContext().getResources().getString(R.string.move), this.fragment.getContext().getResources().getString(R.string.move));
        // The moved item is removed first so that keepIndexInRange works on the shortened list.
        // The title then uses a 1-based position, so currentIndex 2 shows 3.
        this.fragment.adapter.removeItem(this.fragment.currentIndex);
        this.fragment.keepIndexInRange();
        this.fragment.updateTitle(this.fragment.currentIndex + 1);
    }

    @Override
    public void onNext(Object t) {
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) t;
        this.fragment.progressDialog.updateProgress(pair.first, pair.second);
    }
    
    public MoveSubscriber(SlideShowFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
