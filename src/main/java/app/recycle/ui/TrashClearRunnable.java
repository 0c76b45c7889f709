/*
 * A Runnable that reaches RecycleBinFragment through the fragment field of DeleteConfirmListener
 * and asks its view model to reload the trash list.
 */
package app.recycle.ui;

import com.seldemex.calculator_lock.ui.recycle.DeleteConfirmListener;

public final class TrashClearRunnable implements Runnable {
    public final DeleteConfirmListener listener;

    public TrashClearRunnable(DeleteConfirmListener deleteConfirmListener) {
        this.listener = deleteConfirmListener;
    }

    @Override
    public final void run() {
        listener.fragment.viewModel.loadTrashFiles();
    }
}
