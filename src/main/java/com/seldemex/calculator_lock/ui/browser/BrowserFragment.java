/*
 * Lists saved bookmarks in a RecyclerView and seeds four search-engine entries into the database
 * on first open. A search mode filters the list, and a menu action deletes the WebView's database
 * files. initViews creates the view model and observes the dao's list, and initListeners then
 * builds the adapter over the view model's bookmarks, so initViews must run first. Search mode
 * swaps the toolbar icon, locks the drawer and shows the keyboard, and back leaves search mode
 * before anything else.
 */
package com.seldemex.calculator_lock.ui.browser;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;

import com.seldemex.calculator_lock.App;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.browser.adapter.BrowserAdapter;
import com.seldemex.calculator_lock.ui.vault.dialog.ConfirmClearCacheDialog;
import com.seldemex.calculator_lock.widget.SearchViewComponent;

import app.common.util.prefs.AppPrefs;
import app.ui.base.BaseFragment;
import app.ui.browser.listener.BookmarkListObserver;
import app.ui.browser.listener.NoOpAction;
import app.browser.viewmodel.BrowserListViewModel;
import app.search.model.SearchEngine;
import app.vault.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class BrowserFragment extends BaseFragment {
    @BindView(R.id.rcv_browser)
    public RecyclerView rcvBrowser;
    @BindView(R.id.searchViewComponent)
    public SearchViewComponent mSearchViewComponent;

    public BrowserAdapter adapter;
    public BrowserListViewModel browserViewModel;

    @Override
    public void registerBackHandler() {
        setBackHandler(this);
        // Closing the search bar leaves search mode, and each text change re-runs the adapter's
        // filter with the new text.
        mSearchViewComponent.setSearchViewListener(new SearchViewComponent.SearchViewListener() {
            @Override
            public void onClose() {
                setSearchMode(false);
            }

            @Override
            public void onTextChanged(String text) {
                adapter.getFilter().filter(text);
            }
        });
    }

    @Override
    public void initListeners() {
        // The flag defaults to true and is cleared before the insert, so seeding is attempted once
        // even if the insert fails.
        if (AppPrefs.getBoolean("first open tab browser", true)) {
            AppPrefs.putBoolean("first open tab browser", false);
            List<SearchEngine> selectedBookmarks = new ArrayList<SearchEngine>();
            // The icon is stored as the drawable's full resource name, not its id.
            selectedBookmarks.add(new SearchEngine("https://www.google.com/", getString(R.string.google), getResources().getResourceName(R.drawable.ic_dark_browser_google)));
            selectedBookmarks.add(new SearchEngine("https://duckduckgo.com/", getString(R.string.duckduck), getResources().getResourceName(R.drawable.logo_duckduck)));
            selectedBookmarks.add(new SearchEngine("https://www.searchencrypt.com/", getString(R.string.search_encrypt), getResources().getResourceName(R.drawable.logo_search_encrypt)));
            selectedBookmarks.add(new SearchEngine("https://www.qwant.com/", getString(R.string.qwant), getResources().getResourceName(R.drawable.logo_qwant)));
            // The insert runs on the io scheduler, and its completion is handled by a no-op
            // action.
            presenter.add(browserViewModel.repository.dao.insertBrowsers(selectedBookmarks)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NoOpAction.INSTANCE));
        }

        // The adapter is built over the view model's bookmark list, and item actions go to
        // AdapterItemListener.
        adapter = new BrowserAdapter(browserViewModel.bookmarks, new AdapterItemListener(this));
        rcvBrowser.setAdapter(adapter);

    }

    @Override
    public void initViews() {
        browserViewModel = new ViewModelProvider(this).get(BrowserListViewModel.class);
        browserViewModel.repository.dao.getBrowsers().observe(getViewLifecycleOwner(), new BookmarkListObserver(this));
    }

    public final void setSearchMode(boolean isSearching) {
        mSearchViewComponent.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        // The title progress is hidden while searching and shown again on leaving.
        setProgressVisible(!isSearching);

        int idIconSearch = isSearching ? R.drawable.ic_dark_menu_back : R.drawable.ic_dark_menu_base;
        // The cast assumes the host activity is a BaseActivity; the icon changes only when it has
        // a toolbar.
        if (getActivity() != null && ((BaseActivity) getActivity()).mToolbar != null)
            ((BaseActivity) getActivity()).mToolbar.setNavigationIcon(idIconSearch);

        setDrawerLocked(isSearching);

        if (isSearching) {
            FileUtils.showKeyboard(getActivity());
        } else {
            // Leaving search mode clears the query text.
            mSearchViewComponent.setEdtSearch("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_clean_cache) {
            ConfirmClearCacheDialog.ClearCacheParams params = new ConfirmClearCacheDialog.ClearCacheParams();
            params.title = getString(R.string.clean_cache);
            params.callback = new ConfirmClearCacheDialog.ClearCacheParams.ClearCacheCallback() {
                @Override
                public void onOk() {
                    try {
                        // Deletes the WebView's database files by name, only after the user taps
                        // OK. Any exception is swallowed.
                        App.getInstance().deleteDatabase("webview.db");
                        App.getInstance().deleteDatabase("webviewCache.db");
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onCancel() {

                }
            };
            new ConfirmClearCacheDialog(getActivity(), R.style.Theme_Dialog, params).show();

            return true;
        } else if (id == R.id.action_search) {
            setSearchMode(true);
            return true;
        }
        // Unhandled items return false so other handlers can see them.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @Override
    public void initData() {
        setHasOptionsMenu(true);
        showTitleWithProgress(getString(R.string.menu_browser));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_browser, menu);
    }

    @Override
    public boolean consumesBack() {
        // isShown is true only while the search bar and its ancestors are visible. This follows
        // the same convention as the details screen: false after handling back, true otherwise.
        if (mSearchViewComponent.isShown()) {
            setSearchMode(false);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gives the adapter's item callbacks a reference to the fragment.
     */
    public static class AdapterItemListener implements BrowserAdapter.ItemActionListener {
        public final BrowserFragment fragment;

        public AdapterItemListener(BrowserFragment fragment) {
            this.fragment = fragment;
        }
    }
}
