/*
 * Robolectric tests that drive the single-pane browser screen Single_view through its URL bar,
 * floating buttons, menus, drawer, key and touch handlers. Each test checks the outcome in the
 * shadow web view, toasts, started intents, shared preferences or the history table. The setup
 * method waits on the serial AsyncTask executor, then builds and resumes the activity, idles the
 * main looper and keeps the screen's web view for every test. finishLoad stands in for the web
 * engine by calling the page callbacks in load order, and historyRows counts the stored history
 * rows for one URL. Tests that change a preference pause and resume the controller so the screen
 * reads the new value before acting.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import app.browser.BrowserDatabaseHelper;
import app.browser.SingleHistoryWebClient;
import app.browser.SingleTabWebViewClient;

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
public class SingleViewTest {

    /**
     * Kept alongside the activity so tests can pause, resume, stop and destroy it, which is how
     * they make the screen reread preferences or save its state.
     */
    private ActivityController<Single_view> controller;
    private Single_view screen;
    private WebView web;

    @Before
    public void start() throws Exception {
        // The application starts loading the ad host list; a task queued behind it ends after it.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        // get() blocks the test thread until the marker task has run; the serial executor runs one
        // task at a time in queue order, so the ad-block assertions do not depend on timing.
        after.get();
        // setup() takes the activity through create, start and resume, so the screen has already
        // loaded its first page and installed its clients before any test reads them.
        controller = Robolectric.buildActivity(Single_view.class).setup();
        screen = controller.get();
        // Runs the tasks the screen posted to the main looper while starting, so every test begins
        // from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The single pane's web view; its shadow records the loads, reloads and back calls that
        // the assertions count.
        web = screen.findViewById(R.id.webview1);
    }

    /**
     * Opens a preference file by name in the test application; the screen reads and writes the
     * same files, so a value put here is what the screen sees the next time it reads preferences.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void finishLoad(String url, String title) {
        // Plays the web view's part: the page starts, reports its progress and finishes.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The page-started callback comes first; the lock test shows this same callback is where a
        // URL is checked against a locked host.
        client.onPageStarted(web, url, null);
        // Records the URL in the shadow web view's back-forward history, as a real navigation
        // would, before progress and the finish are reported.
        shadowOf(web).pushEntryToHistory(url);
        // Full progress goes through the chrome client, the second client the screen installs,
        // ahead of the finish callback on the web view client.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        client.onPageFinished(web, url);
    }

    private int historyRows(String url) {
        // Opens the database through the app's own helper, so the count reflects the rows the
        // screen's clients wrote.
        SQLiteDatabase db = new BrowserDatabaseHelper(screen).getReadableDatabase();
        // The URL is bound as a query argument, so characters such as '?' or '&' in it need no
        // escaping; only the number of matching rows is used.
        Cursor c = db.rawQuery("select title from history where url = ?", new String[] {url});
        int n = c.getCount();
        // The cursor is closed before returning, so each call releases its result set.
        c.close();
        return n;
    }

    @Test
    public void urlBarLoadsResolvedAddressKeepsItAndClears() {
        // With nothing stored yet, the first start loads the bundled asset page.
        assertEquals("file:///android_asset/first.html", shadowOf(web).getLastLoadedUrl());
        EditText bar = screen.findViewById(R.id.editText_1);
        bar.setText("example.com");
        // The editor action is what submits the bar; the test calls it as the keyboard's Go key
        // would.
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.com", shadowOf(web).getLastLoadedUrl());
        bar.setText("cats and dogs");
        // Text with spaces becomes a search query with the spaces left as they are: "cats and
        // dogs" loads the search URL ending "q=cats and dogs".
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.google.co.jp/search?q=cats and dogs", shadowOf(web).getLastLoadedUrl());
        bar.setText("rock & roll #1");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Characters that would split or end the query are escaped while spaces stay: "&" becomes
        // "%26" and "#" becomes "%23", so "rock & roll #1" ends in "q=rock %26 roll %231", where
        // the final "1" simply follows the escape.
        assertEquals("https://www.google.co.jp/search?q=rock %26 roll %231", shadowOf(web).getLastLoadedUrl());

        // After a finished load the bar shows the page's URL, the URL is stored under "URL_1", and
        // "lastview" is 1, the number the launcher test maps to this screen.
        finishLoad("https://example.org/", "Example");
        assertEquals("https://example.org/", bar.getText().toString());
        assertEquals("https://example.org/", prefs("URL").getString("URL_1", null));
        assertEquals(1, prefs("URL").getInt("lastview", 0));

        // The clear button empties the bar but leaves the stored URL, which the restart below
        // still loads.
        screen.findViewById(R.id.url_clear_button_1).performClick();
        assertEquals("", bar.getText().toString());

        // Destroying this screen and building a new one checks that the stored URL, not the asset
        // page, is loaded on the next start.
        controller.pause().stop().destroy();
        Single_view next = Robolectric.buildActivity(Single_view.class).setup().get();
        assertEquals("https://example.org/", shadowOf((WebView) next.findViewById(R.id.webview1)).getLastLoadedUrl());
    }

    @Test
    public void floatingMenuOpensAndDrivesThePane() {
        // The plus button toggles the floating menu; buttonsShown and the clickable state of the
        // menu's buttons change together.
        screen.findViewById(R.id.actionbutton_plus).performClick();
        assertTrue(screen.buttonsShown);
        assertTrue(screen.findViewById(R.id.actionbutton_reload).isClickable());

        screen.findViewById(R.id.actionbutton_reload).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // The shadow is told there is history to go back to, so the back button's goBack call is
        // expected.
        shadowOf(web).setCanGoBack(true);
        screen.findViewById(R.id.actionbutton_back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // The scroll buttons are clicked without an assertion; the test requires only that they
        // run without error on this pane.
        screen.findViewById(R.id.action_go_up).performClick();
        screen.findViewById(R.id.action_go_down).performClick();

        // A second press closes the menu and makes its buttons unclickable again.
        screen.findViewById(R.id.actionbutton_plus).performClick();
        assertFalse(screen.buttonsShown);
        assertFalse(screen.findViewById(R.id.actionbutton_reload).isClickable());
    }

    @Test
    public void lockKeepsThePaneOnItsHost() {
        // The lock takes the host of the page shown when it is pressed, here example.org.
        finishLoad("https://example.org/news", "News");
        screen.findViewById(R.id.lock_btn_1).performClick();
        assertEquals(screen.getString(R.string.block_mode), ShadowToast.getTextOfLatestToast());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // The toast log is cleared so the null check below proves the same-host URL raised no
        // toast.
        ShadowToast.reset();
        client.onPageStarted(web, "https://example.org/other", null);
        assertNull(ShadowToast.getLatestToast());
        // A URL on a different host raises the block_site toast.
        client.onPageStarted(web, "https://elsewhere.net/", null);
        assertEquals(screen.getString(R.string.block_site), ShadowToast.getTextOfLatestToast());

        // A second press releases the lock, after which the other host starts without a toast.
        screen.findViewById(R.id.lock_btn_1).performClick();
        ShadowToast.reset();
        client.onPageStarted(web, "https://elsewhere.net/", null);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void adBlockAnswersListedHostsEmptyAndCountsThem() {
        String ad = "https://securepubads.g.doubleclick.net/tag/js/gpt.js";
        WebViewClient client = shadowOf(web).getWebViewClient();
        // With ad blocking off, the default, even a listed host gets null, which tells the web
        // view to fetch it as usual.
        assertNull(client.shouldInterceptRequest(web, ad));

        // The setting is per pane, keyed "view_1_isadblock"; pausing and resuming makes the screen
        // read it.
        prefs("adblock").edit().putBoolean("view_1_isadblock", true).commit();
        controller.pause().resume();
        // A non-null response for a listed host replaces the real one, so the ad is not fetched.
        WebResourceResponse blocked = client.shouldInterceptRequest(web, ad);
        assertNotNull(blocked);
        // The same listed host asked again is blocked and counted again.
        client.shouldInterceptRequest(web, ad);
        // A host that is not on the list still gets null.
        assertNull(client.shouldInterceptRequest(web, "https://www.example.com/app.js"));

        // Pausing stores the count: the two requests blocked after the setting went on give 2,
        // while the request made with blocking off is not counted.
        controller.pause();
        assertEquals(2, prefs("adnumber").getInt("adnumber", 0));
    }

    @Test
    public void imageBlockAndImageFilter() throws Exception {
        // Each press of the image-block button flips network-image blocking in the web view's
        // settings.
        screen.findViewById(R.id.imageblock_1).performClick();
        assertTrue(web.getSettings().getBlockNetworkImage());
        screen.findViewById(R.id.imageblock_1).performClick();
        assertFalse(web.getSettings().getBlockNetworkImage());

        MenuItem filter = ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.image_filter);
        // Choosing the image filter swaps the web view's client for SingleHistoryWebClient and
        // stores "ImageFilter" as true.
        screen.onOptionsItemSelected(filter);
        assertTrue(shadowOf(web).getWebViewClient() instanceof SingleHistoryWebClient);
        assertTrue(prefs("URL").getBoolean("ImageFilter", false));
        WebResourceRequest image = request("https://example.org/photo.webp");
        // An image request gets a PNG response built from the raw defaultfilter resource; the
        // equal available() byte counts tie the response data to that resource.
        WebResourceResponse replaced = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, image);
        assertEquals("image/png", replaced.getMimeType());
        assertEquals(screen.getResources().openRawResource(R.raw.defaultfilter).available(),
                replaced.getData().available());

        // Choosing the filter again puts back a SingleTabWebViewClient.
        screen.onOptionsItemSelected(filter);
        assertTrue(shadowOf(web).getWebViewClient() instanceof SingleTabWebViewClient);
    }

    private static WebResourceRequest request(String url) {
        // Only the URL varies; the other answers describe a plain GET for a sub-resource rather
        // than the main frame, with no gesture or redirect, and null headers.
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
    public void historyIsRecordedUnlessPrivateAndButtonsReturnUrls() {
        // A finished load writes one history row for its URL.
        finishLoad("https://example.org/a", "A");
        assertEquals(1, historyRows("https://example.org/a"));

        MenuItem privateItem = ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.privatemode);
        // Private mode is a toggle stored in the "Isprivate_mode" preference; while it is on,
        // finished loads add no rows.
        screen.onOptionsItemSelected(privateItem);
        assertTrue(prefs("Isprivate_mode").getBoolean("Isprivate_mode", false));
        finishLoad("https://example.org/b", "B");
        assertEquals(0, historyRows("https://example.org/b"));

        screen.findViewById(R.id.history_button).performClick();
        // The history screen is started for a result, and the result's "targetURL" extra is loaded
        // in the pane.
        Intent history = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(History_list.class.getName(), history.getComponent().getClassName());
        shadowOf(screen).receiveResult(history, Activity.RESULT_OK, new Intent().putExtra("targetURL", "https://example.net/"));
        assertEquals("https://example.net/", shadowOf(web).getLastLoadedUrl());

        // The bookmark button passes the page now in the pane, the URL just loaded from the
        // history result, in its "URL" extra.
        screen.findViewById(R.id.actionbutton_bookmark).performClick();
        Intent bookmark = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Bookmark.class.getName(), bookmark.getComponent().getClassName());
        assertEquals("https://example.net/", bookmark.getStringExtra("URL"));
    }

    @Test
    public void optionsMenuItems() {
        MenuItem reload = ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_reload);
        // The duration is in milliseconds: 90000 ms is 90 s, which the start toast ends with as 1
        // minute 30 seconds.
        prefs("URL").edit().putLong("auto_reload_duration", 90000L).commit();
        screen.onOptionsItemSelected(reload);
        assertTrue(screen.autoReloadRunning);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("1" + screen.getString(R.string.Min) + "30" + screen.getString(R.string.Sec)));
        // A second selection of the same item stops the timer.
        screen.onOptionsItemSelected(reload);
        assertFalse(screen.autoReloadRunning);

        // The screen-on item sets FLAG_KEEP_SCREEN_ON on the window's attributes.
        screen.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.screenonoff));
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Dark mode is stored in "Isdark_mode"; the save-pattern item stays hidden on this
        // one-pane screen.
        screen.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.darkmode));
        assertTrue(prefs("Isdark_mode").getBoolean("Isdark_mode", false));
        assertFalse(((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.save_pattern).isVisible());
    }

    @Test
    public void drawerOpensScreensAndGatesTheLargeLayouts() {
        NavigationView nav = screen.findViewById(R.id.navigation_header);
        // Without a purchase flag for the decuple layout, its drawer item opens the purchase
        // screen and this screen keeps running.
        nav.getMenu().performIdentifierAction(R.id.menu_decuple, 0);
        assertEquals(Purchase_premiam.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());

        nav.getMenu().performIdentifierAction(R.id.menu_about, 0);
        assertEquals(About.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Share starts a chooser whose wrapped intent streams the raw share_image resource by its
        // android.resource URI.
        nav.getMenu().performIdentifierAction(R.id.menu_share, 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("android.resource://com.velronex.ryom.multibrowser/" + R.raw.share_image),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        // With the "multiveiwbrowser_vigintuple" flag set, the same kind of drawer item opens
        // Vigintuple_view and finishes this screen.
        prefs("MyPref").edit().putBoolean("multiveiwbrowser_vigintuple", true).commit();
        nav.getMenu().performIdentifierAction(R.id.menu_vigintuple, 0);
        assertEquals(Vigintuple_view.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void networkBannerBackAndVolumeKeys() {
        // The callback is called directly with a null network; the looper is idled so any update
        // posted to it has run before the banner text is read.
        screen.networkCallback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView banner = screen.findViewById(R.id.wifi_bar);
        assertEquals(screen.getString(R.string.No_connection_wifi), banner.getText().toString());
        // A capability change, here with null arguments, switches the banner back to the connected
        // text.
        screen.networkCallback.onCapabilitiesChanged(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.Connected_to_wifi), banner.getText().toString());

        shadowOf(web).setCanGoBack(true);
        // With history to return to, Back steps back in the web view.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        // With no history, Back opens a confirmation dialog instead, and its positive button
        // finishes the activity.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void swipeGoesBackOnlyWhenTheSettingIsOn() {
        // The gesture runs from x=100 to x=700 at the same height, a 600-pixel move to the right
        // within 50 ms; the velocities passed to onFling are zero.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 700, 300, 0);
        shadowOf(web).setCanGoBack(true);
        web.dispatchTouchEvent(down);
        // The fling listener is called directly; with the "swip" setting off, the default, no back
        // step happens.
        screen.flingListener.onFling(down, up, 0, 0);
        assertEquals(0, shadowOf(web).getGoBackInvocations());

        // Once the setting is on and reread through pause and resume, the same fling goes back
        // exactly once.
        prefs("swip").edit().putBoolean("swip", true).commit();
        controller.pause().resume();
        screen.flingListener.onFling(down, up, 0, 0);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
