package app.ui.camera.listener;

import com.seldemex.calculator_lock.App;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress.ResultListener;
import com.seldemex.calculator_lock.ui.privatecamera.PrivateCameraActivity;

import java.util.Objects;

public final class CaptureCompleteListener implements ResultListener {
    public final PrivateCameraActivity activity;

    @Override
    public final void onFinished(boolean z) {
        PrivateCameraActivity privateCameraActivity = this.activity;
        Objects.requireNonNull(privateCameraActivity);
        // On failure nothing happens and the activity stays open.
        if (z) {
            // The started flag is set before the toast and finish(), so it already holds once the
            // activity closes.
            App.getInstance().hasStarted = true;
            privateCameraActivity.showToast(privateCameraActivity.getResources().getString(R.string.private_camera_capture_success));
            privateCameraActivity.finish();
        }
    }

    public CaptureCompleteListener(PrivateCameraActivity privateCameraActivity) {
        this.activity = privateCameraActivity;
    }
}
