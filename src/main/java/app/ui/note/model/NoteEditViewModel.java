package app.ui.note.model;

import b.q.b0;

import app.search.data.SearchEngineSource;
import app.search.model.Bookmark;

public class NoteEditViewModel extends b0 {
    /**
     * Title and content start as empty strings, not null.
     */
    public String title = "";
    public String content = "";
    public boolean isEditing;
    public Bookmark note;
    public SearchEngineSource repository = e.e.b.b.a_2.C();
}
