package app.recycle.ui;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

// DelayedRefreshRunnable: reloads trash files through the viewModel; posted with a delay after deletion.
public final class DelayedRefreshRunnable implements Runnable {
    public final RecycleBinFragment this$0;

    public DelayedRefreshRunnable(RecycleBinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        // This is the same reload as AdapterRefreshRunnable; the delay comes from whoever posts
        // it.
        this.this$0.viewModel.loadTrashFiles();
    }
}
