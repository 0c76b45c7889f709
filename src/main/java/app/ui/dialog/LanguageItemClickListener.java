/*
 * Records the tapped row in the dialog's selectedIndex; the language is applied only when OK is
 * pressed, so tapping rows alone saves nothing.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final LanguageDialog dialog;

    public LanguageItemClickListener(LanguageDialog languageDialog) {
        this.dialog = languageDialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.dialog.selectedIndex = position;
    }
}
