/*
 * Exercises the private browser inside MainActivity: the bookmark list fragment, the page fragment
 * with its WebView, and the about screen's information page. Each test builds a fresh MainActivity
 * after Fixtures.reset(). It moves through the navigation graph with navigate() and reads the
 * shown fragment with current(). Robolectric's WebView fetches nothing, so pageLoads() feeds the
 * page fragment the client callbacks a real load would send. ShadowWebView records loads, back
 * calls and reloads for the checks. Database work runs off the main thread, so tests wait on
 * adapter counts with Fixtures.await and read stored rows with blocking calls.
 */
package com.seldemex.calculator_lock.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.calculator_lock.Fixtures;
import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.adapter.BrowserAdapter;
import com.seldemex.calculator_lock.ui.browser.adapter.ItemFilter;
import com.seldemex.calculator_lock.ui.vault.dialog.ConfirmClearCacheDialog;
import com.seldemex.calculator_lock.ui.webview.WebviewInformationFragment;

import app.common.util.prefs.AppPrefs;
import app.search.model.SearchEngine;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The private browser: bookmark list, the page screen and the in-app information page. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * One of the four engines seeded on the first visit; its row is the one opened and deleted
     * below.
     */
    private static final String DUCK = "https://duckduckgo.com/";

    private MainActivity activity;

    @Before
    public void setUp() {
        Fixtures.reset();
        // A new activity per test, so no fragment or dialog carries over between tests.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling lets the fragment transaction finish before current() reads the new destination.
     */
    private Fragment navigate(int destination, Bundle args) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination, args);
        idle();
        return current();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The NavHostFragment's primary navigation fragment is the destination currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private BrowserFragment openBrowser(int rows) {
        BrowserFragment fragment = (BrowserFragment) navigate(R.id.nav_browser, null);
        // The list loads asynchronously; the wait holds until the adapter has exactly rows items,
        // so a wrong expected count never satisfies it.
        Fixtures.await(() -> fragment.adapter.getItemCount() == rows);
        return fragment;
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at 1080 by 1920 pixels before the lookup. Without this, findViewHolderForAdapterPosition
     * returns null.
     */
    private static RecyclerView.ViewHolder row(BrowserFragment fragment, String url) {
        RecyclerView list = fragment.rcvBrowser;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The url is searched in filteredItems, the list shown on screen, so the position stays
        // right while a search filter is active.
        for (int i = 0; i < fragment.adapter.filteredItems.size(); i++) {
            if (fragment.adapter.filteredItems.get(i).url.equals(url)) {
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no row for " + url);
    }

    /** Opens the DuckDuckGo bookmark from the list, as a tap on its row does. */
    private BrowserDetailsFragment openPage() {
        BrowserFragment list = openBrowser(4);
        row(list, DUCK).itemView.performClick();
        idle();
        return (BrowserDetailsFragment) current();
    }

    /** What a real WebView reports while it loads a page. */
    private static void pageLoads(BrowserDetailsFragment page, String url, boolean newEntry) {
        WebView view = page.mWebView;
        ShadowWebView shadow = shadowOf(view);
        // Only a new page adds to the shadow's back-forward history. Going back and reloading pass
        // false, because their entry already exists.
        if (newEntry) {
            shadow.pushEntryToHistory(url);
        }
        WebViewClient client = shadow.getWebViewClient();
        // Started, then finished, in the order a real WebView reports them. Idling then runs
        // whatever the fragment's client posted in response.
        client.onPageStarted(view, url, null);
        client.onPageFinished(view, url);
        idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static AlertDialog latestAlert() {
        // The cast throws ClassCastException if the latest dialog is not an AlertDialog, for
        // example the cache dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static SearchEngine stored(String url) {
        // Blocks on an io thread for the row with this url; a null result, as checked after a
        // deletion, means no such row is stored.
        return AppPrefs.getSearchEngineSource().dao.getBrowser(url).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void firstVisitSeedsTheDefaultEnginesAndListsThem() {
        BrowserFragment fragment = openBrowser(4);
        // Seeding clears "first open tab browser". With the flag already false, as in
        // theLastBookmarkIsNotDeleted, no defaults are added.
        assertFalse(AppPrefs.getBoolean("first open tab browser", true));
        List<String> titles = new ArrayList<>();
        for (SearchEngine engine : fragment.adapter.filteredItems) {
            titles.add(engine.title);
        }
        // Compared as sets, so only which titles appear is checked, not their order.
        assertEquals(new HashSet<>(Arrays.asList("Google", "DuckDuckGo", "Search Encrypt", "Qwant")), new HashSet<>(titles));
        BrowserAdapter.ViewHolder holder = (BrowserAdapter.ViewHolder) row(fragment, DUCK);
        assertEquals("DuckDuckGo", holder.tvTitle.getText().toString());
        assertEquals(View.GONE, holder.tvFirst.getVisibility());
        assertEquals(activity.getString(R.string.menu_browser), activity.getTitleView().getText().toString());
    }

    @Test
    public void searchFiltersTheListAndBackClosesIt() {
        BrowserFragment fragment = openBrowser(4);
        // Opening search also hides the action bar and locks the drawer closed, so the drawer
        // cannot be swiped open behind the search field.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        idle();
        assertTrue(fragment.mSearchViewComponent.isShown());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.mDrawerLayout.getDrawerLockMode(GravityCompat.START));

        // Filtering, run on a worker thread, leaves the shown list to the main thread.
        new ItemFilter(fragment.adapter).performFiltering("Duck");
        assertEquals(4, fragment.adapter.filteredItems.size());
        // Typing runs the real filter; "Duck" matches one of the four titles.
        fragment.mSearchViewComponent.edtSearch.setText("Duck");
        Fixtures.await(() -> fragment.adapter.getItemCount() == 1);
        assertEquals(DUCK, fragment.adapter.filteredItems.get(0).url);

        // The search bar's back arrow clears the text, restores the action bar and drawer, and
        // brings back all four rows.
        click(activity.findViewById(R.id.im_back_search));
        assertFalse(fragment.mSearchViewComponent.isShown());
        assertEquals("", fragment.mSearchViewComponent.edtSearch.getText().toString());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.mDrawerLayout.getDrawerLockMode(GravityCompat.START));
        Fixtures.await(() -> fragment.adapter.getItemCount() == 4);
    }

    @Test
    public void aBookmarkIsDeletedAfterConfirmation() {
        BrowserFragment fragment = openBrowser(4);
        row(fragment, DUCK).itemView.performLongClick();
        idle();
        AlertDialog dialog = latestAlert();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Deleting finishes off the main thread, so the test waits for 4 to become 3 before it
        // checks the toast and storage.
        Fixtures.await(() -> fragment.adapter.getItemCount() == 3);
        assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertNull(stored(DUCK));
    }

    @Test
    public void aBookmarkDeletedDuringASearchStaysGoneAfterIt() {
        BrowserFragment fragment = openBrowser(4);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        fragment.mSearchViewComponent.edtSearch.setText("o");
        // "o" appears in "Google" and "DuckDuckGo" only, leaving 2 rows.
        Fixtures.await(() -> fragment.adapter.getItemCount() == 2);
        row(fragment, DUCK).itemView.performLongClick();
        idle();
        click(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        Fixtures.await(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("Google", fragment.adapter.filteredItems.get(0).title);

        click(activity.findViewById(R.id.im_back_search));
        // Leaving search reloads 3 rows without the deleted address. Had the unfiltered list kept
        // the row, the count would go back to 4.
        Fixtures.await(() -> fragment.adapter.getItemCount() == 3);
        for (SearchEngine engine : fragment.adapter.filteredItems) {
            assertFalse(DUCK.equals(engine.url));
        }
    }

    @Test
    public void theLastBookmarkIsNotDeleted() {
        // The first-visit flag is turned off before opening, so no defaults are seeded and the one
        // inserted bookmark is the only row.
        AppPrefs.putBoolean("first open tab browser", false);
        AppPrefs.getSearchEngineSource().dao.insertBrowsers(Arrays.asList(new SearchEngine(DUCK, "DuckDuckGo", null)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        BrowserFragment fragment = openBrowser(1);
        row(fragment, DUCK).itemView.performLongClick();
        idle();
        // For the last row, no dialog is created at all; a toast explains why, and the row stays
        // stored.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.not_delete_last_item), ShadowToast.getTextOfLatestToast());
        assertNotNull(stored(DUCK));
    }

    @Test
    public void clearCacheAsksThenDeletesTheWebViewDatabases() throws Exception {
        File webview = activity.getDatabasePath("webview.db");
        File cache = activity.getDatabasePath("webviewCache.db");
        // The databases directory may not exist yet, and createNewFile throws IOException without
        // its parent.
        webview.getParentFile().mkdirs();
        assertTrue(webview.createNewFile() && cache.createNewFile());
        openBrowser(4);
        shadowOf(activity).clickMenuItem(R.id.action_clean_cache);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmClearCacheDialog && dialog.isShowing());
        assertEquals(activity.getString(R.string.clean_cache), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The files still exist while the dialog is showing, so nothing is deleted before OK is
        // clicked.
        assertTrue(webview.exists());
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(webview.exists());
        assertFalse(cache.exists());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void openingABookmarkLoadsItsPage() {
        BrowserDetailsFragment page = openPage();
        assertEquals(DUCK, shadowOf(page.mWebView).getLastLoadedUrl());
        assertEquals(DUCK, page.edtAddress.getText().toString());
        assertTrue(page.mWebView.getSettings().getJavaScriptEnabled());
        // The action bar is hidden while a page is shown.
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void theAddressBarLoadsWhatIsTyped() {
        BrowserDetailsFragment page = openPage();
        page.edtAddress.setText("example.org");
        page.edtAddress.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("https://example.org", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    @Test
    public void theAddressBarKeepsAnHttpAddress() {
        BrowserDetailsFragment page = openPage();
        page.edtAddress.setText("http://example.org/");
        page.edtAddress.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // An address that already has a scheme is loaded unchanged, including plain http.
        assertEquals("http://example.org/", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    /**
     * Builds two history entries, then checks the previous and next buttons and reload against the
     * shadow's counters. It also checks the fragment's own historyUrls and currentIndex.
     */
    @Test
    public void backForwardAndReload() {
        BrowserDetailsFragment page = openPage();
        ShadowWebView web = shadowOf(page.mWebView);
        pageLoads(page, DUCK, true);
        page.edtAddress.setText("https://example.org/");
        page.edtAddress.onEditorAction(EditorInfo.IME_ACTION_DONE);
        pageLoads(page, "https://example.org/", true);
        // The current page is the second of two entries, so previous is enabled and next is not.
        assertTrue(page.imPrevious.isEnabled());
        assertFalse(page.imNext.isEnabled());

        click(page.imPrevious);
        assertEquals(1, web.getGoBackInvocations());
        // Going back replays DUCK without adding an entry, which enables next.
        pageLoads(page, DUCK, false);
        assertTrue(page.imNext.isEnabled());

        click(page.imNext);
        assertEquals("https://example.org/", web.getLastLoadedUrl());
        pageLoads(page, "https://example.org/", true);

        click(activity.findViewById(R.id.im_reload));
        assertEquals(1, web.getReloadInvocations());
        pageLoads(page, "https://example.org/", false);
        // After back, forward and reload, the fragment's history still holds just the two
        // addresses, with the index on the second.
        assertEquals(Arrays.asList(DUCK, "https://example.org/"), page.historyUrls);
        assertEquals(1, page.currentIndex);

        // With a page open, the activity's back calls goBack a second time and keeps the page
        // fragment rather than leaving it.
        activity.onBackPressed();
        idle();
        assertEquals(2, web.getGoBackInvocations());
        assertTrue(current() instanceof BrowserDetailsFragment);
    }

    @Test
    public void anAppLinkFallsBackToItsWebAddressOnly() {
        BrowserDetailsFragment page = openPage();
        WebViewClient client = shadowOf(page.mWebView).getWebViewClient();
        // No app takes the link and it names no fallback: the page stays.
        assertTrue(client.shouldOverrideUrlLoading(page.mWebView, "intent://scan/#Intent;scheme=zxing;end"));
        assertEquals(DUCK, shadowOf(page.mWebView).getLastLoadedUrl());
        // S.browser_fallback_url holds a percent-encoded web address. It is decoded and loaded,
        // and true tells the WebView the link was handled here.
        assertTrue(client.shouldOverrideUrlLoading(page.mWebView,
                "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fscan;end"));
        assertEquals("https://example.org/scan", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    @Test
    public void theCurrentPageIsBookmarked() {
        BrowserDetailsFragment page = openPage();
        pageLoads(page, "https://example.org/page", true);
        // Waits for the new page's bookmark state to settle as false before the click, so the
        // later change to true comes from the click.
        Fixtures.await(() -> !page.isBookmarking);
        click(page.imBookmark);
        Fixtures.await(() -> page.isBookmarking);
        assertEquals(activity.getString(R.string.added_bookmark), ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.org/page", stored("https://example.org/page").url);
    }

    @Test
    public void fullScreenAndBack() {
        BrowserDetailsFragment page = openPage();
        click(activity.findViewById(R.id.im_fullscreen));
        // Moves the main looper's clock 500 ms ahead, so delayed work posted by the click has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // FLAG_FULLSCREEN is tested as one bit of the window flags, because other flags may be set
        // alongside it.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, page.llControl.getVisibility());
        assertEquals(View.GONE, page.llToolbar.getVisibility());
        assertEquals(View.VISIBLE, page.tvExitFullScreen.getVisibility());

        click(page.tvExitFullScreen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, page.llControl.getVisibility());
        assertEquals(View.VISIBLE, page.llToolbar.getVisibility());
        assertEquals(View.GONE, page.tvExitFullScreen.getVisibility());
    }

    @Test
    public void leavingTheBrowserAsksFirst() {
        openPage();
        click(activity.findViewById(R.id.im_close));
        AlertDialog dialog = latestAlert();
        assertTrue(dialog.isShowing());
        // Close only asks: the page stays current until the positive button returns to the list.
        assertTrue(current() instanceof BrowserDetailsFragment);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(current() instanceof BrowserFragment);
    }

    /** Records what the SSL prompt's buttons do. */
    private static final class RecordingSslHandler extends SslErrorHandler {
        boolean proceeded;
        boolean cancelled;

        @Override
        public void proceed() {
            proceeded = true;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    @Test
    public void theSslPromptContinuesOrCancels() {
        BrowserDetailsFragment page = openPage();
        WebViewClient client = shadowOf(page.mWebView).getWebViewClient();

        // Each prompt gets a new handler, so each pair of checks sees only the button clicked for
        // that prompt.
        RecordingSslHandler accepted = new RecordingSslHandler();
        client.onReceivedSslError(page.mWebView, accepted, null);
        idle();
        click(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(accepted.proceeded);
        assertFalse(accepted.cancelled);

        RecordingSslHandler refused = new RecordingSslHandler();
        client.onReceivedSslError(page.mWebView, refused, null);
        idle();
        click(latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(refused.cancelled);
        assertFalse(refused.proceeded);
    }

    @Test
    public void aboutsPolicyRowOpensThePageInTheAppAndWithAnotherApp() {
        navigate(R.id.nav_about, null);
        // The about screen's policy row opens the information fragment inside the app.
        click(activity.findViewById(R.id.inf_policy));
        WebviewInformationFragment page = (WebviewInformationFragment) current();
        String link = activity.getString(R.string.link_policy);
        assertEquals(link, shadowOf(page.mWebView).getLastLoadedUrl());
        // This WebView never loads insecure content into a secure page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.mWebView.getSettings().getMixedContentMode());
        assertEquals(activity.getString(R.string.privacy_policy), activity.getSupportActionBar().getTitle().toString());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.mDrawerLayout.getDrawerLockMode(GravityCompat.START));

        shadowOf(activity).clickMenuItem(R.id.action_open_with);
        // "Open with" starts an ACTION_VIEW intent for the same link, so the system chooses the
        // app.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }
}
