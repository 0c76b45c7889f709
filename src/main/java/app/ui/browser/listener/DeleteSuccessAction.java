package app.ui.browser.listener;

import io.reactivex.rxjava3.functions.Action;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment.AdapterItemListener;

/**
 * Runs after the delete completes and shows the delete-success message. Nothing is shown if the
 * fragment has no activity.
 */
public final class DeleteSuccessAction implements Action {
    public final AdapterItemListener owner;

    @Override
    public final void run() {
        BrowserFragment browserFragment = this.owner.fragment;
        browserFragment.showMessage(browserFragment.getString(R.string.delete_success));
    }

    public DeleteSuccessAction(AdapterItemListener adapterItemListener) {
        this.owner = adapterItemListener;
    }
}
