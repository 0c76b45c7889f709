package app.ui.browser.listener;

import io.reactivex.rxjava3.functions.Consumer;

import app.search.model.SearchEngine;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment.BrowserWebViewClient;

/**
 * Marks the current page as bookmarked with a filled star and isBookmarking set. The argument to
 * accept is ignored.
 */
public final class BookmarkAddedCallback implements Consumer<SearchEngine> {
    public final BrowserWebViewClient owner;

    @Override
    public final void accept(SearchEngine bookmark) {
        owner.fragment.imBookmark.setImageResource(R.drawable.ic_dark_star_select);
        owner.fragment.isBookmarking = true;
    }

    public BookmarkAddedCallback(BrowserWebViewClient browserWebViewClient) {
        this.owner = browserWebViewClient;
    }
}
