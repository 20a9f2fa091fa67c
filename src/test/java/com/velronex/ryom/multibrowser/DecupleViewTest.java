/*
 * Robolectric tests drive the ten-pane browser screen through its real views: URL fields, floating
 * buttons, lock and image-block buttons, web view clients, the toolbar menu and activity results.
 * The static helpers set up each case. start launches the screen through the launcher after
 * storing 10 as the last used layout. pane and click find views by resource name, so a test can
 * pass a pane number or a button id as text. request fakes a sub-resource request for the
 * interceptors, and historyRows counts the history table. start can run twice in one test to check
 * what a new launch keeps.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test on the JVM against Robolectric's simulated framework, whose web view shadows
 * record loads, reloads and back calls without a real web engine.
 */
@RunWith(RobolectricTestRunner.class)
public class DecupleViewTest {

    /**
     * The same application context the screen uses, so the preferences and database that tests
     * write here are the ones the activity reads.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    // The launcher opens the ten-pane screen when it was the last one used.
    static ActivityController<Decuple_view> start() {
        // commit writes synchronously, so the launcher built on the next line reads lastview as
        // 10.
        app().getSharedPreferences("URL", Context.MODE_PRIVATE).edit().putInt("lastview", 10).commit();
        // setup runs create, start and resume; the launcher starts another activity, and
        // Robolectric records that intent instead of launching it.
        dummyActivity launcher = Robolectric.buildActivity(dummyActivity.class).setup().get();
        // The recorded intent is reused, so the ten-pane screen receives whatever extras the
        // launcher put in it.
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        ActivityController<Decuple_view> c = Robolectric.buildActivity(Decuple_view.class, opened).setup();
        // Idling the main looper runs any work the screen posted during setup, so tests check its
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Looks up webview1 to webview10 by name through getIdentifier, which lets a loop index or a
     * literal number pick the pane.
     */
    static WebView pane(Activity a, int n) {
        return a.findViewById(a.getResources().getIdentifier("webview" + n, "id", a.getPackageName()));
    }

    /**
     * Uses the same name lookup for buttons such as lock_btn_2 or actionbutton_plus; performClick
     * runs the click listener at once, on this thread.
     */
    static void click(Activity a, String id) {
        a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
    }

    /**
     * A minimal sub-resource GET with no headers, for calling a client's shouldInterceptRequest
     * directly; isForMainFrame false marks it as a page resource, not a navigation.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    static long historyRows() {
        // queryNumEntries counts every row of the history table, and try-with-resources closes the
        // database afterwards.
        try (SQLiteDatabase db = new BrowserDatabaseHelper(app()).getReadableDatabase()) {
            return DatabaseUtils.queryNumEntries(db, "history");
        }
    }

    /**
     * The expected URL comes from the resolver the screen also uses, so this test doesn't fix the
     * scheme rules for typed text.
     */
    @Test
    public void goLoadsTheResolvedUrlInItsPaneKeepsItAndClears() {
        Decuple_view a = start().get();
        EditText field = a.findViewById(R.id.editText_3);
        field.setText("example.com");
        // IME_ACTION_GO fires the field's editor listener the way the keyboard's Go key would.
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        String resolved = new UrlResolver().resolve("example.com");
        assertEquals(resolved, shadowOf(pane(a, 3)).getLastLoadedUrl());
        // Pane 4 still shows the start page, which proves that field 3 drives only its own pane.
        assertEquals("file:///android_asset/first.html", shadowOf(pane(a, 4)).getLastLoadedUrl());
        // The chrome client is called by hand as the engine would call it; a progress of 40 must
        // reach the third progress bar.
        shadowOf(pane(a, 3)).getWebChromeClient().onProgressChanged(pane(a, 3), 40);
        assertEquals(40, ((ProgressBar) a.findViewById(R.id.progressBar3)).getProgress());
        // At 100 the load counts as finished: the field then shows the pane's URL, and the URL_3
        // preference stores it.
        shadowOf(pane(a, 3)).getWebChromeClient().onProgressChanged(pane(a, 3), 100);
        assertEquals(resolved, field.getText().toString());
        assertEquals(resolved, app().getSharedPreferences("URL", Context.MODE_PRIVATE).getString("URL_3", null));

        // The clear button empties only the field; the stored URL stays, so the second launch
        // below reopens it in pane 3.
        click(a, "url_clear_button_3");
        assertEquals("", field.getText().toString());

        Decuple_view again = start().get();
        assertEquals(resolved, shadowOf(pane(again, 3)).getLastLoadedUrl());
    }

    @Test
    public void eachPaneKeepsItsOwnPageWhenTheScreenIsRecreated() {
        ActivityController<Decuple_view> c = start();
        // pushEntryToHistory sets each pane's current URL without a load, so only the screen's
        // saved state can carry it across recreate.
        shadowOf(pane(c.get(), 2)).pushEntryToHistory("https://two.example/");
        shadowOf(pane(c.get(), 5)).pushEntryToHistory("https://five.example/");
        // recreate destroys the activity and builds a new one with saved state; each pane must
        // reload its own page, not a neighbour's.
        Decuple_view again = c.recreate().get();
        assertEquals("https://two.example/", shadowOf(pane(again, 2)).getLastLoadedUrl());
        assertEquals("https://five.example/", shadowOf(pane(again, 5)).getLastLoadedUrl());
    }

    @Test
    public void savedPatternOpensWithItsTenUrls() {
        Intent intent = new Intent(app(), Decuple_view.class);
        // A saved pattern sends targetURL_1 to targetURL_10; pane n loads extra n, checked at both
        // ends of the range.
        for (int n = 1; n <= 10; n++) {
            intent.putExtra("targetURL_" + n, "https://site" + n + ".example/");
        }
        Decuple_view a = Robolectric.buildActivity(Decuple_view.class, intent).setup().get();
        assertEquals("https://site1.example/", shadowOf(pane(a, 1)).getLastLoadedUrl());
        assertEquals("https://site10.example/", shadowOf(pane(a, 10)).getLastLoadedUrl());
    }

    @Test
    public void floatingMenuZoomsAPaneAndActsOnIt() {
        Decuple_view a = start().get();
        // Until + is tapped only + shows, and no pane shows its URL bar.
        assertFalse(a.findViewById(R.id.actionbutton_4).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.webview_4_editbar).getVisibility());
        // Tapping + opens the floating menu; actionbutton_4 then zooms pane 4 by hiding the other
        // panes' containers, and it closes the menu.
        click(a, "actionbutton_plus");
        assertTrue(a.fabMenuOpen);
        click(a, "actionbutton_4");
        assertEquals(View.VISIBLE, a.findViewById(R.id.webview_4_ll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.webview_1_ll).getVisibility());
        assertFalse(a.fabMenuOpen);

        // The long press opens the edit menu while a pane is zoomed.
        a.findViewById(R.id.actionbutton_plus).performLongClick();
        assertTrue(a.editMenuOpen);
        // With pane 4 zoomed, reload and back act only on that pane; back is counted because
        // canGoBack was set first.
        click(a, "actionbutton_reload");
        assertEquals(1, shadowOf(pane(a, 4)).getReloadInvocations());
        assertEquals(0, shadowOf(pane(a, 1)).getReloadInvocations());
        shadowOf(pane(a, 4)).setCanGoBack(true);
        click(a, "actionbutton_back");
        assertEquals(1, shadowOf(pane(a, 4)).getGoBackInvocations());
        // Scrolling up and down has no shadow counter; these clicks only have to run without
        // throwing.
        click(a, "action_go_up");
        click(a, "action_go_down");

        // Reload all reaches every pane, so pane 4 goes from 1 reload to 2 and pane 10 gets its
        // first.
        click(a, "actionbutton_plus");
        click(a, "actionbutton_reload_all");
        assertEquals(2, shadowOf(pane(a, 4)).getReloadInvocations());
        assertEquals(1, shadowOf(pane(a, 10)).getReloadInvocations());
        // Broadcast copies pane 1's URL to the other panes; pane 9 is checked as one of them.
        pane(a, 1).loadUrl("https://one.example/");
        click(a, "actionbutton_broadcast");
        assertEquals("https://one.example/", shadowOf(pane(a, 9)).getLastLoadedUrl());

        // A second tap on the zoomed pane's button restores the grid: pane 1 shows again and
        // layout mode returns to 0.
        click(a, "actionbutton_4");
        assertEquals(View.VISIBLE, a.findViewById(R.id.webview_1_ll).getVisibility());
        assertEquals(0, a.getLayoutMode());
    }

    @Test
    public void lockKeepsOnlyItsOwnPaneOnTheHost() {
        Decuple_view a = start().get();
        pane(a, 2).loadUrl("https://news.example/front");
        // Lock binds pane 2 to the host of its page and announces it with the block_mode toast.
        click(a, "lock_btn_2");
        assertEquals(a.getString(R.string.block_mode), ShadowToast.getTextOfLatestToast());

        // Pane 8 read the same field as pane 2 before: it stays free.
        shadowOf(pane(a, 8)).getWebViewClient().onPageStarted(pane(a, 8), "https://other.example/", null);
        assertEquals(a.getString(R.string.block_mode), ShadowToast.getTextOfLatestToast());
        // A new path on the locked host passes with no new toast, while a different host raises
        // block_site.
        shadowOf(pane(a, 2)).getWebViewClient().onPageStarted(pane(a, 2), "https://news.example/next", null);
        assertEquals(a.getString(R.string.block_mode), ShadowToast.getTextOfLatestToast());
        shadowOf(pane(a, 2)).getWebViewClient().onPageStarted(pane(a, 2), "https://other.example/", null);
        assertEquals(a.getString(R.string.block_site), ShadowToast.getTextOfLatestToast());

        // A second tap unlocks the pane and clears its stored host.
        click(a, "lock_btn_2");
        assertNull(a.lockedHostSlot2);
    }

    @Test
    public void adBlockFollowsEachPanesSettingAndCountsBlockedAds() throws Exception {
        // The app fills the ad host list on AsyncTask's serial executor; this empty task runs only
        // after that work, so get() returns once the list is ready.
        FutureTask<Void> afterHostList = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(afterHostList);
        afterHostList.get();
        // Ad blocking is switched on for pane 6 only, through its view_6_isadblock key, before the
        // screen starts.
        app().getSharedPreferences("adblock", Context.MODE_PRIVATE).edit().putBoolean("view_6_isadblock", true).commit();
        ActivityController<Decuple_view> c = start();
        Decuple_view a = c.get();
        String ad = "https://securepubads.g.doubleclick.net/tag/js/gpt.js";

        // A non-null response means pane 6 intercepted the ad; pane 5, whose setting is off, and a
        // plain page on pane 6 both return null and load normally.
        assertNotNull(shadowOf(pane(a, 6)).getWebViewClient().shouldInterceptRequest(pane(a, 6), request(ad)));
        assertNull(shadowOf(pane(a, 5)).getWebViewClient().shouldInterceptRequest(pane(a, 5), request(ad)));
        assertNull(shadowOf(pane(a, 6)).getWebViewClient().shouldInterceptRequest(pane(a, 6), request("https://www.example.com/")));
        // Pausing writes the blocked-ad count; only one request was intercepted, so adnumber is 1.
        c.pause();
        assertEquals(1, app().getSharedPreferences("adnumber", Context.MODE_PRIVATE).getInt("adnumber", 0));
    }

    @Test
    public void imageBlockAndImageFilterPerPane() throws Exception {
        Decuple_view a = start().get();
        // Image block changes only pane 2's network image setting, and a second tap turns it off
        // again.
        click(a, "imageblock_2");
        assertTrue(pane(a, 2).getSettings().getBlockNetworkImage());
        assertFalse(pane(a, 3).getSettings().getBlockNetworkImage());
        click(a, "imageblock_2");
        assertFalse(pane(a, 2).getSettings().getBlockNetworkImage());

        // The image filter item sets ImageFilter and makes every pane's client answer image
        // requests with data, checked here for all ten panes.
        a.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.image_filter));
        assertTrue(app().getSharedPreferences("URL", Context.MODE_PRIVATE).getBoolean("ImageFilter", false));
        for (int n = 1; n <= 10; n++) {
            assertNotNull(shadowOf(pane(a, n)).getWebViewClient()
                    .shouldInterceptRequest(pane(a, n), request("https://cdn.example/photo.png")).getData());
        }
        // The filter comes back on the next start.
        assertTrue(start().get().imageFilterOn);
    }

    @Test
    public void finishedPagesAreRecordedPerPaneUnlessPrivateAndDeletedOnStopWhenSet() {
        ActivityController<Decuple_view> c = start();
        Decuple_view a = c.get();
        long before = historyRows();
        // Panes 2 and 10 shared one "recorded" flag: two loads at once lost one row.
        shadowOf(pane(a, 2)).getWebViewClient().onPageStarted(pane(a, 2), "https://two.example/", null);
        shadowOf(pane(a, 10)).getWebViewClient().onPageStarted(pane(a, 10), "https://ten.example/", null);
        shadowOf(pane(a, 2)).getWebViewClient().onPageFinished(pane(a, 2), "https://two.example/");
        shadowOf(pane(a, 10)).getWebViewClient().onPageFinished(pane(a, 10), "https://ten.example/");
        // A repeated finish for the same load must not add a row, so the total rises by exactly 2.
        shadowOf(pane(a, 10)).getWebViewClient().onPageFinished(pane(a, 10), "https://ten.example/");
        assertEquals(before + 2, historyRows());

        // Private mode is now on, so pane 5's finished page adds no row.
        a.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.privatemode));
        shadowOf(pane(a, 5)).getWebViewClient().onPageStarted(pane(a, 5), "https://five.example/", null);
        shadowOf(pane(a, 5)).getWebViewClient().onPageFinished(pane(a, 5), "https://five.example/");
        assertEquals(before + 2, historyRows());

        // With auto delete set, stopping the screen empties the history table, rows from before
        // this test included.
        app().getSharedPreferences("Isauto_history_delete", Context.MODE_PRIVATE).edit().putBoolean("Isauto_history_delete", true).commit();
        c.pause().stop();
        assertEquals(0, historyRows());
    }

    @Test
    public void historyAndBookmarkResultsLoadInTheZoomedPane() {
        Decuple_view a = start().get();
        // Zooming pane 5 makes it the pane that receives history and bookmark results.
        click(a, "actionbutton_plus");
        click(a, "actionbutton_5");
        ShadowActivity shadow = shadowOf(a);

        click(a, "history_button_5");
        ShadowActivity.IntentForResult history = shadow.getNextStartedActivityForResult();
        assertEquals(History_list.class.getName(), history.intent.getComponent().getClassName());
        // receiveResult delivers targetURL through onActivityResult, and the zoomed pane loads it.
        shadow.receiveResult(history.intent, Activity.RESULT_OK, new Intent().putExtra("targetURL", "https://history.example/"));
        assertEquals("https://history.example/", shadowOf(pane(a, 5)).getLastLoadedUrl());

        a.findViewById(R.id.actionbutton_plus).performLongClick();
        // The edit menu's bookmark button sends the zoomed pane's current URL as the URL extra.
        click(a, "actionbutton_bookmark");
        ShadowActivity.IntentForResult bookmark = shadow.getNextStartedActivityForResult();
        assertEquals(Bookmark.class.getName(), bookmark.intent.getComponent().getClassName());
        assertEquals("https://history.example/", bookmark.intent.getStringExtra("URL"));
        shadow.receiveResult(bookmark.intent, Activity.RESULT_OK, new Intent().putExtra("targetURL", "https://bookmark.example/"));
        assertEquals("https://bookmark.example/", shadowOf(pane(a, 5)).getLastLoadedUrl());
        // Pane 1 still shows the start page, so neither result went to pane 1.
        assertEquals("file:///android_asset/first.html", shadowOf(pane(a, 1)).getLastLoadedUrl());
    }
}
