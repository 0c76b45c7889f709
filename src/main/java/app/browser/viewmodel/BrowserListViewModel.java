/*
 * Holds the browser screen's bookmark list, which starts empty, together with the search engine
 * source that AppPrefs supplies when the model is built.
 */
package app.browser.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.common.util.prefs.AppPrefs;
import app.search.data.SearchEngineSource;
import app.search.model.SearchEngine;

public class BrowserListViewModel extends ViewModel {
    public List<SearchEngine> bookmarks = new ArrayList<>();
    public SearchEngineSource repository = AppPrefs.getSearchEngineSource();

}
