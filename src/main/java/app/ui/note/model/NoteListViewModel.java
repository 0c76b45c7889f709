package app.ui.note.model;

import b.q.b0;

import app.search.data.SearchEngineSource;

public class NoteListViewModel extends b0 {
    /**
     * The repository is obtained once, when the view model is constructed.
     */
    public SearchEngineSource repository = e.e.b.b.a_2.C();
}
