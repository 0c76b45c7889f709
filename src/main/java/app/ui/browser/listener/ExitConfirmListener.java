package app.ui.browser.listener;

import android.content.DialogInterface;

import app.ui.base.BaseFragment;
import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final BrowserDetailsFragment fragment;

    public ExitConfirmListener(BrowserDetailsFragment browserDetailsFragment) {
        this.fragment = browserDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment baseFragment = this.fragment;
        // The handler is cleared first so that the activity no longer holds this fragment as its
        // back handler when goBack calls onBackPressed.
        baseFragment.setBackHandler(null);
        baseFragment.goBack();
    }
}
