package app.search.data;

import app.data.dao.AppDao;
import app.search.model.SearchSuggestionGroup;

import g.a.a.b.d_2;

public class SearchEngineSource {
    /**
     * Every query goes through this shared dao; the constructor does no null check.
     */
    public AppDao dao;

    public SearchEngineSource(AppDao dao) {
        this.dao = dao;
    }

    /**
     * Returns the DAO result as is, for the fixed argument 1.
     */
    public d_2<SearchSuggestionGroup> getEngines() {
        return dao.getQuestion(1);
    }
}
