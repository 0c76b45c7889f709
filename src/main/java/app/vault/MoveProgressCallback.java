package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

/**
 * Progress subscriber for a move started from AllFileFragment. Each step carries a Pair of two
 * Integers that is passed to the dialog.
 */
public class MoveProgressCallback extends g.a.a.g.a_2 {
    public final AllFileFragment fragment;

    public MoveProgressCallback(AllFileFragment allFileFragment) {
        this.fragment = allFileFragment;
    }

    @Override
    public void b(Throwable th) {
        // An error closes the dialog without showing a success message.
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void c() {
        AllFileFragment allFileFragment = this.fragment;
        allFileFragment.progressDialog.showSuccess(allFileFragment.m().getResources().getString(R.string.move), this.fragment.m().getResources().getString(R.string.move));
    }

    @Override
    public void d(Object obj) {
        Pair pair = (Pair) obj;
        // Both pair values must be Integer, or the cast throws ClassCastException.
        this.fragment.progressDialog.updateProgress((Integer) pair.first, (Integer) pair.second);
    }
}
