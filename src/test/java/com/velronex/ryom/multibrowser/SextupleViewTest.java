/*
 * Robolectric tests for the six-pane browser screen's per-pane features, plus static helpers that
 * SextupleMenuTest also imports. controller() builds and sets up the activity and then drains the
 * main looper. The other helpers reach the panes, views by resource name, toolbar options, each
 * pane's WebViewClient and the history table. Several tests run their checks twice, once with the
 * clients present at start and once after the image_filter option, so that both client sets are
 * covered for locking, ad blocking and history.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.browser.BrowserDatabaseHelper;
import app.browser.UrlResolver;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The six-pane screen's pane jobs: URL bar, floating menu, lock, ad block, images, history. */
@RunWith(RobolectricTestRunner.class)
public class SextupleViewTest {

    /**
     * The start page a pane has loaded when no other URL is given.
     */
    static final String FIRST = "file:///android_asset/first.html";

    static ActivityController<Sextuple_view> controller(Intent extras) {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(ctx, Sextuple_view.class);
        // Extras are copied onto the launch intent; null means a plain start.
        if (extras != null) intent.putExtras(extras);
        ActivityController<Sextuple_view> c = Robolectric.buildActivity(Sextuple_view.class, intent).setup();
        // Drains work the screen posts to the main thread during startup, before any test looks at
        // it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return c;
    }

    static Sextuple_view start() {
        return controller(null).get();
    }

    static WebView[] panes(Sextuple_view a) {
        // Index 0 is pane 1, so panes(a)[n] is pane n + 1.
        return new WebView[] {a.webView1, a.webView2, a.webView3, a.webView4, a.webView5, a.webView6};
    }

    static View view(Activity a, String name) {
        // Looks up the id by resource name, so a pane number can be built into names such as
        // "webview_3_ll".
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    /**
     * Fires a toolbar menu item by id, as if the user picked it.
     */
    static void option(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** Opens the floating menu and taps pane n's button, which zooms that pane. */
    static void zoom(Sextuple_view a, int n) {
        a.plusButton.performClick();
        view(a, "actionbutton_" + n).performClick();
    }

    static WebViewClient client(WebView w) {
        return shadowOf(w).getWebViewClient();
    }

    static int historyRows(Context ctx, String url) {
        Cursor c = new BrowserDatabaseHelper(ctx).getReadableDatabase()
                .rawQuery("select url from history where url = ?", new String[] {url});
        int n = c.getCount();
        c.close();
        return n;
    }

    static WebResourceRequest request(final String url) {
        // A minimal GET request for a sub-resource with no redirect, gesture or headers; only the
        // URL varies.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void launcherOpensItWhenLastViewWasSix() {
        Sextuple_view a = start();
        // Opening this screen stores 6 as the last view, and the launcher activity then starts
        // Sextuple_view.
        assertEquals(6, a.getSharedPreferences("URL", 0).getInt("lastview", 0));
        Activity launcher = Robolectric.buildActivity(dummyActivity.class).setup().get();
        assertEquals(Sextuple_view.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void panesAndPlusGetTheRoomAndTheMenuWaitsForPlus() {
        Sextuple_view a = start();
        // After layout, pane 6 and the plus button both have height, while pane 6's menu button
        // stays hidden until plus is tapped.
        assertTrue(view(a, "webview_6_ll").getHeight() > 0 && a.plusButton.getHeight() > 0);
        assertFalse(a.actionButton6.isShown());
    }

    @Test
    public void savedPatternUrlsLoadInTheirPanes() {
        Intent extras = new Intent();
        // One URL per pane, under targetURL_1 to targetURL_6.
        for (int n = 1; n <= 6; n++) extras.putExtra("targetURL_" + n, "https://example.com/" + n);
        Sextuple_view a = controller(extras).get();
        for (int n = 0; n < 6; n++) {
            assertEquals("https://example.com/" + (n + 1), shadowOf(panes(a)[n]).getLastLoadedUrl());
        }
    }

    @Test
    public void urlBarGoLoadsItsPaneAndTheUrlComesBackNextStart() {
        Sextuple_view a = start();
        zoom(a, 4);
        EditText edit = (EditText) view(a, "editText_4");
        edit.setText("example.com");
        // GO loads the resolved URL in pane 4 only; pane 3 keeps the start page.
        edit.onEditorAction(EditorInfo.IME_ACTION_GO);
        String url = new UrlResolver().resolve("example.com");
        assertEquals(url, shadowOf(a.webView4).getLastLoadedUrl());
        assertEquals(FIRST, shadowOf(a.webView3).getLastLoadedUrl());

        // At 100 percent progress the URL bar shows the loaded URL, and a fresh screen restores
        // that URL to pane 4.
        shadowOf(a.webView4).getWebChromeClient().onProgressChanged(a.webView4, 100);
        assertEquals(url, edit.getText().toString());
        assertEquals(url, start().webView4.getUrl());

        view(a, "url_clear_button_4").performClick();
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void floatingMenuReloadsBroadcastsAndZoomsAPane() {
        Sextuple_view a = start();
        a.webView1.loadUrl("https://example.com/one");
        a.plusButton.performClick();
        // One tap on plus makes the pane buttons and the broadcast button clickable.
        assertTrue(a.actionButton6.isClickable() && a.broadcastButton.isClickable());
        a.reloadAllButton.performClick();
        // Broadcast loads pane 1's URL into every pane, and each pane also has one reload from
        // reload-all.
        a.broadcastButton.performClick();
        for (WebView w : panes(a)) {
            assertEquals(1, shadowOf(w).getReloadInvocations());
            assertEquals("https://example.com/one", shadowOf(w).getLastLoadedUrl());
        }

        // Pane 3's button zooms it: the menu closes, pane 3 shows, pane 1 and the lower row hide,
        // and pane 3's URL bar appears.
        a.actionButton3.performClick();
        assertFalse(a.actionButton3.isClickable());
        assertEquals(View.VISIBLE, view(a, "webview_3_ll").getVisibility());
        assertEquals(View.GONE, view(a, "webview_1_ll").getVisibility());
        assertEquals(View.GONE, view(a, "under_ll").getVisibility());
        assertEquals(View.VISIBLE, a.editBar3.getVisibility());

        // A long press opens the second menu, whose reload, back, up and down act on the zoomed
        // pane.
        a.plusButton.performLongClick();
        shadowOf(a.webView3).setCanGoBack(true);
        a.reloadButton.performClick();
        a.backButton.performClick();
        a.goUpButton.performClick();
        a.goDownButton.performClick();
        // Two reloads, one from reload-all and one from this menu, and pane 1 never goes back.
        assertEquals(2, shadowOf(a.webView3).getReloadInvocations());
        assertEquals(1, shadowOf(a.webView3).getGoBackInvocations());
        assertEquals(0, shadowOf(a.webView1).getGoBackInvocations());

        // Zooming the same pane again restores the split layout.
        zoom(a, 3);
        assertEquals(View.VISIBLE, view(a, "webview_1_ll").getVisibility());
        assertEquals(View.VISIBLE, view(a, "under_ll").getVisibility());
    }

    @Test
    public void lockStopsOnlyItsOwnPaneLeavingTheHostInBothClientSets() {
        Sextuple_view a = start();
        WebView[] panes = panes(a);
        for (int set = 0; set < 2; set++) {
            // Set 1 switches on the image filter, so the same checks run against the second client
            // set.
            if (set == 1) option(a, R.id.image_filter);
            for (int n = 0; n < 6; n++) {
                panes[n].loadUrl("https://example.com/page");
                view(a, "lock_btn_" + (n + 1)).performClick();
                for (int m = 0; m < 6; m++) {
                    // Reset before each call, so a null toast text means that pane raised none.
                    ShadowToast.reset();
                    // Starting a page on another host toasts block_site only in the locked pane;
                    // the other five panes show no toast.
                    client(panes[m]).onPageStarted(panes[m], "https://other.org/", null);
                    assertEquals("set " + set + " lock " + (n + 1) + " pane " + (m + 1),
                            m == n ? a.getString(R.string.block_site) : null, ShadowToast.getTextOfLatestToast());
                }
                // Unlocks again, so only one pane is locked at a time.
                view(a, "lock_btn_" + (n + 1)).performClick();
            }
        }
    }

    @Test
    public void adBlockFollowsEachPanesSettingAndItsCountIsSaved() throws Exception {
        // Queues an empty task on AsyncTask's serial executor and waits for it, so anything queued
        // there before it has already run.
        FutureTask<Void> hostsLoaded = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(hostsLoaded);
        hostsLoaded.get();
        RuntimeEnvironment.getApplication().getSharedPreferences("adblock", 0).edit()
                .putBoolean("view_5_isadblock", true).commit();
        ActivityController<Sextuple_view> c = controller(null);
        Sextuple_view a = c.get();
        // An ad-script URL the block list is expected to match.
        String ad = "https://securepubads.g.doubleclick.net/tag/js/gpt.js";
        for (int set = 0; set < 2; set++) {
            if (set == 1) option(a, R.id.image_filter);
            for (int n = 0; n < 6; n++) {
                WebView w = panes(a)[n];
                // The String overload of shouldInterceptRequest returns a response only for pane
                // 5, in both client sets.
                assertEquals("pane " + (n + 1), n == 4, client(w).shouldInterceptRequest(w, ad) != null);
            }
        }
        c.pause();
        // Two blocks, one per client set, are saved as the count when the screen pauses.
        assertEquals(2, a.getSharedPreferences("adnumber", 0).getInt("adnumber", 0));
    }

    @Test
    public void imageFilterAnswersImagesAndImageBlockStopsOnePanesImages() {
        Sextuple_view a = start();
        option(a, R.id.image_filter);
        assertTrue(a.getSharedPreferences("URL", 0).getBoolean("ImageFilter", false));
        for (WebView w : panes(a)) {
            // With the filter on, every pane answers an image request itself with an image/png
            // response.
            assertEquals("image/png", client(w).shouldInterceptRequest(w, request("https://example.com/a.png")).getMimeType());
        }

        // imageblock_3 blocks network images for pane 3 only.
        view(a, "imageblock_3").performClick();
        assertTrue(a.webView3.getSettings().getBlockNetworkImage());
        assertFalse(a.webView2.getSettings().getBlockNetworkImage());

        option(a, R.id.image_filter);
        assertFalse(a.getSharedPreferences("URL", 0).getBoolean("ImageFilter", true));
    }

    @Test
    public void finishedPagesAreRecordedInEveryPaneUnlessPrivate() {
        Sextuple_view a = start();
        WebView[] panes = panes(a);
        for (int set = 0; set < 2; set++) {
            if (set == 1) option(a, R.id.image_filter);
            for (int n = 0; n < 6; n++) {
                String url = "https://example.com/" + set + "/" + n;
                client(panes[n]).onPageStarted(panes[n], url, null);
                client(panes[n]).onPageFinished(panes[n], url);
                // A second onPageFinished for the same URL must not add a second row.
                client(panes[n]).onPageFinished(panes[n], url);
                assertEquals(url, 1, historyRows(a, url));
            }
        }

        option(a, R.id.privatemode);
        for (int set = 0; set < 2; set++) {
            // Toggled each round, turning the filter off and then on again, so both client sets
            // are checked in private mode too.
            option(a, R.id.image_filter);
            for (int n = 0; n < 6; n++) {
                String url = "https://example.com/private/" + set + "/" + n;
                client(panes[n]).onPageStarted(panes[n], url, null);
                client(panes[n]).onPageFinished(panes[n], url);
                // Private mode leaves no history rows.
                assertEquals(url, 0, historyRows(a, url));
            }
        }
    }

    @Test
    public void historyAndBookmarkResultsLoadInTheZoomedPane() {
        Sextuple_view a = start();
        zoom(a, 5);
        view(a, "history_button_5").performClick();
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals(History_list.class.getName(), history.getComponent().getClassName());
        // The history result's targetURL loads into the zoomed pane 5.
        shadowOf(a).receiveResult(history, Activity.RESULT_OK, new Intent().putExtra("targetURL", "https://example.com/h"));
        assertEquals("https://example.com/h", shadowOf(a.webView5).getLastLoadedUrl());

        a.plusButton.performLongClick();
        a.bookmarkButton.performClick();
        Intent bookmark = shadowOf(a).getNextStartedActivity();
        assertEquals(Bookmark.class.getName(), bookmark.getComponent().getClassName());
        // The bookmark screen receives pane 5's current URL under "URL".
        assertEquals("https://example.com/h", bookmark.getStringExtra("URL"));
        shadowOf(a).receiveResult(bookmark, Activity.RESULT_OK, new Intent().putExtra("targetURL", "https://example.com/b"));
        assertEquals("https://example.com/b", shadowOf(a.webView5).getLastLoadedUrl());
        // Pane 1 keeps its start page, so both results went only to the zoomed pane.
        assertEquals(FIRST, shadowOf(a.webView1).getLastLoadedUrl());
    }
}
