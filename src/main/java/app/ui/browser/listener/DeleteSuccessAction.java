package app.ui.browser.listener;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment.AdapterItemListener;

/**
 * Runs after the delete completes and shows the delete-success message. Nothing is shown if the
 * fragment has no i().
 */
public final class DeleteSuccessAction implements g.a.a.e.a_2 {
    public final AdapterItemListener owner;

    @Override
    public final void run() {
        BrowserFragment browserFragment = this.owner.fragment;
        browserFragment.showMessage(browserFragment.E(R.string.delete_success));
    }

    public DeleteSuccessAction(AdapterItemListener adapterItemListener) {
        this.owner = adapterItemListener;
    }
}
