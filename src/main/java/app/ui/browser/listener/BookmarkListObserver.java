package app.ui.browser.listener;

import b.q.t;

import com.seldemex.calculator_lock.ui.browser.BrowserFragment;
import com.seldemex.calculator_lock.ui.browser.adapter.BrowserAdapter;

import java.util.List;

/**
 * Clearing and refilling keeps the same filteredItems instance the adapter holds. A null list
 * would throw at addAll.
 */
public final class BookmarkListObserver implements t {
    public final BrowserFragment fragment;

    @Override
    public final void a(Object obj) {
        BrowserFragment browserFragment = this.fragment;
        List list = (List) obj;
        BrowserAdapter browserAdapter = browserFragment.adapter;
        browserAdapter.filteredItems.clear();
        browserAdapter.filteredItems.addAll(list);
        browserAdapter.c.b();
    }

    public BookmarkListObserver(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }
}
