package app.ui.browser.listener;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment.BrowserWebViewClient;

/**
 * Marks the current page as bookmarked with a filled star and isBookmarking set. The argument to d
 * is ignored.
 */
public final class BookmarkAddedCallback implements g.a.a.e.b_2 {
    public final BrowserWebViewClient owner;

    @Override
    public final void d(Object obj) {
        BrowserWebViewClient browserWebViewClient = this.owner;
        browserWebViewClient.fragment.imBookmark.setImageResource(R.drawable.ic_dark_star_select);
        browserWebViewClient.fragment.isBookmarking = true;
    }

    public BookmarkAddedCallback(BrowserWebViewClient browserWebViewClient) {
        this.owner = browserWebViewClient;
    }
}
