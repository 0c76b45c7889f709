/*
 * Declares the data-access operations for notes, browsers, results and questions. Single-row
 * lookups return a Maybe that completes empty when no row matches, whole-table reads return
 * LiveData lists, and each write or delete returns a Completable that does its work only when
 * subscribed.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.search.model.Bookmark;
import app.search.model.Label;
import app.search.model.SearchEngine;
import app.search.model.SearchSuggestionGroup;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public interface AppDao {

    Maybe<SearchSuggestionGroup> getQuestion(int id);

    Maybe<SearchEngine> getBrowser(String baseUrl);

    Completable insertResult(Label label);

    Completable insertQuestion(SearchSuggestionGroup question);

    Completable insertBrowsers(List<SearchEngine> searchEngine);

    Completable insertNote(Bookmark bookmark);

    Maybe<Label> getResultCalculator(int id);

    Completable deleteBrowser(SearchEngine searchEngine);

    LiveData<List<Bookmark>> getNotes();

    Completable deleteNotes(List<Long> ids);

    LiveData<List<SearchEngine>> getBrowsers();
}
