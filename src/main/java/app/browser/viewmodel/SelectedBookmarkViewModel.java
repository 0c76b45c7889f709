/*
 * Keeps a selected bookmark both as a plain field and as LiveData for observers, plus the AppPrefs
 * search engine source. Nothing here keeps the field and the LiveData equal.
 */
package app.browser.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.util.prefs.AppPrefs;
import app.search.data.SearchEngineSource;
import app.search.model.SearchEngine;

public class SelectedBookmarkViewModel extends ViewModel {
    public SearchEngine selectedBookmark;

    public SearchEngineSource repository = AppPrefs.getSearchEngineSource();

    public MutableLiveData<SearchEngine> bookmarkLiveData = new MutableLiveData<>();

}
