package app.ui.vault.model;

import b.q.b0;

import app.search.data.SearchEngineSource;
import app.search.model.Label;

public class VaultViewModel extends b0 {
    /**
     * The repository is obtained once, when the view model is constructed.
     */
    public SearchEngineSource repository = e.e.b.b.a_2.C();
    public Label label;
}
