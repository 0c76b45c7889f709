package app.ui.browser.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.search.model.SearchEngine;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

/**
 * Copies the engine's url into the address field. A null engine or an empty url leaves the current
 * text as it is.
 */
public final class AddressObserver implements Observer {
    public final BrowserDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BrowserDetailsFragment browserDetailsFragment = this.fragment;
        SearchEngine searchEngine = (SearchEngine) obj;
        if (searchEngine != null && !TextUtils.isEmpty(searchEngine.url)) {
            browserDetailsFragment.edtAddress.setText(searchEngine.url);
        }
    }

    public AddressObserver(BrowserDetailsFragment browserDetailsFragment) {
        this.fragment = browserDetailsFragment;
    }
}
