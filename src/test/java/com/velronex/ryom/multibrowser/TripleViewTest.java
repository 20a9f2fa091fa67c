/*
 * Robolectric tests of the three-pane screen Triple_view. start() builds the activity from an
 * intent, as its callers do, and idles the main looper so posted work has run. The helpers stand
 * in for the web engine: request() builds sub-resource requests for a client, and visit() arms the
 * shadow so a load runs the page callbacks. The tests check that URL bars, locks, ad and image
 * blocking, and history results act on their own pane, while floating-menu actions reach every
 * pane or only the zoomed one. Preferences live in named files shared with the screen, so tests
 * write them before start, or before a pause and resume, for the screen to read them.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import app.browser.BrowserDatabaseHelper;
import app.browser.TripleViewImageWebClient;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of a view screen on Triple_view's three panes, started as its callers start it.
 */
@RunWith(RobolectricTestRunner.class)
public class TripleViewTest {

    /**
     * The application context whose preferences, strings and database the activities under test
     * also use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every call builds a new activity; starts within one test share the preference files, so a
     * later start sees what an earlier one saved.
     */
    private Triple_view start(Intent intent) {
        Triple_view activity = Robolectric.buildActivity(Triple_view.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Triple_view start() {
        return start(new Intent(app, Triple_view.class));
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, 0);
    }

    private static void click(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so a view left without a
        // handler fails here instead of at a later assertion.
        assertTrue(activity.findViewById(id).performClick());
    }

    private static WebViewClient client(WebView webView) {
        return shadowOf(webView).getWebViewClient();
    }

    private static String loaded(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** Plays the web view's part: a request as the device hands it to the client. */
    private static WebResourceRequest request(final String url) {
        // Only the URL varies; it is a GET for a sub-resource without gesture or redirect, and its
        // headers are an empty map rather than null.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Plays the web view's part: the page loads and the clients hear of it. */
    private static void visit(WebView webView, String url) {
        // The shadow is armed before loadUrl, so that load calls the clients' page callbacks;
        // arming after the load would leave this load without them.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(url);
        // Idling runs anything the callbacks posted, such as history writes, before the test reads
        // the database.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void go(EditText urlBar, String text) {
        urlBar.setText(text);
        // The Go action submits the bar's text, as the keyboard's Go key would.
        urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    @Test
    public void urlBarLoadsTheResolvedUrlInItsPaneAndKeepsItForTheNextStart() {
        Triple_view activity = start();
        // Starting the screen alone stores 3 as "lastview", the number the launcher maps to this
        // screen.
        assertEquals(3, prefs("URL").getInt("lastview", 0));
        click(activity, R.id.actionbutton_plus);
        // Choosing pane 2 in the floating menu shows that pane's edit bar.
        click(activity, R.id.actionbutton_2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview_2_editbar).getVisibility());
        go((EditText) activity.findViewById(R.id.editText_2), "example.com");
        assertEquals("http://example.com", loaded(activity.webView2));
        // The third bar loads into pane 3 and resolves text with a space into a search query,
        // while pane 1 keeps its asset page.
        go((EditText) activity.findViewById(R.id.editText_3), "two words");
        assertEquals("https://www.google.co.jp/search?q=two words", loaded(activity.webView3));
        assertEquals("file:///android_asset/first.html", loaded(activity.webView1));
        // Progress reaches only the pane whose chrome client reported it: 40 in pane 2, while pane
        // 3's bar stays at 0.
        shadowOf(activity.webView2).getWebChromeClient().onProgressChanged(activity.webView2, 40);
        assertEquals(40, ((ProgressBar) activity.findViewById(R.id.progressBar2)).getProgress());
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.progressBar3)).getProgress());
        // At 100 the pane's bar shows the loaded URL.
        shadowOf(activity.webView2).getWebChromeClient().onProgressChanged(activity.webView2, 100);
        assertEquals("http://example.com", ((EditText) activity.findViewById(R.id.editText_2)).getText().toString());
        click(activity, R.id.url_clear_button_2);
        assertEquals("", ((EditText) activity.findViewById(R.id.editText_2)).getText().toString());

        // A second start reopens each pane's stored URL: pane 2 its address, pane 1 the asset
        // page.
        Triple_view next = start();
        assertEquals("http://example.com", loaded(next.webView2));
        assertEquals("file:///android_asset/first.html", loaded(next.webView1));
    }

    @Test
    public void savedPatternOpensItsThreeUrls() {
        Intent intent = new Intent(app, Triple_view.class);
        // Four "targetURL_" extras are given; the screen has three panes and the test checks those
        // three.
        for (int i = 1; i <= 4; i++) {
            intent.putExtra("targetURL_" + i, "https://p" + i + ".example/");
        }
        Triple_view activity = start(intent);
        assertEquals("https://p1.example/", loaded(activity.webView1));
        assertEquals("https://p2.example/", loaded(activity.webView2));
        assertEquals("https://p3.example/", loaded(activity.webView3));
    }

    @Test
    public void floatingMenuActsOnAllPanesOrOnTheZoomedOne() {
        Triple_view activity = start();
        click(activity, R.id.actionbutton_plus);
        // The plus button opens the floating menu and menuOpen follows it.
        assertTrue(activity.menuOpen);
        click(activity, R.id.actionbutton_reload_all);
        // Reload-all reaches pane 3 among the others; the zoomed reload below adds to this count.
        assertEquals(1, shadowOf(activity.webView3).getReloadInvocations());
        go((EditText) activity.findViewById(R.id.editText_1), "https://one.example/");
        // Broadcast sends the URL loaded in pane 1, the current pane, to panes 2 and 3.
        click(activity, R.id.actionbutton_broadcast);
        assertEquals("https://one.example/", loaded(activity.webView2));
        assertEquals("https://one.example/", loaded(activity.webView3));

        // Choosing pane 3 closes the menu and zooms that pane, hiding pane 1's container.
        click(activity, R.id.actionbutton_3);
        assertFalse(activity.menuOpen);
        assertEquals(View.GONE, activity.findViewById(R.id.webview_1_ll).getVisibility());
        // A long press on the menu button opens the sub-menu and makes its items clickable.
        assertTrue(activity.menuButton.performLongClick());
        assertTrue(activity.subMenuOpen && activity.subMenuItem1.isClickable());
        shadowOf(activity.webView3).setCanGoBack(true);
        click(activity, R.id.actionbutton_back);
        click(activity, R.id.actionbutton_reload);
        click(activity, R.id.action_go_down);
        click(activity, R.id.action_go_up);
        // The sub-menu acts only on the zoomed pane 3: one back step, and 2 reloads, one from
        // reload-all and one from the sub-menu; pane 1 gets no back call.
        assertEquals(1, shadowOf(activity.webView3).getGoBackInvocations());
        assertEquals(2, shadowOf(activity.webView3).getReloadInvocations());
        assertEquals(0, shadowOf(activity.webView1).getGoBackInvocations());
        click(activity, R.id.actionbutton_bookmark);
        Intent bookmark = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velronex.ryom.multibrowser.Bookmark", bookmark.getComponent().getClassName());
        // The bookmark screen gets pane 3's URL, the one broadcast there earlier.
        assertEquals("https://one.example/", bookmark.getStringExtra("URL"));

        click(activity, R.id.actionbutton_plus);
        // Choosing pane 3 again ends the zoom, shows pane 1 again and makes it the current pane.
        click(activity, R.id.actionbutton_3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview_1_ll).getVisibility());
        assertEquals(activity.webView1, activity.getCurrentWebView());
    }

    @Test
    public void lockStopsOnlyItsOwnPane() {
        Triple_view activity = start();
        for (WebView webView : new WebView[] {activity.webView1, activity.webView2, activity.webView3}) {
            // All three panes show the same host, so only the lock decides what is blocked.
            webView.loadUrl("https://site.example/page");
        }
        click(activity, R.id.lock_btn_3);
        assertEquals(app.getString(R.string.block_mode), ShadowToast.getTextOfLatestToast());
        client(activity.webView2).onPageStarted(activity.webView2, "https://elsewhere.example/", null);
        client(activity.webView3).onPageStarted(activity.webView3, "https://site.example/other", null);
        // The latest toast is still the lock message: neither pane 2 going to another host nor
        // pane 3 staying on its host raised a toast.
        assertEquals(app.getString(R.string.block_mode), ShadowToast.getTextOfLatestToast());
        client(activity.webView3).onPageStarted(activity.webView3, "https://elsewhere.example/", null);
        // Pane 3 leaving the locked host raises block_site.
        assertEquals(app.getString(R.string.block_site), ShadowToast.getTextOfLatestToast());

        // The image-filter client of pane 3 keeps the lock, and unlocking frees the pane.
        activity.onOptionsItemSelected(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.image_filter));
        ShadowToast.reset();
        // After the swap to the image-filter client, leaving the host is still blocked.
        client(activity.webView3).onPageStarted(activity.webView3, "https://elsewhere.example/", null);
        assertEquals(app.getString(R.string.block_site), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.lock_btn_3);
        ShadowToast.reset();
        client(activity.webView3).onPageStarted(activity.webView3, "https://elsewhere.example/", null);
        // Pressing the lock again frees pane 3, and the foreign host starts with no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adBlockFollowsEachPanesSettingAndIsCounted() throws Exception {
        // Written before start so pane 3 reads its ad-block setting while the screen is created.
        prefs("adblock").edit().putBoolean("view_3_isadblock", true).commit();
        Triple_view activity = start();
        // The application loads the host list at start; a task queued behind it ends after it.
        FutureTask<Void> hostsLoaded = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(hostsLoaded);
        hostsLoaded.get();
        String ad = "https://securepubads.g.doubleclick.net/tag/js/gpt.js";
        // Only pane 3 blocks the listed host; pane 2, whose setting is absent, lets it through,
        // and pane 3 lets an unlisted host through.
        assertNotNull(client(activity.webView3).shouldInterceptRequest(activity.webView3, request(ad)));
        assertNull(client(activity.webView2).shouldInterceptRequest(activity.webView2, request(ad)));
        assertNull(client(activity.webView3).shouldInterceptRequest(activity.webView3, request("https://news.example.com/")));
        activity.onPause();
        // Pausing stores the count, 1 for the one blocked request.
        assertEquals(1, prefs("adnumber").getInt("adnumber", 0));
    }

    @Test
    public void imageBlockAndImageFilterReplaceImages() {
        Triple_view activity = start();
        // Image blocking is set on pane 2 only; pane 1's settings keep loading images.
        click(activity, R.id.imageblock_2);
        assertTrue(activity.webView2.getSettings().getBlockNetworkImage());
        assertFalse(activity.webView1.getSettings().getBlockNetworkImage());

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // performIdentifierAction returns true when the item was handled.
        assertTrue(menu.performIdentifierAction(R.id.image_filter, 0));
        // The filter swaps pane 2's client for a TripleViewImageWebClient and stores "ImageFilter"
        // as true.
        assertTrue(client(activity.webView2) instanceof TripleViewImageWebClient);
        assertTrue(prefs("URL").getBoolean("ImageFilter", false));
        // The image request gets a PNG response with data in place of the real image.
        WebResourceResponse image = client(activity.webView2).shouldInterceptRequest(activity.webView2, request("https://img.example/a.png"));
        assertEquals("image/png", image.getMimeType());
        assertNotNull(image.getData());
    }

    @Test
    public void finishedPagesGoToHistoryAndHistoryOrBookmarkResultsLoadInThePane() {
        Triple_view activity = start();
        WebView[] panes = {activity.webView1, activity.webView2, activity.webView3};
        for (int i = 0; i < 3; i++) {
            // Each pane loads its own URL, h1 to h3, through the armed callbacks.
            visit(panes[i], "https://h" + (i + 1) + ".example/");
        }
        Cursor cursor = new BrowserDatabaseHelper(app).getReadableDatabase().rawQuery("select url from history order by url", null);
        // Three finished loads give three rows; ordered by URL, the last is pane 3's h3 page.
        assertEquals(3, cursor.getCount());
        cursor.moveToLast();
        assertEquals("https://h3.example/", cursor.getString(0));
        cursor.close();

        click(activity, R.id.actionbutton_plus);
        click(activity, R.id.actionbutton_2);
        // The history button shown for pane 2 starts History_list.
        click(activity, R.id.history_button_2);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velronex.ryom.multibrowser.History_list", history.getComponent().getClassName());
        shadowOf(activity).receiveResult(history, Activity.RESULT_OK, new Intent().putExtra("targetURL", "https://chosen.example/"));
        // The result's URL loads into pane 2 alone; pane 1 still shows h1.
        assertEquals("https://chosen.example/", loaded(activity.webView2));
        assertEquals("https://h1.example/", loaded(activity.webView1));
    }

    @Test
    public void privateModeRecordsNoHistory() {
        Triple_view activity = start();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.privatemode, 0);
        assertTrue(prefs("Isprivate_mode").getBoolean("Isprivate_mode", false));
        for (WebView webView : new WebView[] {activity.webView1, activity.webView2, activity.webView3}) {
            visit(webView, "https://private.example/");
        }
        Cursor cursor = new BrowserDatabaseHelper(app).getReadableDatabase().rawQuery("select url from history", null);
        // With private mode on, loads in all three panes add no history rows.
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    @Test
    public void optionsMenuSavesThePatternAndSwitchesSettings() throws Exception {
        // A 20 ms auto-reload period, stored before start so the screen reads it.
        prefs("URL").edit().putLong("auto_reload_duration", 20).commit();
        Triple_view activity = start();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The layout-change item is hidden on this screen.
        assertFalse(menu.findItem(R.id.layout_change).isVisible());

        go((EditText) activity.findViewById(R.id.editText_3), "https://three.example/");
        // Save pattern starts the save_pattern screen with the layout number 3, pane 3's URL as
        // "url3", and a title.
        menu.performIdentifierAction(R.id.save_pattern, 0);
        Intent pattern = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velronex.ryom.multibrowser.save_pattern", pattern.getComponent().getClassName());
        assertEquals(3, pattern.getIntExtra("viewnum", 0));
        assertEquals("https://three.example/", pattern.getStringExtra("url3"));
        assertNotNull(pattern.getStringExtra("title"));

        // The screen-on item sets FLAG_KEEP_SCREEN_ON on the window.
        menu.performIdentifierAction(R.id.screenonoff, 0);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Robolectric's web view has no force-dark support: the item says so and stays off.
        assertFalse(menu.findItem(R.id.darkmode).isEnabled());
        assertEquals(app.getString(R.string.not_supported), menu.findItem(R.id.darkmode).getTitle().toString());

        menu.performIdentifierAction(R.id.action_reload, 0);
        // The real-time sleep lets the 20 ms period pass several times; idling then runs the
        // reloads posted to the main looper.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity.webView2).getReloadInvocations() > 0);
        // A second selection stops auto-reload and says so in a toast.
        menu.performIdentifierAction(R.id.action_reload, 0);
        assertEquals(app.getString(R.string.auto_reload_stop), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensOtherScreensAndGatesTheLargeLayouts() {
        Triple_view activity = start();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.navigation_header)).getMenu();
        // Without a purchase flag, the vigintuple item opens the purchase screen instead of the
        // layout.
        drawer.performIdentifierAction(R.id.menu_vigintuple, 0);
        assertEquals("com.velronex.ryom.multibrowser.Purchase_premiam", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.menu_adblocksetting, 0);
        assertEquals("com.velronex.ryom.multibrowser.adblocksetting", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Share opens a chooser, and none of these three items finishes the screen.
        drawer.performIdentifierAction(R.id.menu_share, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
        // The double layout opens with no purchase check and replaces this screen, which finishes.
        drawer.performIdentifierAction(R.id.menu_double, 0);
        assertEquals("com.velronex.ryom.multibrowser.Double_view", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkBannerShowsConnectAndLoss() {
        Triple_view activity = start();
        // The callback is called directly with null arguments; idling runs any posted banner
        // update before the text is read.
        activity.networkCallback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.No_connection_wifi), activity.networkStatusText.getText().toString());
        activity.networkCallback.onCapabilitiesChanged(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.Connected_to_wifi), activity.networkStatusText.getText().toString());
        // The banner's background is a TransitionDrawable.
        assertTrue(activity.networkStatusText.getBackground() instanceof TransitionDrawable);
    }

    @Test
    public void swipeAndTwoFingerTapFollowTheDetailSettings() {
        // Both detail settings are stored before start so the touch listener reads them.
        prefs("swip").edit().putBoolean("swip", true).commit();
        prefs("twofinger").edit().putBoolean("twofinger", true).commit();
        Triple_view activity = start();
        shadowOf(activity.webView2).setCanGoBack(true);
        activity.mTouch.onTouch(activity.webView2, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        activity.mTouch.onTouch(activity.webView2, MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 300, 100, 0));
        // The finger moves from x=10 through x=300 to x=700 on one line within 100 ms, a rightward
        // swipe that takes pane 2 back one step.
        activity.mTouch.onTouch(activity.webView2, MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 700, 100, 0));
        assertEquals(1, shadowOf(activity.webView2).getGoBackInvocations());

        // A two-finger tap: the second finger lands, the first lifts, then the second: one toggle.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // ACTION_POINTER_DOWN with index 1 in the pointer-index bits means the pointer at index 1
        // landed while index 0 was down; the listener consumes it. Both pointers sit at (0,0).
        assertTrue(activity.mTouch.onTouch(activity.webView3, MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0)));
        // ACTION_POINTER_UP without index bits means the pointer at index 0 lifted.
        activity.mTouch.onTouch(activity.webView3, MotionEvent.obtain(0, 10, MotionEvent.ACTION_POINTER_UP,
                2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // The tap zoomed pane 3: it became the current pane and pane 1 is hidden.
        assertEquals(activity.webView3, activity.getCurrentWebView());
        assertEquals(View.GONE, activity.findViewById(R.id.webview_1_ll).getVisibility());
    }

    @Test
    public void backKeyGoesBackInTheZoomedPaneElseAsksToLeaveAndVolumeKeysScrollWhenSet() {
        Triple_view activity = start();
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        // With the "scroll" setting off, the volume key is not consumed and falls through to the
        // system.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, volume));
        prefs("scroll").edit().putBoolean("scroll", true).commit();
        activity.onPause();
        activity.onResume();
        // After the setting is on and reread through pause and resume, the screen consumes the
        // volume key.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, volume));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(activity.webView1).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // With no pane zoomed, Back does not step back in pane 1 even though it can; it shows the
        // leave dialog instead.
        assertEquals(0, shadowOf(activity.webView1).getGoBackInvocations());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(activity, R.id.actionbutton_plus);
        click(activity, R.id.actionbutton_1);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Once pane 1 is zoomed, Back steps back in it.
        assertEquals(1, shadowOf(activity.webView1).getGoBackInvocations());
    }

    @Test
    public void pickedFilterImageIsStoredAndLoadsNothingInAPane() {
        Triple_view activity = start();
        String before = loaded(activity.webView1);
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/1"));
        // Request code 1000 with RESULT_OK stores the picked content URI under "imageuri".
        activity.onActivityResult(1000, Activity.RESULT_OK, picked);
        assertEquals("content://media/external/images/1", prefs("URL").getString("imageuri", null));
        // Pane 1's last load is unchanged, so the picked image is not opened as a page.
        assertEquals(before, loaded(activity.webView1));
    }

    @Test
    public void lockingAPageWithoutPathLocksItsHost() {
        Triple_view activity = start();
        activity.webView1.loadUrl("https://bare.example");
        click(activity, R.id.lock_btn_1);
        assertEquals("bare.example", activity.lockedSiteFirst);
    }
}
