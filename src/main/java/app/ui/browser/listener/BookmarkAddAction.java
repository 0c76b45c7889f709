package app.ui.browser.listener;

import io.reactivex.rxjava3.functions.Action;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

/**
 * Like BookmarkAddedCallback, but it also shows the added-bookmark message. That message is
 * skipped when the fragment has no activity.
 */
public final class BookmarkAddAction implements Action {
    public final BrowserDetailsFragment fragment;

    @Override
    public final void run() {
        fragment.imBookmark.setImageResource(R.drawable.ic_dark_star_select);
        fragment.isBookmarking = true;
        fragment.showMessage(fragment.getString(R.string.added_bookmark));
    }

    public BookmarkAddAction(BrowserDetailsFragment browserDetailsFragment) {
        this.fragment = browserDetailsFragment;
    }
}
