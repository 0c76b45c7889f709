/*
 * Navigates up from the file list through the host's onSupportNavigateUp. The cast requires the
 * fragment to be attached to a MainActivity when this runs.
 */
package app.vault;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.vault.ListFileFragment;

public final class ListFileMainRefresher implements Runnable {
    public final ListFileFragment fragment;

    public ListFileMainRefresher(ListFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((MainActivity) fragment.getActivity()).onSupportNavigateUp();
    }
}
