package app.browser.listeners;

import android.os.Bundle;
import android.view.View;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment$ItemHandler;
import com.seldemex.calculator_lock.ui.browser.adapter.BrowserAdapter;

import app.search.model.SearchEngine;

/**
 * Opens this row's bookmark in the web view. The adapter's listener must be a
 * BrowserFragment$ItemHandler or the cast throws. With no listener, the click does nothing.
 */
public final class BrowserItemClickListener implements View.OnClickListener {
    public final BrowserAdapter.ViewHolder holder;
    public final SearchEngine bookmark;

    public BrowserItemClickListener(BrowserAdapter.ViewHolder viewHolder, SearchEngine searchEngine) {
        this.holder = viewHolder;
        this.bookmark = searchEngine;
    }

    @Override
    public final void onClick(View view) {
        BrowserAdapter.ViewHolder holder = this.holder;
        SearchEngine bookmark = this.bookmark;
        BrowserAdapter.ItemListener listener = holder.this$0.itemListener;
        if (listener != null) {
            BrowserFragment$ItemHandler handler = (BrowserFragment$ItemHandler) listener;
            Bundle bundle = new Bundle();
            // static read only, the value is not used
            int detailsState = BrowserDetailsFragment.INIT_STATE;
            // The bookmark goes into the bundle under "browser data", so whatever reads it must
            // use the same key.
            bundle.putSerializable("browser data", bookmark);
            handler.this$0.navigate(R.id.action_nav_browser_to_nav_webview, bundle);
        }
    }
}
