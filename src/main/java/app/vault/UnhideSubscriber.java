package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

/**
 * Reports unhide progress through the slide show's progress dialog.
 */
public class UnhideSubscriber extends g.a.a.g.a_2 {
    public final SlideShowFragment fragment;

    @Override
    public void b(Throwable e) {
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void c() {
        // Completion only shows success, and the adapter is left unchanged.
        this.fragment.progressDialog.showSuccess(this.fragment.m().getResources().getString(R.string.unhide), this.fragment.m().getResources().getString(R.string.unhide));
    }

    @Override
    public void d(Object t) {
        // Each item is a Pair of two Integers, passed on in order.
        Pair pair = (Pair) t;
        this.fragment.progressDialog.updateProgress((Integer) pair.first, (Integer) pair.second);
    }
    
    public UnhideSubscriber(SlideShowFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
