package app.recycle.ui;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

// A Runnable that refreshes the trash file list by calling viewModel.loadTrashFiles().
public final class AdapterRefreshRunnable implements Runnable {
    public final RecycleBinFragment this$0;

    public AdapterRefreshRunnable(RecycleBinFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        // Every call starts a new load; nothing here cancels a load that is already running.
        this.this$0.viewModel.loadTrashFiles();
    }
}
