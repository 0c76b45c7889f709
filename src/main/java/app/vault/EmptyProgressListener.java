/*
 * A result listener that ignores the outcome; it holds no state, so the one static instance can be
 * shared by any caller.
 */
package app.vault;

import com.seldemex.calculator_lock.dialog.DialogProgress;

public final class EmptyProgressListener implements DialogProgress.ResultListener{

    public static final EmptyProgressListener instance = new EmptyProgressListener();

    @Override
    public final void onFinished(boolean success) {
    }
}
