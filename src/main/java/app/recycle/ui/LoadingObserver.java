package app.recycle.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

// LoadingObserver: observer class for loading state of recycle bin, updates UI based on loading state.
public final class LoadingObserver implements Observer<Boolean> {
    public final RecycleBinFragment this$0;

    public LoadingObserver(RecycleBinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Boolean obj) {
        RecycleBinFragment this$0 = this.this$0;
        // A null value would fail when it is unboxed below.
        Boolean bool = obj;
        // If the loading view is null, the value is ignored.
        if (this$0.loading != null) {
            this$0.loading.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        }
    }
}
