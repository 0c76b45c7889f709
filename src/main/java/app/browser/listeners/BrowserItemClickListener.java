package app.browser.listeners;

import android.os.Bundle;
import android.view.View;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment.AdapterItemListener;
import com.seldemex.calculator_lock.ui.browser.adapter.BrowserAdapter;

import app.search.model.SearchEngine;

/**
 * Opens this row's bookmark in the web view. The adapter's listener must be a
 * BrowserFragment.AdapterItemListener or the cast throws. With no listener, the click does nothing.
 */
public final class BrowserItemClickListener implements View.OnClickListener {
    public final BrowserAdapter.ViewHolder holder;
    public final SearchEngine bookmark;

    public BrowserItemClickListener(BrowserAdapter.ViewHolder holder, SearchEngine bookmark) {
        this.holder = holder;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(View view) {
        BrowserAdapter.ItemActionListener listener = holder.adapter.itemListener;
        if (listener != null) {
            AdapterItemListener handler = (AdapterItemListener) listener;
            Bundle bundle = new Bundle();
            // The bookmark goes into the bundle under "browser data", so whatever reads it must
            // use the same key.
            bundle.putSerializable("browser data", bookmark);
            handler.fragment.navigateTo(R.id.action_nav_browser_to_nav_webview, bundle);
        }
    }
}
