/*
 * A result listener that ignores the outcome; it holds no state and is shared through one static
 * instance.
 */
package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;

public final class SlideShowEmptyListener implements DialogProgress.ResultListener {
    public static final SlideShowEmptyListener instance = new SlideShowEmptyListener();

    @Override
    public final void onFinished(boolean success) {
    }
}
