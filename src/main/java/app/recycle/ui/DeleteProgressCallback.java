package app.recycle.ui;

import android.util.Pair;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

public class DeleteProgressCallback extends DisposableObserver<Object> {
    public final RecycleBinFragment this$0;

    public DeleteProgressCallback(RecycleBinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onError(Throwable th) {
        this.this$0.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        RecycleBinFragment this$0 = this.this$0;
        this$0.progressDialog.showSuccess(this$0.getContext().getResources().getString(R.string.unhide), this$0.getContext().getResources().getString(R.string.unhide));
    }

    @Override
    public void onNext(Object obj) {
        // Each progress item is a Pair of two Integers, passed to updateProgress in that order.
        Pair pair = (Pair) obj;
        this.this$0.progressDialog.updateProgress(((Integer) pair.first).intValue(), ((Integer) pair.second).intValue());
    }
}
