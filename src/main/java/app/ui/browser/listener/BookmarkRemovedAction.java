/*
 * Marks the current page as not bookmarked, the reverse of BookmarkAddedCallback: it sets the
 * unselected star icon and clears isBookmarking on the fragment reached through the web view
 * client.
 */
package app.ui.browser.listener;

import io.reactivex.rxjava3.functions.Action;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment.BrowserWebViewClient;

public final class BookmarkRemovedAction implements Action {
    public final BrowserWebViewClient owner;

    @Override
    public final void run() {
        owner.fragment.imBookmark.setImageResource(R.drawable.ic_dark_star_unselect);
        owner.fragment.isBookmarking = false;
    }

    public BookmarkRemovedAction(BrowserWebViewClient browserWebViewClient) {
        this.owner = browserWebViewClient;
    }
}
