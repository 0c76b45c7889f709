/*
 * Reports the full search text to SearchViewComponent's listener after each edit; the before and
 * during callbacks are left empty, so each change is reported exactly once.
 */
package common.app.core.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.seldemex.calculator_lock.widget.SearchViewComponent;

/**
 * Passes each change of the search text to the component's listener, when one is set.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchViewComponent component;

    public SearchTextWatcher(SearchViewComponent component) {
        this.component = component;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An edit made while no listener is set is simply not reported.
        if (component.listener != null) {
            component.listener.onTextChanged(s.toString());
        }
    }
}
