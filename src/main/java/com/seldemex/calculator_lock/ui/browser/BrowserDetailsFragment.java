package com.seldemex.calculator_lock.ui.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.R;

import app.ui.base.BaseFragment;
import app.ui.base.BackHandler;
import app.ui.browser.listener.BookmarkAddedCallback;
import app.ui.browser.listener.CancelSslListener;
import app.ui.browser.listener.BookmarkRemovedAction;
import app.ui.browser.listener.ProceedSslListener;
import app.ui.browser.listener.ToolbarShowCallback;
import app.ui.browser.listener.DismissDialogListener;
import app.ui.browser.listener.BookmarkAddAction;
import app.ui.browser.listener.ControlHideCallback;
import app.ui.browser.listener.ControlShowCallback;
import app.ui.browser.listener.ExitConfirmListener;
import app.ui.browser.listener.ToolbarHideCallback;
import app.ui.browser.listener.AddressObserver;
import app.ui.browser.listener.AddressEditorListener;
import app.browser.viewmodel.SelectedBookmarkViewModel;
import app.search.model.SearchEngine;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class BrowserDetailsFragment extends BaseFragment implements BackHandler {
    @BindView(R.id.webview)
    public WebView mWebView;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;
    @BindView(R.id.edt_address)
    public EditText edtAddress;
    @BindView(R.id.im_previous)
    public ImageView imPrevious;
    @BindView(R.id.im_next)
    public ImageView imNext;
    @BindView(R.id.im_bookmark)
    public ImageView imBookmark;
    @BindView(R.id.tv_exit_fullscreen)
    public TextView tvExitFullScreen;
    @BindView(R.id.ll_control)
    public View llControl;
    @BindView(R.id.ll_toolbar)
    public View llToolbar;

    public SelectedBookmarkViewModel viewModel;
    /**
     * While true, the bookmark button does nothing.
     */
    public boolean isBookmarking;

    /**
     * Position of the shown page in historyUrls. It is -1 before the first page start, and each
     * back step sets it 2 lower before the next page start adds 1.
     */
    public int currentIndex = -1;
    public List<String> historyUrls = new ArrayList<>();


    @Override
    public void registerBackHandler() {
        setBackHandler(this);
        setBackHandler(this::consumesBack);

        // The Done key on the address field goes to AddressEditorListener.
        edtAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtAddress.setOnEditorActionListener(new AddressEditorListener(this));
    }

    @Override
    public void initListeners() {
        // The arguments are expected to carry a SearchEngine under "browser data". The loadUrl at
        // the end of this method reads its url.
        if (getArguments() != null) {
            viewModel.selectedBookmark = (SearchEngine) getArguments().getSerializable("browser data");
            // Publishing the bookmark here lets the observer registered in initViews show the
            // starting page before any load.
            viewModel.bookmarkLiveData.setValue(viewModel.selectedBookmark);
        }

        mWebView.setWebViewClient(new BrowserWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Unbind nulls the bound fields, and page callbacks can still arrive afterwards,
                // hence the null check.
                if (mProgressBar != null)
                    mProgressBar.setVisibility(View.VISIBLE);

                // The lookup runs on the io scheduler and its results arrive on the main thread.
                // The first handler gets a found row, and the third runs when the lookup
                // completes.
                presenter.add(viewModel.repository.dao.getBrowser(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BookmarkAddedCallback(this), Throwable::printStackTrace, new BookmarkRemovedAction(this)));

                // A new start of the page already at currentIndex (reload) is no step: list and
                // index stay as they are.
                if (currentIndex >= 0 && url.equals(historyUrls.get(currentIndex))) {
                    return;
                }
                // A page is appended only when the list is empty or the index sits at its end.
                // Otherwise the step below either matches the next entry or cuts the list off.
                if (historyUrls.isEmpty() || (currentIndex == (historyUrls.size() - 1))) {
                    historyUrls.add(url);
                }

                // Every other page start moves one step forward; back paths subtract 2 beforehand
                // so the net move is -1.
                currentIndex++;
                // For example, with [A,B] the user goes back to A, so the index is 0. Opening C
                // moves the index to 1, where B does not match C. B is then removed and C
                // appended, giving [A,C].
                if (!historyUrls.get(currentIndex).equals(url)) {
                    for (int i = historyUrls.size() - 1; i >= currentIndex; i--) {
                        historyUrls.remove(i);
                    }
                    historyUrls.add(url);
                }
                // Next is enabled and at 0.5 alpha only while a later entry exists; at the end of
                // the list it is dimmed to 0.1 and disabled.
                imNext.setAlpha((currentIndex < (historyUrls.size() - 1)) ? .5f : .1f);
                imNext.setEnabled((currentIndex < (historyUrls.size() - 1)));

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (mProgressBar != null)
                    mProgressBar.setVisibility(View.GONE);
                // The previous button follows the WebView's back stack, not historyUrls.
                imPrevious.setAlpha(mWebView.canGoBack() ? .5f : .1f);
                imPrevious.setEnabled(mWebView.canGoBack());

                String title = view.getTitle();
                title = TextUtils.isEmpty(title) ? "" : title.replace("https://", "")
                        .replace("https://www.", "")
                        .replace("http://", "")
                        .replace("http://www.", "")
                        .replace("www.", "");

                // The finished page, with no icon, becomes the value the bookmark button inserts
                // and the address observer shows.
                viewModel.bookmarkLiveData.setValue(new SearchEngine(url, title, null));
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // No super call: its default cancels the error before the user can choose.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The dialog's buttons pass the handler to listeners that either proceed with the
                // load or cancel it.
                builder.setMessage(builder.getContext().getText(R.string.notification_error_ssl_cert_invalid));
                builder.setPositiveButton(getString(R.string.txt_continue), new ProceedSslListener(handler));
                builder.setNegativeButton(getString(R.string.cancel), new CancelSslListener(handler));
                builder.create().show();
            }

            //Handle URI Scheme
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                if (uri.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        // A malformed link throws URISyntaxException. It is ignored, and the
                        // method returns false.
                        Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // Web content may only open browsable activities, never a named component
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // Loading stops before another app is started or the fallback is
                            // loaded.
                            view.stopLoading();
                            PackageManager packageManager = context.getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent,
                                    PackageManager.MATCH_DEFAULT_ONLY);
                            // With no matching activity, the link's browser_fallback_url extra is
                            // loaded instead when it is a web (http or https) address.
                            if (info != null) {
                                context.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (URLUtil.isNetworkUrl(fallbackUrl)) {
                                    view.loadUrl(fallbackUrl);
                                }
                            }
                            return true;
                        }
                    } catch (URISyntaxException ignored) {
                    }
                }
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
        // Needs selectedBookmark from the arguments read above.
        mWebView.loadUrl(viewModel.selectedBookmark.url);

    }

    @Override
    public void initViews() {
        // The provider is scoped to this fragment, so the view model outlives configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(SelectedBookmarkViewModel.class);
        viewModel.bookmarkLiveData.observe(getViewLifecycleOwner(), new AddressObserver(this));
    }

    @OnClick({R.id.im_previous, R.id.im_next, R.id.im_bookmark, R.id.im_close,
            R.id.im_fullscreen, R.id.im_reload,
            R.id.tv_exit_fullscreen})
    public void click(View ev) {
        int id = ev.getId();
        if (id == R.id.im_next) {
            // This index exists because the button is enabled only when a later entry exists. The
            // load's page start then moves currentIndex up by one.
            mWebView.loadUrl(historyUrls.get(currentIndex + 1));
        } else if (id == R.id.im_close) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.exit));
            builder.setMessage(getString(R.string.question_exit_browser));
            builder.setCancelable(true);
            builder.setPositiveButton(getString(R.string.ok), new ExitConfirmListener(this));
            builder.setNegativeButton(getString(R.string.cancel), DismissDialogListener.INSTANCE);

            builder.show();
        } else if (id == R.id.im_previous) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                // The following page start adds 1, so the net move is one step back.
                currentIndex -= 2;
            }
        } else if (id == R.id.im_bookmark) {
            if (!isBookmarking) {
                ArrayList<SearchEngine> bookmarks = new ArrayList<>();
                // This is the page last published by onPageFinished, or the starting bookmark if
                // no page has finished yet.
                bookmarks.add(viewModel.bookmarkLiveData.getValue());

                presenter.add(viewModel.repository.dao.insertBrowsers(bookmarks)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BookmarkAddAction(this)));
            }

        } else if (id == R.id.im_fullscreen) {
            // Entering fullscreen calls the base setFullscreen, shows the exit label, then
            // animates the bars away; exiting runs the same steps in reverse order.
            setFullscreen(true);
            tvExitFullScreen.setVisibility(View.VISIBLE);
            setFullScreen(true);

        } else if (id == R.id.tv_exit_fullscreen) {
            setFullScreen(false);
            setFullscreen(false);
            tvExitFullScreen.setVisibility(View.GONE);
        } else if (id == R.id.im_reload) {
            mWebView.reload();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The drawer stays locked while the browser is visible, and onStop undoes both changes.
        setDrawerLocked(true);
        setProgressVisible(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        setDrawerLocked(false);
        setProgressVisible(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser_details;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript and DOM storage let script-driven pages run. Compatibility mixed-content mode
        // lets some plain-http subresources load on https pages.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(false);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public final void setFullScreen(boolean isFullscreen) {
        // Both animations last 300 ms. On entering fullscreen the controls slide down and out and
        // the toolbar slides up and out; on exiting both slide back in. The callbacks get the flag
        // so they know which way to set visibility.
        YoYo.with(isFullscreen ? Techniques.SlideOutDown : Techniques.SlideInUp)
                .duration(300)
                .onEnd(new ControlHideCallback(this, isFullscreen))
                .onStart(new ControlShowCallback(this, isFullscreen))
                .playOn(llControl);
        YoYo.with(isFullscreen ? Techniques.SlideOutUp : Techniques.SlideInDown)
                .duration(300)
                .onEnd(new ToolbarHideCallback(this, isFullscreen))
                .onStart(new ToolbarShowCallback(this, isFullscreen))
                .playOn(llToolbar);
    }

    @Override
    public boolean consumesBack() {
        // Returns false after stepping the page back, and true only when the WebView has no back
        // entry.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            currentIndex -= 2;
            return false;
        } else {
            return true;
        }
    }

    /**
     * The page client; the bookmark callbacks reach the fragment through it.
     */
    public class BrowserWebViewClient extends WebViewClient {
        public final BrowserDetailsFragment fragment = BrowserDetailsFragment.this;
    }
}
