package app.data.dao;

import androidx.lifecycle.LiveData;

import app.search.model.Bookmark;
import app.search.model.Label;
import app.search.model.SearchEngine;
import app.search.model.SearchSuggestionGroup;

import g.a.a.b.a_2;
import g.a.a.b.d_2;

import java.util.List;

/**
 * Every insert method replaces an existing row that clashes on a unique column rather than
 * failing, because the implementation writes with INSERT OR REPLACE.
 */
public interface AppDao {

    d_2<SearchSuggestionGroup> getQuestion(int id);

    d_2<SearchEngine> getBrowser(String baseUrl);

    a_2 insertResult(Label label);

    a_2 insertQuestion(SearchSuggestionGroup question);

    a_2 insertBrowsers(List<SearchEngine> searchEngine);

    a_2 insertNote(Bookmark bookmark);

    d_2<Label> getResultCalculator(int id);

    a_2 deleteBrowser(SearchEngine searchEngine);

    LiveData<List<Bookmark>> getNotes();

    a_2 deleteNotes(List<Long> ids);

    LiveData<List<SearchEngine>> getBrowsers();
}
