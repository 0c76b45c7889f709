/*
 * Callable that reopens the camera of the held private camera activity when called. It returns
 * null, so only the side effect matters.
 */
package app.ui.camera.listener;

import com.seldemex.calculator_lock.ui.privatecamera.PrivateCameraActivity;

import java.util.concurrent.Callable;

public final class RefreshCallable implements Callable {
    public final PrivateCameraActivity activity;

    @Override
    public final Object call() {
        this.activity.openCamera();
        return null;
    }

    public RefreshCallable(PrivateCameraActivity activity) {
        this.activity = activity;
    }
}
