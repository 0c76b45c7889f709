/*
 * Confirms leaving the browser page: a click removes the fragment's back handler from the activity
 * and then goes back.
 */
package app.ui.browser.listener;

import android.content.DialogInterface;

import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final BrowserDetailsFragment fragment;

    public ExitConfirmListener(BrowserDetailsFragment browserDetailsFragment) {
        this.fragment = browserDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Clearing the stored handler first means the back press that goBack triggers finds no
        // fragment handler on the activity.
        fragment.setBackHandler(null);
        fragment.goBack();
    }
}
