/*
 * A Runnable that asks the SortFolderFragment's view model to load media each time it runs, on
 * whichever thread runs it.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.SortFolderFragment;

public final class SortFolderRunnable implements Runnable {
    public final SortFolderFragment fragment;

    @Override
    public final void run() {
        fragment.viewModel.loadMedia();
    }
    
    public SortFolderRunnable(SortFolderFragment fragment) {
        this.fragment = fragment;
    }
}
