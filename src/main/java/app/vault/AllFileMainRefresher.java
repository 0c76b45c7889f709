package app.vault;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

/**
 * Navigates up; the fragment must be attached to a MainActivity when this runs.
 */
public final class AllFileMainRefresher implements Runnable {
    public final AllFileFragment fragment;

    public AllFileMainRefresher(AllFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((MainActivity) fragment.getActivity()).onSupportNavigateUp();
    }
}
