package app.ui.camera.listener;

import android.util.Pair;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.privatecamera.PrivateCameraActivity;

public class CapturePhotosObserver extends DisposableObserver<Object> {
    public final PrivateCameraActivity activity;

    @Override
    public void onError(Throwable th) {
        // On error the progress dialog is only dismissed; no message is shown.
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        PrivateCameraActivity privateCameraActivity = this.activity;
        privateCameraActivity.progressDialog.showSuccess(privateCameraActivity.getResources().getString(R.string.hide), this.activity.getResources().getString(R.string.hide));
    }

    @Override
    public void onNext(Object obj) {
        Pair pair = (Pair) obj;
        // Each item is a Pair of two Integers, passed to updateProgress in the same order.
        this.activity.progressDialog.updateProgress((Integer) pair.first, (Integer) pair.second);
    }

    public CapturePhotosObserver(PrivateCameraActivity privateCameraActivity) {
        this.activity = privateCameraActivity;
    }
}
