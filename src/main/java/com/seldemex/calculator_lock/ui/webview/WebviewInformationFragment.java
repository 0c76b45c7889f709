/*
 * Shows a web page inside the app. initData turns on DOM storage, JavaScript, automatic images and
 * file access and refuses mixed content. initListeners takes the link and an optional title from
 * the fragment arguments and loads that link. An options menu item passes the same url to an
 * ACTION_VIEW intent so another app can open it, and the navigation drawer stays locked while the
 * fragment is alive.
 */
package com.seldemex.calculator_lock.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.seldemex.calculator_lock.R;

import app.ui.base.BaseFragment;

public class WebviewInformationFragment extends BaseFragment {

    @BindView(R.id.webview)
    public WebView mWebView;

    /**
     * Stays empty without arguments, and that empty url is what gets loaded and opened.
     */
    public String url = "";

    @Override
    public void initListeners() {
        mWebView.setWebChromeClient(new WebChromeClient());
        // A title is shown only when one is passed and it is non-empty.
        if (getArguments() != null) {
            url = getArguments().getString("link data");
            String title = getArguments().getString("title");
            if (!TextUtils.isEmpty(title)) {
                showTitle(title);
            }
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Locked here and unlocked again in onDestroy(); keep the two paired.
        setDrawerLocked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_information;
    }

    @Override
    public void initData() {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(false);
        mWebView.getSettings().setAllowFileAccess(true);
        // Refusing mixed content means an https page has its http subresources blocked.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_webview_information,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.action_open_with){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
            return true;
        }
        // Returning false for every other item leaves it to the remaining menu handlers.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setDrawerLocked(false);
    }
}
