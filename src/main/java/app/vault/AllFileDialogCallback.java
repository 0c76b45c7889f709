/*
 * Reacts to a progress dialog's result. On true it posts an AllFileMainRefresher to run 400 ms
 * later on a Handler bound to the calling thread's Looper; on false it does nothing.
 */
package app.vault;

import android.os.Handler;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

public final class AllFileDialogCallback implements DialogProgress.ResultListener {
    public final AllFileFragment fragment;

    @Override
    public final void onFinished(boolean finished) {
        if (finished) {
            new Handler().postDelayed(new AllFileMainRefresher(fragment), 400L);
        }
    }
    
    public AllFileDialogCallback(AllFileFragment fragment) {
        this.fragment = fragment;
    }
}
