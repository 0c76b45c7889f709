package app.recycle.ui;

import android.util.Pair;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

public class DeleteProgressCallback extends g.a.a.g.a_2 {
    public final RecycleBinFragment this$0;

    public DeleteProgressCallback(RecycleBinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void b(Throwable th) {
        this.this$0.progressDialog.dismiss();
    }

    @Override
    public void c() {
        RecycleBinFragment this$0 = this.this$0;
        this$0.progressDialog.showSuccess(this$0.m().getResources().getString(R.string.unhide), this$0.m().getResources().getString(R.string.unhide));
    }

    @Override
    public void d(Object obj) {
        // Each progress item is a Pair of two Integers, passed to updateProgress in that order.
        Pair pair = (Pair) obj;
        this.this$0.progressDialog.updateProgress(((Integer) pair.first).intValue(), ((Integer) pair.second).intValue());
    }
}
