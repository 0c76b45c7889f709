/*
 * Wraps the DAO to fetch the question group; getQuestion always passes 1 and returns a Maybe,
 * which emits at most one group or completes empty.
 */
package app.search.data;

import app.data.dao.AppDao;
import app.search.model.SearchSuggestionGroup;

import io.reactivex.rxjava3.core.Maybe;

public class SearchEngineSource {
    public AppDao dao;

    public SearchEngineSource(AppDao dao) {
        this.dao = dao;
    }

    public Maybe<SearchSuggestionGroup> getQuestion() {
        return dao.getQuestion(1);
    }
}
