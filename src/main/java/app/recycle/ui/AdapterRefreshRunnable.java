package app.recycle.ui;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

// A Runnable that refreshes the trash file list by calling viewModel.loadTrashFiles().
public final class AdapterRefreshRunnable implements Runnable {
    public final RecycleBinFragment fragment;

    public AdapterRefreshRunnable(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every call starts a new load; nothing here cancels a load that is already running.
        this.fragment.viewModel.loadTrashFiles();
    }
}
