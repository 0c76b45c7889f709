/*
 * Cancel-button handler that closes the language dialog; selectedIndex is left as is and no
 * language is saved.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final LanguageDialog dialog;

    public DismissClickListener(LanguageDialog languageDialog) {
        this.dialog = languageDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
