/*
 * Drives MainActivity under Robolectric through its URL bars, floating menu, toolbar menu, drawer,
 * web view clients and input handlers, then checks loads, preferences, history rows, toasts and
 * started screens. Most tests get their screen from start, which builds the activity through setup
 * and then drains the main looper, so posted work has run before the first check. Steps are
 * observed through shared preferences, the history table and the web view shadows, which record
 * loads, reloads and back calls. Some tests write preferences before starting the activity, so
 * those settings are already in place when it starts.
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
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import app.browser.BrowserDatabaseHelper;

import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The view-screen jobs on MainActivity's four panes, started as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opens the app's private preferences file by name, which is where the tests both seed
     * settings and read back what the activity stored.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Runs the full create, start and resume sequence with the given intent, then idles the main
     * looper so work posted during startup has already run when the caller asserts.
     */
    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Starts the activity the way the launcher does, with an explicit intent and no extras, so
     * every pane gets its default page.
     */
    private static MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Looks up the item in the toolbar's own menu and hands it to onOptionsItemSelected, taking
     * the same path as a real menu tap.
     */
    private static void menu(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(id));
    }

    /**
     * The shadow keeps the client the activity installed, so tests can call its page and request
     * callbacks directly without a real network.
     */
    private static WebViewClient client(WebView webView) {
        return shadowOf(webView).getWebViewClient();
    }

    /**
     * Counts history rows whose url matches exactly, through a fresh helper each call; cursor and
     * database are closed before returning, so repeated calls leave nothing open.
     */
    private static int historyRows(String url) {
        SQLiteDatabase db = new BrowserDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor c = db.rawQuery("select * from history where url = ?", new String[]{url});
        int n = c.getCount();
        c.close();
        db.close();
        return n;
    }

    @Test
    public void urlBarGoLoadsResolvedUrlInItsPaneAndItComesBackOnNextStart() {
        MainActivity activity = start();
        // The test expects startup itself to store 4 under lastview and to put the bundled
        // first.html in pane 3.
        assertEquals(4, prefs("URL").getInt("lastview", 0));
        assertEquals("file:///android_asset/first.html", shadowOf(activity.webView3).getLastLoadedUrl());
        EditText urlBar = activity.findViewById(R.id.editText_3);
        urlBar.setText("example.com");
        urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.com", shadowOf(activity.webView3).getLastLoadedUrl());
        // Reporting 100 percent progress makes the bar show the loaded address in place of the
        // typed text.
        shadowOf(activity.webView3).getWebChromeClient().onProgressChanged(activity.webView3, 100);
        assertEquals("http://example.com", urlBar.getText().toString());
        urlBar.setText("cats");
        // The clear button empties the bar even after other text has been typed.
        click(activity, R.id.url_clear_button_3);
        assertEquals("", urlBar.getText().toString());

        // A second start restores pane 3's last address while pane 1 keeps the default page, so
        // addresses are kept per pane.
        MainActivity next = start();
        assertEquals("http://example.com", shadowOf(next.webView3).getLastLoadedUrl());
        assertEquals("file:///android_asset/first.html", shadowOf(next.webView1).getLastLoadedUrl());
    }

    @Test
    public void savedPatternOpensWithItsFourUrls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (int n = 1; n <= 4; n++) {
            // Extras are keyed targetURL_1 to targetURL_4, one per pane in order; the check below
            // maps key n to pane n, at array index n - 1.
            intent.putExtra("targetURL_" + n, "https://p" + n + ".example.com/");
        }
        MainActivity activity = start(intent);
        WebView[] panes = {activity.webView1, activity.webView2, activity.webView3, activity.webView4};
        for (int n = 1; n <= 4; n++) {
            assertEquals("https://p" + n + ".example.com/", shadowOf(panes[n - 1]).getLastLoadedUrl());
        }
    }

    @Test
    public void floatingMenuZoomsAPaneAndItsButtonsActOnIt() {
        MainActivity activity = start();
        // The plus button opens the floating menu, and its pane items must then be clickable.
        click(activity, R.id.actionbutton_plus);
        assertTrue(activity.menuOpen && activity.menuItem2.isClickable());
        // Picking pane 2 closes the menu and zooms that pane: pane 1's container and the under_ll
        // row are hidden and pane 2's edit bar is shown.
        click(activity, R.id.actionbutton_2);
        assertFalse(activity.menuOpen);
        assertEquals(View.GONE, activity.findViewById(R.id.webview_1_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.under_ll).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview_2_editbar).getVisibility());

        // A long press on the menu button opens the sub menu, whose buttons act on the zoomed
        // pane.
        activity.menuButton.performLongClick();
        assertTrue(activity.subMenuOpen && activity.subMenuItem1.isClickable());
        click(activity, R.id.actionbutton_reload);
        // Reload reaches only the zoomed pane 2; pane 1's zero count shows nothing else was
        // touched.
        assertEquals(1, shadowOf(activity.webView2).getReloadInvocations());
        assertEquals(0, shadowOf(activity.webView1).getReloadInvocations());
        // Gives pane 2 history before back is pressed, so the goBack call can be counted.
        shadowOf(activity.webView2).setCanGoBack(true);
        click(activity, R.id.actionbutton_back);
        assertEquals(1, shadowOf(activity.webView2).getGoBackInvocations());
        // The up and down buttons are only clicked here; nothing is asserted about their effect.
        click(activity, R.id.action_go_up);
        click(activity, R.id.action_go_down);

        // Pressing plus while the sub menu is open closes it, and picking pane 2 again undoes the
        // zoom: under_ll returns and the edit bar hides.
        click(activity, R.id.actionbutton_plus);
        assertFalse(activity.subMenuOpen);
        click(activity, R.id.actionbutton_2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.under_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.webview_2_editbar).getVisibility());

        click(activity, R.id.actionbutton_plus);
        // Reload all reaches pane 4 as well; its count is 1 because nothing reloaded it earlier.
        click(activity, R.id.actionbutton_reload_all);
        assertEquals(1, shadowOf(activity.webView4).getReloadInvocations());
        activity.webView1.loadUrl("https://one.example.com/");
        // Broadcast copies pane 1's address into the other panes (checked on pane 4) and confirms
        // with a toast.
        click(activity, R.id.actionbutton_broadcast);
        assertEquals("https://one.example.com/", shadowOf(activity.webView4).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.broadcast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockKeepsAPaneOnItsHostWithoutTouchingTheOthers() {
        MainActivity activity = start();
        activity.webView4.loadUrl("https://news.example.com/today");
        click(activity, R.id.lock_btn_4);
        assertEquals("news.example.com", activity.allowedUrl);
        // Takes the toast count first, so the next two navigations can be shown to raise no toast
        // at all.
        int toasts = ShadowToast.shownToastCount();
        // Panes 1 and 3 are not locked, so leaving for another host must pass silently.
        client(activity.webView1).onPageStarted(activity.webView1, "https://other.org/", null);
        client(activity.webView3).onPageStarted(activity.webView3, "https://other.org/", null);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Pane 4 is locked, so starting a page on another host raises the block toast.
        client(activity.webView4).onPageStarted(activity.webView4, "https://other.org/", null);
        assertEquals(activity.getString(R.string.block_site), ShadowToast.getTextOfLatestToast());
        // A second press on the same lock button clears the allowed host.
        click(activity, R.id.lock_btn_4);
        assertNull(activity.allowedUrl);
    }

    @Test
    public void adBlockFollowsEachPanesSettingAndCountsIntoTheDayTotal() throws Exception {
        // Only pane 3 has ad blocking switched on; pane 4 is left unset to show the default.
        prefs("adblock").edit().putBoolean("view_3_isadblock", true).commit();
        // Stores today's date in the stored day format, so the saved total of 5 is treated as
        // today's and the blocked request adds to it.
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        prefs("adcountday").edit().putString("adcountday", today).commit();
        prefs("adnumber").edit().putInt("adnumber", 5).commit();
        // The serial executor runs tasks one at a time in order, so waiting for this empty task
        // waits for every task queued before it.
        FutureTask<Void> hostsLoaded = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(hostsLoaded);
        hostsLoaded.get();
        // The controller is kept so the activity can be paused later, which is the point at which
        // the count gets written.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String ad = "https://securepubads.g.doubleclick.net/tag/js/gpt.js";
        // Pane 3 answers the ad request itself with a response whose body is empty, so read
        // returns -1 at once.
        WebResourceResponse blocked = client(activity.webView3).shouldInterceptRequest(activity.webView3, ad);
        assertNotNull(blocked);
        assertEquals(-1, blocked.getData().read());
        // Pane 4 returns null for the same request, leaving the load to the web view.
        assertNull(client(activity.webView4).shouldInterceptRequest(activity.webView4, ad));
        // Pausing stores the day total: the seeded 5 plus the one blocked request gives 6.
        controller.pause();
        assertEquals(6, prefs("adnumber").getInt("adnumber", 0));
    }

    @Test
    public void imageBlockAndImageFilterPerPane() throws Exception {
        MainActivity activity = start();
        // Image blocking is a per-pane setting: pane 2 blocks network images and pane 1 does not.
        click(activity, R.id.imageblock_2);
        assertTrue(activity.webView2.getSettings().getBlockNetworkImage());
        assertFalse(activity.webView1.getSettings().getBlockNetworkImage());

        // The image filter is stored as a global flag in the URL preferences instead of per pane.
        menu(activity, R.id.image_filter);
        assertTrue(prefs("URL").getBoolean("ImageFilter", false));
        // A minimal subresource request: only the URL matters here, and it points to a png that is
        // not a main-frame load.
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https://example.com/a.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return null; }
        };
        // With the filter on, pane 4 answers the image request with a non-empty png response of
        // its own.
        WebResourceResponse image = client(activity.webView4).shouldInterceptRequest(activity.webView4, request);
        assertEquals("image/png", image.getMimeType());
        assertTrue(image.getData().read() >= 0);
    }

    @Test
    public void finishedPagesGoToHistoryOnceUnlessPrivate() {
        MainActivity activity = start();
        String url = "https://history.example.com/";
        // Every pane first starts the same page, so each later finish belongs to a page that pane
        // has started.
        for (WebView pane : new WebView[]{activity.webView1, activity.webView2, activity.webView3, activity.webView4}) {
            client(pane).onPageStarted(pane, url, null);
        }
        for (WebView pane : new WebView[]{activity.webView1, activity.webView2, activity.webView3, activity.webView4}) {
            client(pane).onPageFinished(pane, url);
            // Finishing twice in a row must add only one row: four panes, each finishing twice,
            // give 4 rows and not 8.
            client(pane).onPageFinished(pane, url);
        }
        assertEquals(4, historyRows(url));

        // Private mode is a global preference, and while it is on a finished page adds no history
        // row.
        menu(activity, R.id.privatemode);
        assertTrue(prefs("Isprivate_mode").getBoolean("Isprivate_mode", false));
        client(activity.webView2).onPageStarted(activity.webView2, "https://private.example.com/", null);
        client(activity.webView2).onPageFinished(activity.webView2, "https://private.example.com/");
        assertEquals(0, historyRows("https://private.example.com/"));
    }

    @Test
    public void historyAndBookmarkResultsLoadInTheZoomedPane() {
        MainActivity activity = start();
        click(activity, R.id.actionbutton_plus);
        // Zooms pane 3, so that the history result and the bookmark below both work on that pane.
        click(activity, R.id.actionbutton_3);
        click(activity, R.id.history_button_3);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".History_list", history.getComponent().getClassName());
        // Returning a targetURL from the history screen loads it into the zoomed pane 3.
        shadowOf(activity).receiveResult(history, Activity.RESULT_OK,
                new Intent().putExtra("targetURL", "https://chosen.example.com/"));
        assertEquals("https://chosen.example.com/", shadowOf(activity.webView3).getLastLoadedUrl());

        activity.menuButton.performLongClick();
        // The bookmark screen receives the zoomed pane's current address as its URL extra, here
        // the one just chosen from history.
        click(activity, R.id.actionbutton_bookmark);
        Intent bookmark = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".Bookmark", bookmark.getComponent().getClassName());
        assertEquals("https://chosen.example.com/", bookmark.getStringExtra("URL"));
    }

    @Test
    public void optionsMenuSavesPatternAndTogglesScreenAndDarkMode() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The fourth toolbar item is hidden right after start; only its position is checked, not
        // its id.
        assertFalse(toolbar.getMenu().getItem(3).isVisible());
        menu(activity, R.id.save_pattern);
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".save_pattern", save.getComponent().getClassName());
        // The pattern save screen is told the layout has 4 panes and gets each pane's address,
        // with pane 4 still on the default page.
        assertEquals(4, save.getIntExtra("viewnum", 0));
        assertEquals("file:///android_asset/first.html", save.getStringExtra("url4"));

        // Stores 20 as the auto reload duration so that, after the 200 ms sleep and a looper
        // drain, pane 4 has reloaded more than once.
        prefs("URL").edit().putLong("auto_reload_duration", 20L).commit();
        menu(activity, R.id.action_reload);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity.webView4).getReloadInvocations() > 1);
        // Choosing the same item again stops auto reload and says so in a toast.
        menu(activity, R.id.action_reload);
        assertEquals(activity.getString(R.string.auto_reload_stop), ShadowToast.getTextOfLatestToast());

        menu(activity, R.id.screenonoff);
        // Keep screen on is applied as a window flag on the activity.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Dark mode recreates the screen on the next loop turn.
        menu(activity, R.id.darkmode);
        // Dark mode is stored in its own preferences file and sets the app-wide night mode.
        assertTrue(prefs("Isdark_mode").getBoolean("Isdark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void drawerOpensOtherLayoutsAndGatesThePaidOnes() {
        MainActivity activity = start();
        NavigationView drawer = activity.findViewById(R.id.navigation_header);
        // Unpaid, the ten-pane entry leads to the purchase screen and the current screen stays
        // open.
        drawer.getMenu().performIdentifierAction(R.id.menu_decuple, 0);
        assertEquals(activity.getPackageName() + ".Purchase_premiam",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        drawer.getMenu().performIdentifierAction(R.id.menu_about, 0);
        assertEquals(activity.getPackageName() + ".About",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Switching to the six-pane layout starts that screen and finishes this one.
        drawer.getMenu().performIdentifierAction(R.id.menu_sextuple, 0);
        assertEquals(activity.getPackageName() + ".Sextuple_view",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        drawer.getMenu().performIdentifierAction(R.id.menu_share, 0);
        // Share goes out through a chooser, not straight to one app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        drawer.getMenu().performIdentifierAction(R.id.menu_image_filterchange, 0);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Changing the filter image opens the system document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://images/filter.png")));
        // The picked image's content uri is kept in the URL preferences, and pane 1 remains on the
        // default page.
        assertEquals("content://images/filter.png", prefs("URL").getString("imageuri", null));
        assertEquals("file:///android_asset/first.html", shadowOf(activity.webView1).getLastLoadedUrl());
    }

    @Test
    public void networkBannerKeysAndGestures() {
        // Scroll, two-finger and swipe gestures are switched on before start, so the activity
        // starts with them enabled.
        prefs("scroll").edit().putBoolean("scroll", true).commit();
        prefs("twofinger").edit().putBoolean("twofinger", true).commit();
        prefs("swip").edit().putBoolean("swip", true).commit();
        MainActivity activity = start();
        TextView banner = activity.findViewById(R.id.wifi_bar);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Uses the first network callback the activity registered with the connectivity service.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // Losing the network shows the no-connection text once the looper has run whatever the
        // callback posted.
        callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.No_connection_wifi), banner.getText().toString());
        // A capabilities change afterwards switches the banner to the connected text; null
        // arguments are enough for this check.
        callback.onCapabilitiesChanged(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.Connected_to_wifi), banner.getText().toString());

        // Two pointers with ids 0 and 1 and all coordinates at zero, enough for a tap that does
        // not move.
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // A two-finger tap: the second finger lands, the first lifts: one zoom change.
        activity.webView3.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        activity.webView3.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_POINTER_UP,
                2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // The two-finger tap on pane 3 makes it the current pane, so the index is 3.
        assertEquals(3, activity.currentViewIndex());
        shadowOf(activity.webView3).setCanGoBack(true);
        // A fling from x 100 to x 700, 600 pixels to the right, on a pane with history sends it
        // back once and leaves pane 3's edit bar shown.
        activity.swipeListener.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0),
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 700, 0, 0), 0, 0);
        assertEquals(1, shadowOf(activity.webView3).getGoBackInvocations());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview_3_editbar).getVisibility());

        // Volume down is consumed by the activity, which returns true.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history, back goes back in the current pane (second goBack) and opens no dialog.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, shadowOf(activity.webView3).getGoBackInvocations());
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(activity.webView3).setCanGoBack(false);
        // Without history, back opens a dialog that is showing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
