package app.vault;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

/**
 * Ends select mode in the activity's view model, so the next visit browses again, and navigates
 * up; the fragment must be attached to a MainActivity when this runs.
 */
public final class AllFileMainRefresher implements Runnable {
    public final AllFileFragment fragment;

    public AllFileMainRefresher(AllFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.viewModel.setLoading(false);
        ((MainActivity) fragment.getActivity()).onSupportNavigateUp();
    }
}
