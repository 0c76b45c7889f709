/*
 * Callable that reopens the camera of the activity held by the given TipsDialogListener when it is
 * called, and returns null.
 */
package app.ui.camera.listener;

import java.util.concurrent.Callable;

public final class HidePhotosCallable implements Callable {
    public final TipsDialogListener task;

    @Override
    public final Object call() {
        this.task.activity.openCamera();
        return null;
    }

    public HidePhotosCallable(TipsDialogListener tipsDialogListener) {
        this.task = tipsDialogListener;
    }
}
