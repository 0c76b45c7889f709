package app.recycle.ui;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

// DelayedRefreshRunnable: reloads trash files through the viewModel; posted with a delay after deletion.
public final class DelayedRefreshRunnable implements Runnable {
    public final RecycleBinFragment fragment;

    public DelayedRefreshRunnable(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // This is the same reload as AdapterRefreshRunnable; the delay comes from whoever posts
        // it.
        this.fragment.viewModel.loadTrashFiles();
    }
}
