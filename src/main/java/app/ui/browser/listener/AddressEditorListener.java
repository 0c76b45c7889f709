package app.ui.browser.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.seldemex.calculator_lock.ui.browser.BrowserDetailsFragment;

import app.vault.util.FileUtils2;
import app.common.StringUtils;

public final class AddressEditorListener implements TextView.OnEditorActionListener {
    public final BrowserDetailsFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BrowserDetailsFragment browserDetailsFragment = this.fragment;
        // 6 is EditorInfo.IME_ACTION_DONE, and all other actions are ignored. Returning false
        // leaves the event unconsumed.
        if (i == 6) {
            String obj = browserDetailsFragment.edtAddress.getText().toString();
            if (!TextUtils.isEmpty(obj)) {
                if (!obj.contains("https://") && !obj.contains("http://")) {
                    obj = StringUtils.concat("https://", obj);
                }
                browserDetailsFragment.mWebView.loadUrl(obj);
            }
            FileUtils2.hideKeyboard(browserDetailsFragment.getActivity());
        }
        return false;
    }

    public AddressEditorListener(BrowserDetailsFragment browserDetailsFragment) {
        this.fragment = browserDetailsFragment;
    }
}
