/*
 * ViewModel that holds only the data source taken from AppPrefs when it is created.
 */
package app.ui.note.model;

import androidx.lifecycle.ViewModel;

import app.common.util.prefs.AppPrefs;

import app.search.data.SearchEngineSource;

public class NoteListViewModel extends ViewModel {
    public SearchEngineSource repository = AppPrefs.getSearchEngineSource();
}
