/*
 * Receives progress from the move task that RestoreClickListener starts and mirrors it in the
 * fragment's progress dialog. Each item updates the progress, completion shows a success message,
 * and an error only dismisses the dialog.
 */
package app.recycle.ui;

import android.util.Pair;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

public class DeleteProgressCallback extends DisposableObserver<Object> {
    public final RecycleBinFragment fragment;

    public DeleteProgressCallback(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        fragment.progressDialog.showSuccess(fragment.getContext().getResources().getString(R.string.unhide), fragment.getContext().getResources().getString(R.string.unhide));
    }

    @Override
    public void onNext(Object item) {
        // Items must be Pair<Integer, Integer>; any other type throws ClassCastException here.
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) item;
        this.fragment.progressDialog.updateProgress(pair.first, pair.second);
    }
}
