/*
 * Reacts to the end of a private camera progress dialog run: on success it sets the app-wide
 * hasStarted flag, shows a capture success toast and closes the camera activity.
 */
package app.ui.camera.listener;

import com.seldemex.calculator_lock.App;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress.ResultListener;
import com.seldemex.calculator_lock.ui.privatecamera.PrivateCameraActivity;


public final class CaptureCompleteListener implements ResultListener {
    public final PrivateCameraActivity activity;

    @Override
    public final void onFinished(boolean success) {
        // A false result does nothing, so the activity stays open with no message.
        if (success) {
            App.getInstance().hasStarted = true;
            activity.showToast(activity.getResources().getString(R.string.private_camera_capture_success));
            activity.finish();
        }
    }

    public CaptureCompleteListener(PrivateCameraActivity activity) {
        this.activity = activity;
    }
}
