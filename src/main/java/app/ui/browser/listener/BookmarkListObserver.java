package app.ui.browser.listener;

import androidx.lifecycle.Observer;

import app.search.model.SearchEngine;

import com.seldemex.calculator_lock.ui.browser.BrowserFragment;
import com.seldemex.calculator_lock.ui.browser.adapter.BrowserAdapter;

import java.util.List;

/**
 * Clearing and refilling keeps the same filteredItems instance the adapter holds. A null list
 * would throw at addAll.
 */
public final class BookmarkListObserver implements Observer<List<SearchEngine>> {
    public final BrowserFragment fragment;

    @Override
    public final void onChanged(List<SearchEngine> bookmarks) {
        BrowserAdapter browserAdapter = fragment.adapter;
        // During a search filteredItems is a separate list: the originals are refreshed and the
        // search is run again on them, so neither view shows stale rows.
        if (browserAdapter.originalItems != browserAdapter.filteredItems) {
            browserAdapter.originalItems.clear();
            browserAdapter.originalItems.addAll(bookmarks);
            browserAdapter.getFilter().filter(fragment.mSearchViewComponent.edtSearch.getText());
            return;
        }
        browserAdapter.filteredItems.clear();
        browserAdapter.filteredItems.addAll(bookmarks);
        browserAdapter.notifyDataSetChanged();
    }

    public BookmarkListObserver(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }
}
