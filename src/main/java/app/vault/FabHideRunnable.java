/*
 * Posted by RenameFileListener 400 ms after a rename; when run, it reloads the current folder of
 * that listener's fragment.
 */
package app.vault;

public final class FabHideRunnable implements Runnable {
    public final RenameFileListener owner;

    public FabHideRunnable(RenameFileListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.fragment.viewModel.loadCurrentFolder();
    }
}
