/*
 * ViewModel holding the data source fetched from AppPrefs at creation and a Label that starts
 * null.
 */
package app.ui.vault.model;

import androidx.lifecycle.ViewModel;

import app.common.util.prefs.AppPrefs;

import app.search.data.SearchEngineSource;
import app.search.model.Label;

public class VaultViewModel extends ViewModel {
    public SearchEngineSource repository = AppPrefs.getSearchEngineSource();
    public Label label;
}
