package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;

/**
 * Reports hide progress for the gallery list through the fragment's progress dialog.
 */
public class ListGalleryHideSubscriber extends g.a.a.g.a_2 {
    public final ListGalleryFragment fragment;

    @Override
    public void b(Throwable e) {
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void c() {
        // The same hide string is passed as both texts.
        this.fragment.progressDialog.showSuccess(this.fragment.m().getResources().getString(R.string.hide), this.fragment.m().getResources().getString(R.string.hide));
    }

    @Override
    public void d(Object t) {
        // Each item is a Pair of two Integers, passed on to the progress dialog in order.
        Pair pair = (Pair) t;
        this.fragment.progressDialog.updateProgress((Integer) pair.first, (Integer) pair.second);
    }
    
    public ListGalleryHideSubscriber(ListGalleryFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
