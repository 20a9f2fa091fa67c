/*
 * Robolectric tests of the 20-pane screen's per-pane features, plus static helpers that
 * VigintupleMenuTest imports. Each test starts the activity through launch, then acts by clicking
 * views, sending editor actions and key events, synthesising MotionEvents, or calling the pane's
 * WebViewClient and WebChromeClient callbacks directly through shadows. It checks the results
 * through shadow counters, SharedPreferences and the history table. Many pane buttons appear only
 * after + is tapped, and choosing a numbered button then zooms that pane. The zoomed pane is the
 * one the back, reload, bookmark and history actions apply to.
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
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.browser.BrowserDatabaseHelper;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The per-pane jobs of the 20-pane screen, started the way the launcher starts it (lastview 20). */
@RunWith(RobolectricTestRunner.class)
public class VigintupleViewTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup() takes the activity through its lifecycle up to resumed and visible. Idling the main
     * looper afterwards runs any work posted during creation before the test inspects the screen.
     */
    static ActivityController<Vigintuple_view> launch(Intent intent) {
        ActivityController<Vigintuple_view> c = Robolectric.buildActivity(Vigintuple_view.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    static Vigintuple_view start() {
        return launch(new Intent(app(), Vigintuple_view.class)).get();
    }

    /**
     * Resolves the view id by name at runtime, for example n = 13 gives "webview13", so the tests
     * can loop over panes 1 to 20 without a table of R ids.
     */
    static WebView pane(Activity a, int n) {
        return a.findViewById(a.getResources().getIdentifier("webview" + n, "id", a.getPackageName()));
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts every row of the history table, read through the app's own database helper. The
     * cursor is closed before the count is returned.
     */
    static int historyRows() {
        Cursor c = new BrowserDatabaseHelper(app()).getReadableDatabase().rawQuery("select url from history", null);
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void urlBarGoLoadsTheResolvedUrlInItsPaneAndItComesBackOnTheNextStart() {
        Vigintuple_view screen = start();
        // Starting the screen stores 20 as "lastview" in the "URL" preferences.
        assertEquals(20, app().getSharedPreferences("URL", Context.MODE_PRIVATE).getInt("lastview", 0));
        EditText bar = screen.findViewById(R.id.editText_13);
        bar.setText("example.com");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        WebView pane13 = pane(screen, 13);
        assertEquals("http://example.com", shadowOf(pane13).getLastLoadedUrl());
        assertEquals("file:///android_asset/first.html", shadowOf(pane(screen, 12)).getLastLoadedUrl());
        // The pane's progress client moves its bar, then shows and keeps the URL when the page is done.
        shadowOf(pane13).getWebChromeClient().onProgressChanged(pane13, 40);
        assertEquals(40, ((ProgressBar) screen.findViewById(R.id.progressBar13)).getProgress());
        // Progress 40 moves the bar, and progress 100 marks the page done, which writes the URL
        // back into the bar.
        shadowOf(pane13).getWebChromeClient().onProgressChanged(pane13, 100);
        assertEquals("http://example.com", bar.getText().toString());
        click(screen, R.id.url_clear_button_13);
        assertEquals("", bar.getText().toString());

        // A new screen reopens pane 13 at the URL the first screen kept.
        assertEquals("http://example.com", shadowOf(pane(start(), 13)).getLastLoadedUrl());
    }

    @Test
    public void aSavedPatternOpensWithItsTwentyUrls() {
        Intent intent = new Intent(app(), Vigintuple_view.class);
        // Extras "targetURL_1" to "targetURL_20" carry one address per pane.
        for (int n = 1; n <= 20; n++) intent.putExtra("targetURL_" + n, "https://site" + n + ".example/");
        Vigintuple_view screen = launch(intent).get();
        assertEquals("https://site1.example/", shadowOf(pane(screen, 1)).getLastLoadedUrl());
        assertEquals("https://site20.example/", shadowOf(pane(screen, 20)).getLastLoadedUrl());
    }

    @Test
    public void modeButtonZoomsItsPaneAndTheNavigationButtonsActOnIt() {
        Vigintuple_view screen = start();
        // + reveals the mode buttons, and button 7 zooms pane 7: its container and edit bar stay
        // visible while the others are hidden.
        click(screen, R.id.actionbutton_plus);
        click(screen, R.id.actionbutton_7);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview_7_ll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.webview_8_ll).getVisibility());
        // Pane 7 shows its own edit bar, not pane 8's.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview_7_editbar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.webview_8_editbar).getVisibility());

        WebView pane7 = pane(screen, 7);
        int reloads = shadowOf(pane7).getReloadInvocations();
        screen.findViewById(R.id.actionbutton_plus).performLongClick();
        click(screen, R.id.actionbutton_reload);
        // Exactly one extra reload shows the reload button acted on the zoomed pane 7.
        assertEquals(reloads + 1, shadowOf(pane7).getReloadInvocations());
        // The shadow reports back history, so the back button calls goBack exactly once.
        shadowOf(pane7).setCanGoBack(true);
        click(screen, R.id.actionbutton_back);
        assertEquals(1, shadowOf(pane7).getGoBackInvocations());
        click(screen, R.id.actionbutton_bookmark);
        Intent bookmark = shadowOf(screen).getNextStartedActivity();
        assertEquals(Bookmark.class.getName(), bookmark.getComponent().getClassName());
        // Bookmark receives the zoomed pane's current URL, which is still the bundled start page.
        assertEquals("file:///android_asset/first.html", bookmark.getStringExtra("URL"));

        // Pressing the same button again brings back all twenty panes.
        click(screen, R.id.actionbutton_plus);
        click(screen, R.id.actionbutton_7);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview_8_ll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.webview_7_editbar).getVisibility());
    }

    @Test
    public void reloadAllAndBroadcastReachEveryPane() {
        Vigintuple_view screen = start();
        // The menu's buttons show only once + is tapped.
        assertFalse(screen.findViewById(R.id.actionbutton_reload_all).isShown());
        click(screen, R.id.actionbutton_plus);
        int reloads = shadowOf(pane(screen, 20)).getReloadInvocations();
        click(screen, R.id.actionbutton_reload_all);
        // Pane 20, the last pane, also gets exactly one reload, showing that reload all reaches
        // the end of the range.
        assertEquals(reloads + 1, shadowOf(pane(screen, 20)).getReloadInvocations());

        pane(screen, 1).loadUrl("https://news.example/");
        // Broadcast copies pane 1's URL into the other panes, checked here on pane 2 and pane 20.
        click(screen, R.id.actionbutton_broadcast);
        assertEquals("https://news.example/", shadowOf(pane(screen, 2)).getLastLoadedUrl());
        assertEquals("https://news.example/", shadowOf(pane(screen, 20)).getLastLoadedUrl());
    }

    @Test
    public void lockedPaneStopsPagesOfOtherSites() {
        Vigintuple_view screen = start();
        WebView pane5 = pane(screen, 5);
        pane5.loadUrl("https://www.example.com/page");
        // Locking pane 5 ties it to its current site and shows the block_mode toast.
        click(screen, R.id.lock_btn_5);
        assertEquals(app().getString(R.string.block_mode), ShadowToast.getTextOfLatestToast());

        WebViewClient client = shadowOf(pane5).getWebViewClient();
        // A page from another host starting in the locked pane is refused with the block_site
        // toast.
        client.onPageStarted(pane5, "https://other.org/", null);
        assertEquals(app().getString(R.string.block_site), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts lets the null check below see only toasts raised by pane 6.
        ShadowToast.reset();
        // Pane 6 is not locked.
        shadowOf(pane(screen, 6)).getWebViewClient().onPageStarted(pane(screen, 6), "https://other.org/", null);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void adBlockOfAPaneAnswersAdsEmptyAndCountsThem() throws Exception {
        // AsyncTask's serial executor runs its tasks one after another in order, so waiting on
        // this empty task ensures that every task queued before it has finished before the screen
        // starts.
        FutureTask<Void> hostsLoaded = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(hostsLoaded);
        hostsLoaded.get();
        // Ad blocking is switched on per pane, here only for pane 17, through the key
        // "view_17_isadblock".
        app().getSharedPreferences("adblock", Context.MODE_PRIVATE).edit().putBoolean("view_17_isadblock", true).commit();
        ActivityController<Vigintuple_view> c = launch(new Intent(app(), Vigintuple_view.class));
        String ad = "https://securepubads.g.doubleclick.net/tag/js/gpt.js";
        WebView pane17 = pane(c.get(), 17);
        // The ad request gets a non-null replacement response, while an ordinary page returns null
        // and loads normally.
        assertNotNull(shadowOf(pane17).getWebViewClient().shouldInterceptRequest(pane17, ad));
        assertNull(shadowOf(pane17).getWebViewClient().shouldInterceptRequest(pane17, "https://www.example.com/"));
        WebView pane16 = pane(c.get(), 16);
        // Pane 16 has no blocking flag, so the same ad request passes through.
        assertNull(shadowOf(pane16).getWebViewClient().shouldInterceptRequest(pane16, ad));
        // Pausing the activity stores the count, and the one ad blocked in pane 17 gives
        // "adnumber" 1.
        c.pause();
        assertEquals(1, app().getSharedPreferences("adnumber", Context.MODE_PRIVATE).getInt("adnumber", 0));
    }

    @Test
    public void imageBlockButtonStopsImagesOfItsPane() {
        Vigintuple_view screen = start();
        click(screen, R.id.imageblock_9);
        // Each click of the button toggles image blocking on pane 9's settings only; pane 10 is
        // left unchanged.
        assertTrue(pane(screen, 9).getSettings().getBlockNetworkImage());
        assertFalse(pane(screen, 10).getSettings().getBlockNetworkImage());
        click(screen, R.id.imageblock_9);
        assertFalse(pane(screen, 9).getSettings().getBlockNetworkImage());
    }

    @Test
    public void finishedPagesOfEveryPaneAreRecordedOnce() {
        Vigintuple_view screen = start();
        // Panes 2 and 3 load at the same time; each keeps its own "recorded" flag.
        for (int n : new int[] {2, 3}) {
            shadowOf(pane(screen, n)).getWebViewClient().onPageStarted(pane(screen, n), "https://p" + n + ".example/", null);
        }
        // Pane 3 finishes twice but adds only one row, so three finish calls across two panes give
        // 2 rows.
        for (int n : new int[] {2, 3, 3}) {
            shadowOf(pane(screen, n)).getWebViewClient().onPageFinished(pane(screen, n), "https://p" + n + ".example/");
        }
        assertEquals(2, historyRows());
    }

    @Test
    public void historyButtonOpensTheListAndTheChosenUrlLoadsInTheZoomedPane() {
        Vigintuple_view screen = start();
        click(screen, R.id.actionbutton_plus);
        click(screen, R.id.actionbutton_4);
        click(screen, R.id.history_button_4);
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(History_list.class.getName(), history.getComponent().getClassName());
        // The history screen's result carries the chosen address in "targetURL", and it loads into
        // the zoomed pane 4.
        shadowOf(screen).receiveResult(history, Activity.RESULT_OK, new Intent().putExtra("targetURL", "https://chosen.example/"));
        assertEquals("https://chosen.example/", shadowOf(pane(screen, 4)).getLastLoadedUrl());
    }

    @Test
    public void networkBannerFollowsConnectionLossAndReturn() {
        Vigintuple_view screen = start();
        TextView banner = screen.findViewById(R.id.wifi_bar);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Takes the first network callback the screen registered. onLost should show
        // No_connection_wifi and onCapabilitiesChanged should show Connected_to_wifi; idling after
        // each call runs any banner update posted to the main looper.
        android.net.ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.No_connection_wifi), banner.getText().toString());
        callback.onCapabilitiesChanged(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.Connected_to_wifi), banner.getText().toString());
    }

    /**
     * Sends only ACTION_DOWN and returns whether the activity consumed the key.
     */
    static boolean key(Activity a, int code) {
        return a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /**
     * Builds an event with `pointers` pointers whose ids are 0, 1 and so on, placed 40 px apart
     * starting at x, all at y = 40. For example, 2 pointers at x = 100 sit at 100 and 140. The
     * time argument becomes the event time, so successive calls can form timed gestures.
     */
    static void touch(View v, int action, int pointers, float x, long time) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x + i * 40;
            coords[i].y = 40;
        }
        // The trailing arguments give meta state 0, button state 0, precision 1 on both axes, and
        // device, edge flags, source and flags all 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, time, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backKeyGoesBackInTheZoomedPaneElseAsksToLeave() {
        Vigintuple_view screen = start();
        // With no pane zoomed, back is consumed and opens a leave dialog instead of finishing the
        // screen.
        assertTrue(key(screen, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());

        ShadowDialog.getLatestDialog().dismiss();

        click(screen, R.id.actionbutton_plus);
        click(screen, R.id.actionbutton_6);
        // The zoomed pane 6 has no back history yet, so back still asks to leave and goBack is not
        // called. Once the shadow reports history, the next back press goes back in the pane.
        key(screen, KeyEvent.KEYCODE_BACK);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, shadowOf(pane(screen, 6)).getGoBackInvocations());
        shadowOf(pane(screen, 6)).setCanGoBack(true);
        key(screen, KeyEvent.KEYCODE_BACK);
        assertEquals(1, shadowOf(pane(screen, 6)).getGoBackInvocations());
    }

    @Test
    public void volumeKeysScrollOnlyWhenTheSettingIsOn() {
        // Without the "scroll" setting the volume key is not consumed. With it on, the screen
        // takes the key.
        assertFalse(key(start(), KeyEvent.KEYCODE_VOLUME_DOWN));
        app().getSharedPreferences("scroll", Context.MODE_PRIVATE).edit().putBoolean("scroll", true).commit();
        assertTrue(key(start(), KeyEvent.KEYCODE_VOLUME_DOWN));
    }

    @Test
    public void twoFingerTapZoomsThePaneAndSwipeGoesBack() {
        app().getSharedPreferences("twofinger", Context.MODE_PRIVATE).edit().putBoolean("twofinger", true).commit();
        app().getSharedPreferences("swip", Context.MODE_PRIVATE).edit().putBoolean("swip", true).commit();
        Vigintuple_view screen = start();
        WebView pane3 = pane(screen, 3);
        // A two-finger pointer-down at time 0 zooms pane 3, and a second one at time 10 brings
        // back all the panes.
        touch(pane3, MotionEvent.ACTION_POINTER_DOWN, 2, 100, 0);
        assertEquals(View.GONE, screen.findViewById(R.id.webview_4_ll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview_3_editbar).getVisibility());
        touch(pane3, MotionEvent.ACTION_POINTER_DOWN, 2, 100, 10);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview_4_ll).getVisibility());

        // A left-to-right swipe on pane 3 takes it back.
        shadowOf(pane3).setCanGoBack(true);
        // Down at x = 20, a move to x = 300, and up at x = 600 over 20 ms make a 580 px
        // left-to-right swipe.
        touch(pane3, MotionEvent.ACTION_DOWN, 1, 20, 100);
        touch(pane3, MotionEvent.ACTION_MOVE, 1, 300, 110);
        touch(pane3, MotionEvent.ACTION_UP, 1, 600, 120);
        assertEquals(1, shadowOf(pane3).getGoBackInvocations());
    }

    @Test
    public void doubleTapZoomsTheTappedPane() {
        Vigintuple_view screen = start();
        WebView pane9 = pane(screen, 9);
        // Two taps at the same point, at times 0 and 100, form a double tap, which makes pane 9
        // the active option and zooms it.
        touch(pane9, MotionEvent.ACTION_DOWN, 1, 50, 0);
        touch(pane9, MotionEvent.ACTION_UP, 1, 50, 10);
        touch(pane9, MotionEvent.ACTION_DOWN, 1, 50, 100);
        assertEquals(9, screen.getActiveOption());
        assertEquals(View.GONE, screen.findViewById(R.id.webview_1_ll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview_9_editbar).getVisibility());
    }
}
