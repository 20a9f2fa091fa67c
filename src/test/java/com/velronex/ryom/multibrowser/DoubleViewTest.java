/*
 * Robolectric tests for the two-pane browser screen; before each test, the @Before method builds a
 * fresh activity and keeps it in controller, screen, web1 and web2. Helpers take the web engine's
 * part. finishLoad runs a full load's client callbacks in order, request fakes a sub-resource
 * request, historyRows counts the history rows for one URL, and options fetches the toolbar menu
 * whose items are passed to onOptionsItemSelected. The tests cover URL bars and what a new launch
 * keeps, saved patterns, the floating menu, host lock, ad and image blocking, history and private
 * mode, pattern saving, the drawer, the offline banner, the back key and the two-finger tap.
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
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import app.browser.BrowserDatabaseHelper;

import java.util.Map;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoubleViewTest {

    /**
     * The controller stays so tests can pause, resume, stop or destroy the same screen.
     */
    private ActivityController<Double_view> controller;
    private Double_view screen;
    private WebView web1;
    private WebView web2;

    @Before
    public void start() throws Exception {
        // The application starts loading the ad host list; a task queued behind it ends after it.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get();
        // setup has no extras here, so both panes open their stored or starting pages.
        controller = Robolectric.buildActivity(Double_view.class).setup();
        screen = controller.get();
        // Runs the work the screen posted during setup before the panes are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        web1 = screen.findViewById(R.id.webview1);
        web2 = screen.findViewById(R.id.webview2);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Menu items are taken from the toolbar's menu so onOptionsItemSelected gets the same items a
     * user would tap.
     */
    private Menu options() {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
    }

    private static void finishLoad(WebView web, String url) {
        // Plays the web view's part: the page starts, reports its progress and finishes.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // onPageStarted comes first so each pane's per-load state exists before the finish;
        // progress 100 comes before onPageFinished, as a real load would order them.
        client.onPageStarted(web, url, null);
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        client.onPageFinished(web, url);
    }

    private int historyRows(String url) {
        // The URL is bound as a query argument, so a URL with quotes needs no escaping.
        SQLiteDatabase db = new BrowserDatabaseHelper(screen).getReadableDatabase();
        Cursor c = db.rawQuery("select _id from history where url = ?", new String[] {url});
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void urlBarsLoadTheirOwnPaneAndAreKept() {
        EditText bar2 = screen.findViewById(R.id.editText_2);
        bar2.setText("example.com");
        bar2.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.com", shadowOf(web2).getLastLoadedUrl());
        assertEquals("file:///android_asset/first.html", shadowOf(web1).getLastLoadedUrl());

        // Once both loads finish, bar 2 shows pane 2's URL, and lastview records 2 as the last
        // layout used.
        finishLoad(web1, "https://one.example/");
        finishLoad(web2, "https://two.example/");
        assertEquals("https://two.example/", bar2.getText().toString());
        assertEquals(2, prefs("URL").getInt("lastview", 0));

        // After a full teardown and a fresh launch, each pane reopens the URL it held last.
        controller.pause().stop().destroy();
        Double_view next = Robolectric.buildActivity(Double_view.class).setup().get();
        assertEquals("https://one.example/", shadowOf((WebView) next.findViewById(R.id.webview1)).getLastLoadedUrl());
        assertEquals("https://two.example/", shadowOf((WebView) next.findViewById(R.id.webview2)).getLastLoadedUrl());
    }

    @Test
    public void savedPatternOpensBothUrls() {
        // A saved pattern passes targetURL_1 and targetURL_2, and each pane loads its own extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Double_view.class)
                .putExtra("targetURL_1", "https://a.example/").putExtra("targetURL_2", "https://b.example/");
        Double_view opened = Robolectric.buildActivity(Double_view.class, intent).setup().get();
        assertEquals("https://a.example/", shadowOf((WebView) opened.findViewById(R.id.webview1)).getLastLoadedUrl());
        assertEquals("https://b.example/", shadowOf((WebView) opened.findViewById(R.id.webview2)).getLastLoadedUrl());
    }

    @Test
    public void floatingMenuZoomsAPaneAndDrivesIt() {
        // fab_action turns true when + opens the floating menu.
        screen.findViewById(R.id.actionbutton_plus).performClick();
        assertTrue(screen.fab_action);
        // actionbutton_3 zooms pane 2: pane 1's container is hidden, pane 2's edit bar shows, and
        // getActiveWebView returns web2.
        screen.findViewById(R.id.actionbutton_3).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.webview_1_ll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview_2_editbar).getVisibility());
        assertEquals(web2, screen.getActiveWebView());

        // Reload and back act only on the active pane; back is counted because canGoBack was set
        // first.
        screen.findViewById(R.id.actionbutton_reload).performClick();
        assertEquals(1, shadowOf(web2).getReloadInvocations());
        assertEquals(0, shadowOf(web1).getReloadInvocations());
        shadowOf(web2).setCanGoBack(true);
        screen.findViewById(R.id.actionbutton_back).performClick();
        assertEquals(1, shadowOf(web2).getGoBackInvocations());
        // The scroll buttons have no shadow counter; these clicks only have to run without
        // throwing.
        screen.findViewById(R.id.action_go_up).performClick();
        screen.findViewById(R.id.action_go_down).performClick();

        // A second tap on actionbutton_3 restores both panes; reload all then gives web1 its first
        // reload and web2 its second.
        screen.findViewById(R.id.actionbutton_3).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview_1_ll).getVisibility());
        screen.findViewById(R.id.actionbutton_reload_all).performClick();
        assertEquals(1, shadowOf(web1).getReloadInvocations());
        assertEquals(2, shadowOf(web2).getReloadInvocations());

        finishLoad(web1, "https://one.example/");
        // Broadcast copies pane 1's finished URL to pane 2.
        screen.findViewById(R.id.actionbutton_broadcast).performClick();
        assertEquals("https://one.example/", shadowOf(web2).getLastLoadedUrl());
    }

    @Test
    public void lockAdBlockAndCountArePerPane() {
        finishLoad(web1, "https://one.example/x");
        // Lock binds pane 1 to the host of its finished page; ShadowToast.reset drops the lock
        // toast, so the checks below see only new toasts.
        screen.findViewById(R.id.lock_btn_1).performClick();
        ShadowToast.reset();
        // Pane 2 isn't locked, so another host raises no toast there.
        shadowOf(web2).getWebViewClient().onPageStarted(web2, "https://elsewhere.net/", null);
        assertNull(ShadowToast.getLatestToast());
        shadowOf(web1).getWebViewClient().onPageStarted(web1, "https://elsewhere.net/", null);
        assertEquals(screen.getString(R.string.block_site), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Another path on the locked host passes.
        shadowOf(web1).getWebViewClient().onPageStarted(web1, "https://one.example/y", null);
        assertNull(ShadowToast.getLatestToast());
        // The host itself must match: the locked host inside the query string still counts as
        // elsewhere and is blocked.
        shadowOf(web1).getWebViewClient().onPageStarted(web1, "https://elsewhere.net/?from=one.example", null);
        assertEquals(screen.getString(R.string.block_site), ShadowToast.getTextOfLatestToast());

        String ad = "https://securepubads.g.doubleclick.net/tag/js/gpt.js";
        // Ad blocking for pane 2 takes effect after pause and resume, where the screen reads the
        // setting.
        prefs("adblock").edit().putBoolean("view_2_isadblock", true).commit();
        controller.pause().resume();
        // This overload takes the URL as a string; pane 1 keeps its default setting and lets the
        // ad through.
        assertNull(shadowOf(web1).getWebViewClient().shouldInterceptRequest(web1, ad));
        assertNotNull(shadowOf(web2).getWebViewClient().shouldInterceptRequest(web2, ad));
        // Pausing stores the count, which is 1 for the single blocked request.
        controller.pause();
        assertEquals(1, prefs("adnumber").getInt("adnumber", 0));
    }

    @Test
    public void imageBlockAndImageFilterPerPane() {
        // Image block changes only pane 2's network image setting.
        screen.findViewById(R.id.imageblock_2).performClick();
        assertTrue(web2.getSettings().getBlockNetworkImage());
        assertFalse(web1.getSettings().getBlockNetworkImage());

        // With the filter on, a .webp request gets a PNG response, while a URL with no image
        // extension passes through as null.
        screen.onOptionsItemSelected(options().findItem(R.id.image_filter));
        WebResourceResponse replaced = shadowOf(web2).getWebViewClient().shouldInterceptRequest(web2, request("https://two.example/a.webp"));
        assertEquals("image/png", replaced.getMimeType());
        assertNull(shadowOf(web2).getWebViewClient().shouldInterceptRequest(web2, request("https://img.example/page")));
        // The filter leaves locking working: pane 2, locked after a finished load, still blocks
        // another host, and pane 1 stays free.
        finishLoad(web2, "https://two.example/");
        screen.findViewById(R.id.lock_btn_2).performClick();
        ShadowToast.reset();
        shadowOf(web1).getWebViewClient().onPageStarted(web1, "https://elsewhere.net/", null);
        assertNull(ShadowToast.getLatestToast());
        shadowOf(web2).getWebViewClient().onPageStarted(web2, "https://elsewhere.net/", null);
        assertEquals(screen.getString(R.string.block_site), ShadowToast.getTextOfLatestToast());

        // Selecting the item a second time turns the filter off and stores false.
        screen.onOptionsItemSelected(options().findItem(R.id.image_filter));
        assertFalse(prefs("URL").getBoolean("ImageFilter", true));
    }

    /**
     * Builds a sub-resource GET for the WebResourceRequest overload of shouldInterceptRequest.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void bothPanesRecordHistoryAndResultsLoadInTheActivePane() {
        WebViewClient client1 = shadowOf(web1).getWebViewClient();
        WebViewClient client2 = shadowOf(web2).getWebViewClient();
        // Both loads start before either one finishes, so each pane must keep its own load state;
        // each URL gets one row.
        client1.onPageStarted(web1, "https://one.example/", null);
        client2.onPageStarted(web2, "https://two.example/", null);
        client1.onPageFinished(web1, "https://one.example/");
        client2.onPageFinished(web2, "https://two.example/");
        assertEquals(1, historyRows("https://one.example/"));
        assertEquals(1, historyRows("https://two.example/"));

        // Pane 1 chosen first, then pane 2: the choice goes to pane 2.
        screen.findViewById(R.id.actionbutton_1).performClick();
        screen.findViewById(R.id.actionbutton_3).performClick();
        // Pane 2's history button starts the history list for a result.
        screen.findViewById(R.id.history_button_2).performClick();
        Intent history = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(History_list.class.getName(), history.getComponent().getClassName());
        // The returned targetURL loads in web2, the pane chosen last.
        shadowOf(screen).receiveResult(history, Activity.RESULT_OK, new Intent().putExtra("targetURL", "https://chosen.example/"));
        assertEquals("https://chosen.example/", shadowOf(web2).getLastLoadedUrl());
    }

    @Test
    public void optionsMenuSavesThePatternOfBothPanes() {
        finishLoad(web1, "https://one.example/");
        finishLoad(web2, "https://two.example/");
        // save_pattern is started with viewnum 2 and url2 set to pane 2's finished URL.
        screen.onOptionsItemSelected(options().findItem(R.id.save_pattern));
        Intent save = shadowOf(screen).getNextStartedActivity();
        assertEquals(save_pattern.class.getName(), save.getComponent().getClassName());
        assertEquals(2, save.getIntExtra("viewnum", 0));
        assertEquals("https://two.example/", save.getStringExtra("url2"));

        // action_reload toggles autoReloadFlag: on at the first selection, off at the second.
        screen.onOptionsItemSelected(options().findItem(R.id.action_reload));
        assertTrue(screen.autoReloadFlag);
        screen.onOptionsItemSelected(options().findItem(R.id.action_reload));
        assertFalse(screen.autoReloadFlag);
        // In private mode a finished load adds no history row.
        screen.onOptionsItemSelected(options().findItem(R.id.privatemode));
        finishLoad(web1, "https://private.example/");
        assertEquals(0, historyRows("https://private.example/"));
    }

    @Test
    public void drawerOpensOtherLayoutsAndGatesTheLargeOnes() {
        NavigationView nav = screen.findViewById(R.id.navigation_header);
        // The single-pane item opens that screen directly, while the ten-pane item opens the
        // purchase screen instead.
        nav.getMenu().performIdentifierAction(R.id.menu_single, 0);
        assertEquals(Single_view.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.menu_decuple, 0);
        assertEquals(Purchase_premiam.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.menu_pattern, 0);
        assertEquals(pattern_menu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerBackKeyAndTwoFingerTap() {
        // onLost puts the no-connection text on the banner; idling runs whatever the callback
        // posted to the main thread.
        screen.networkCallback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.No_connection_wifi), ((TextView) screen.findViewById(R.id.wifi_bar)).getText().toString());

        // In the grid, back asks before leaving; a zoomed pane that can't go back asks too.
        screen.findViewById(R.id.actionbutton_3).performClick();
        // Pane 2 is zoomed and has no back history, so back makes no goBack call and shows a
        // confirm dialog instead.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, shadowOf(web2).getGoBackInvocations());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(web2).setCanGoBack(true);
        // Once canGoBack is true, back steps the zoomed pane back instead of asking.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web2).getGoBackInvocations());
        screen.findViewById(R.id.actionbutton_3).performClick();

        // The two-finger setting is read on resume, hence the pause and resume.
        prefs("twofinger").edit().putBoolean("twofinger", true).commit();
        controller.pause().resume();
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // A second pointer going down on pane 1 zooms it, which is view mode 1.
        MotionEvent twoDown = MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        web1.dispatchTouchEvent(twoDown);
        assertEquals(1, screen.getViewMode());
        // The second finger usually has pointer index 1; lifting a finger changes nothing.
        web2.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // A two-finger tap on the other pane while zoomed returns to the grid, mode 0.
        assertEquals(0, screen.getViewMode());
        web2.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_POINTER_UP, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(0, screen.getViewMode());
    }
}
