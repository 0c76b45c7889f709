package app.vault;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.ListFileFragment;

/**
 * Forwards background load events to the fragment's progress dialog.
 */
public class ListFileLoadCallback extends g.a.a.g.a_2 {

    public final ListFileFragment fragment;

    public ListFileLoadCallback(ListFileFragment fr) {
        this.fragment = fr;
    }

    @Override
    public void d(Object result) {
        // Each progress item must be a Pair of two Integers, or the cast fails.
        Pair<Integer, Integer> data = (Pair<Integer, Integer>) result;
        fragment.progressDialog.updateProgress(data.first, data.second);
    }

    @Override
    public void c() {
        fragment.progressDialog.showSuccess(fragment.m().getResources().getString(R.string.hide), fragment.m().getResources().getString(R.string.hide));
    }

    @Override
    public void b(Throwable error) {
        // On error the dialog is only dismissed; no message is shown.
        fragment.progressDialog.dismiss();
    }
}
