/*
 * Copies the url of each observed search engine into the browser address field; a null engine, or
 * one whose url is empty, leaves the field as it was.
 */
package app.ui.browser.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.search.model.SearchEngine;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

public final class AddressObserver implements Observer<SearchEngine> {
    public final BrowserDetailsFragment fragment;

    @Override
    public final void onChanged(SearchEngine searchEngine) {
        if (searchEngine != null && !TextUtils.isEmpty(searchEngine.url)) {
            fragment.edtAddress.setText(searchEngine.url);
        }
    }

    public AddressObserver(BrowserDetailsFragment browserDetailsFragment) {
        this.fragment = browserDetailsFragment;
    }
}
