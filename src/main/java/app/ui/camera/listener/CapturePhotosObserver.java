/*
 * Drives the activity's progress dialog from the photo copy stream. Each item's two numbers go to
 * updateProgress, completion shows the success state, and an error only dismisses the dialog.
 */
package app.ui.camera.listener;

import android.util.Pair;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.privatecamera.PrivateCameraActivity;

public class CapturePhotosObserver extends DisposableObserver<Object> {
    public final PrivateCameraActivity activity;

    @Override
    public void onError(Throwable e) {
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        activity.progressDialog.showSuccess(activity.getResources().getString(R.string.hide), this.activity.getResources().getString(R.string.hide));
    }

    @Override
    public void onNext(Object item) {
        // The cast is unchecked, so an item that is not an Integer pair fails with a
        // ClassCastException when its values are read.
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) item;
        this.activity.progressDialog.updateProgress(pair.first, pair.second);
    }

    public CapturePhotosObserver(PrivateCameraActivity activity) {
        this.activity = activity;
    }
}
