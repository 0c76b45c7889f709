package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

/**
 * Shared stateless instance. onFinished ignores the success flag and changes no state.
 */
public final class NoOpProgressListener implements DialogProgress.ResultListener {
    public static final NoOpProgressListener INSTANCE = new NoOpProgressListener();

    @Override
    public final void onFinished(boolean success) {
        // the result is ignored; only SlideShowFragment's static field is read
    }
}
