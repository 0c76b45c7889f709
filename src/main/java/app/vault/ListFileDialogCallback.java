/*
 * Reacts to a progress dialog's result. On true it posts a ListFileMainRefresher to run 200 ms
 * later on a Handler bound to the calling thread's Looper; on false it does nothing.
 */
package app.vault;

import android.os.Handler;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.ListFileFragment;

public final class ListFileDialogCallback implements DialogProgress.ResultListener {
    public final ListFileFragment fragment;

    @Override
    public final void onFinished(boolean finished) {
        if (finished) {
            new Handler().postDelayed(new ListFileMainRefresher(fragment), 200L);
        }
    }
    
    public ListFileDialogCallback(ListFileFragment fragment) {
        this.fragment = fragment;
    }
}
