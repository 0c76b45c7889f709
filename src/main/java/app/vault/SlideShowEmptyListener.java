package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

public final class SlideShowEmptyListener implements DialogProgress.ResultListener {
    public static final SlideShowEmptyListener instance = new SlideShowEmptyListener();

    /**
     * Ignores success and only reads the static RESULT_LOAD_IMG field.
     */
    @Override
    public final void onFinished(boolean success) {
        int value = SlideShowFragment.RESULT_LOAD_IMG;
    }
}
