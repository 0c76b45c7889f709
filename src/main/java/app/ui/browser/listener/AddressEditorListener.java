/*
 * Handles the Done key in the browser address field. It reads the field's text, adds an https
 * scheme when no scheme is present, and loads the result into the fragment's web view. It then
 * hides the keyboard.
 */
package app.ui.browser.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

import app.vault.util.FileUtils;
import app.common.StringUtils;

public final class AddressEditorListener implements TextView.OnEditorActionListener {
    public final BrowserDetailsFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only Done is handled, and all other actions are ignored. Returning false leaves the
        // event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String address = fragment.edtAddress.getText().toString();
            if (!TextUtils.isEmpty(address)) {
                if (!address.contains("https://") && !address.contains("http://")) {
                    address = StringUtils.concat("https://", address);
                }
                fragment.mWebView.loadUrl(address);
            }
            // This runs even when the field was empty and nothing was loaded.
            FileUtils.hideKeyboard(fragment.getActivity());
        }
        return false;
    }

    public AddressEditorListener(BrowserDetailsFragment browserDetailsFragment) {
        this.fragment = browserDetailsFragment;
    }
}
