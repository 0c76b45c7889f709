/*
 * Note edit screen state: title and content start empty, alongside an editing flag, the note, and
 * the data source taken from AppPrefs.
 */
package app.ui.note.model;

import androidx.lifecycle.ViewModel;

import app.common.util.prefs.AppPrefs;

import app.search.data.SearchEngineSource;
import app.search.model.Bookmark;

public class NoteEditViewModel extends ViewModel {
    public String title = "";
    public String content = "";
    public boolean isEditing;
    public Bookmark note;
    public SearchEngineSource repository = AppPrefs.getSearchEngineSource();
}
