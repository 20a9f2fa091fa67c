/*
 * Robolectric tests for the six-pane screen's toolbar options, navigation drawer, network banner,
 * back and volume keys, and touch gestures. They reuse SextupleViewTest's helpers to start the
 * screen, fire options and zoom panes. Each test starts a fresh screen through start(), and
 * preferences written with setPref beforehand decide which features are on. Assertions inspect
 * layout visibility and child counts, stored preferences, started intents, toasts and dialogs, and
 * the WebView shadows' reload and back counters.
 */
package com.velronex.ryom.multibrowser;

import static com.velronex.ryom.multibrowser.SextupleViewTest.option;
import static com.velronex.ryom.multibrowser.SextupleViewTest.panes;
import static com.velronex.ryom.multibrowser.SextupleViewTest.start;
import static com.velronex.ryom.multibrowser.SextupleViewTest.view;
import static com.velronex.ryom.multibrowser.SextupleViewTest.zoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The six-pane screen's options menu, drawer, network banner, keys and gestures. */
@RunWith(RobolectricTestRunner.class)
// A phone width where the toolbar holds the layout_change item, whose view the screen animates.
@Config(qualifiers = "w411dp-h731dp")
public class SextupleMenuTest {

    private static void setPref(String file, String key, boolean value) {
        // Mode 0 is Context.MODE_PRIVATE, and commit() writes synchronously, so the next start()
        // sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit().putBoolean(key, value).commit();
    }

    private static String nextStarted(Sextuple_view a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Falls back to the intent's action when it names no component, so implicit intents still
        // compare as strings.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private static MotionEvent touch(int action, float x, long time) {
        // Every event sits at y 100; only x and time vary, which is all the swipe and tap tests
        // need.
        return MotionEvent.obtain(0, time, action, x, 100, 0);
    }

    @Test
    public void layoutChangeCyclesPanesFourAndFiveIntoTheUpperRowAndZoomFollowsThem() {
        Sextuple_view a = start();
        LinearLayout upper = (LinearLayout) view(a, "upper_ll");
        assertTrue(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.layout_change).isVisible());
        option(a, R.id.layout_change);
        // The upper row starts with three panes, and each layout change moves one more in: three,
        // four, five.
        assertEquals(4, upper.getChildCount());
        option(a, R.id.layout_change);
        assertEquals(5, upper.getChildCount());

        // Pane 5 is in the upper row by now, so zooming it must keep that row visible.
        zoom(a, 5);
        assertEquals(View.VISIBLE, upper.getVisibility());
        assertEquals(View.VISIBLE, view(a, "webview_5_ll").getVisibility());
        // A layout change while pane 5 is zoomed leaves the upper row at five.
        option(a, R.id.layout_change);
        assertEquals(5, upper.getChildCount());
        zoom(a, 5);

        option(a, R.id.layout_change);
        // Once pane 5 is unzoomed, the next change wraps back to three panes above and three
        // below.
        assertEquals(3, upper.getChildCount());
        assertEquals(3, ((LinearLayout) view(a, "under_ll")).getChildCount());
    }

    @Test
    public void autoReloadReloadsEveryPaneOnTheSetIntervalUntilStopped() throws Exception {
        // 20 ms is short, so the wait below covers several intervals.
        RuntimeEnvironment.getApplication().getSharedPreferences("URL", 0).edit()
                .putLong("auto_reload_duration", 20L).commit();
        Sextuple_view a = start();
        option(a, R.id.action_reload);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(a.getString(R.string.auto_reload_start)));
        // A real sleep past the interval, then idle() runs whatever main-thread work has come due.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Every pane has reloaded at least once, not just the current one.
        for (WebView w : panes(a)) assertTrue(shadowOf(w).getReloadInvocations() > 0);

        // Tapping the same option again stops the timer.
        option(a, R.id.action_reload);
        assertEquals(a.getString(R.string.auto_reload_stop), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenOnDarkPrivateAndSavePatternOptions() {
        Sextuple_view a = start();
        option(a, R.id.screenonoff);
        // The option sets FLAG_KEEP_SCREEN_ON on the window.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        option(a, R.id.privatemode);
        assertTrue(a.getSharedPreferences("Isprivate_mode", 0).getBoolean("Isprivate_mode", false));
        // A second screen started afterwards reads the stored flag into privateModeEnabled.
        assertTrue(start().privateModeEnabled);

        // Only pane 4 gets a new URL, so the pattern intent must carry it as url4 while url6 keeps
        // the start page.
        a.webView4.loadUrl("https://example.com/four");
        option(a, R.id.save_pattern);
        Intent pattern = shadowOf(a).getNextStartedActivity();
        assertEquals(save_pattern.class.getName(), pattern.getComponent().getClassName());
        // viewnum carries the pane count of this screen, 6.
        assertEquals(6, pattern.getIntExtra("viewnum", 0));
        assertEquals("https://example.com/four", pattern.getStringExtra("url4"));
        assertEquals(SextupleViewTest.FIRST, pattern.getStringExtra("url6"));
    }

    @Test
    public void darkModeIsOfferedOnlyWhereTheWebViewSupportsIt() {
        Sextuple_view a = start();
        android.view.MenuItem dark = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.darkmode);
        // Under the test WebView the dark-mode item is disabled and retitled rather than hidden.
        assertFalse(dark.isEnabled());
        assertEquals(a.getString(R.string.not_supported), dark.getTitle().toString());
    }

    @Test
    public void drawerOpensTheOtherScreensAndGatesTenAndTwentyPanes() {
        Sextuple_view a = start();
        NavigationView nav = a.findViewById(R.id.navigation_header);
        // items and screens are parallel arrays: entry i of one must match entry i of the other. A
        // new drawer item needs its screen at the same index.
        int[] items = {R.id.menu_single, R.id.menu_double, R.id.menu_triple, R.id.menu_quad,
                R.id.menu_decuple, R.id.menu_vigintuple, R.id.menu_about, R.id.menu_adblocksetting,
                R.id.menu_auto_reload_setting, R.id.menu_detail, R.id.menu_tutorial, R.id.menu_pattern,
                R.id.menu_premium};
        // Without a purchase flag, decuple and vigintuple both lead to Purchase_premiam, as does
        // premium, and menu_quad opens MainActivity.
        Class<?>[] screens = {Single_view.class, Double_view.class, Triple_view.class, MainActivity.class,
                Purchase_premiam.class, Purchase_premiam.class, About.class, adblocksetting.class,
                Auto_Reload_intervals_setting.class, Detail_Setting.class, HowToFragmentActivity.class,
                pattern_menu.class, Purchase_premiam.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), nextStarted(a));
        }
        // At least one of these items also finishes the six-pane screen.
        assertTrue(a.isFinishing());

        // With the decuple purchase flag in "MyPref", a fresh screen opens Decuple_view instead of
        // the purchase screen.
        setPref("MyPref", "multiveiwbrowser_decuple", true);
        a = start();
        ((NavigationView) a.findViewById(R.id.navigation_header)).getMenu().performIdentifierAction(R.id.menu_decuple, 0);
        assertEquals(Decuple_view.class.getName(), nextStarted(a));
    }

    @Test
    public void drawerSharesTheAppAndPicksTheFilterImage() {
        Sextuple_view a = start();
        NavigationView nav = a.findViewById(R.id.navigation_header);
        nav.getMenu().performIdentifierAction(R.id.menu_share, 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The share item wraps its ACTION_SEND intent in a chooser, so the inner intent is read
        // from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(a.getString(R.string.share_URL)));

        nav.getMenu().performIdentifierAction(R.id.menu_image_filterchange, 0);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/1");
        // Feeds back a result as if a document were chosen, and the screen must store its URI
        // under "imageuri" in "URL".
        shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image.toString(), a.getSharedPreferences("URL", 0).getString("imageuri", null));
    }

    @Test
    public void networkBannerShowsConnectAndLoss() {
        Sextuple_view a = start();
        TextView banner = a.findViewById(R.id.wifi_bar);
        // The callbacks are called directly with null arguments, and idle() lets any banner update
        // posted to the main thread run before the text is read.
        a.networkCallback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.No_connection_wifi), banner.getText().toString());
        a.networkCallback.onCapabilitiesChanged(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.Connected_to_wifi), banner.getText().toString());
    }

    @Test
    public void backGoesBackInTheZoomedPaneElseAsksToLeave() {
        Sextuple_view a = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        zoom(a, 2);
        shadowOf(a.webView2).setCanGoBack(true);
        // With pane 2 zoomed and able to go back, back calls goBack once and shows no dialog.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(a.webView2).getGoBackInvocations());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(a.webView2).setCanGoBack(false);
        // Once the pane cannot go back, back no longer calls goBack and instead shows a dialog
        // whose positive button finishes the screen.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(a.webView2).getGoBackInvocations());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void volumeKeysPageOnlyWhenScrollIsOn() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        // onKeyDown returns false, leaving the key unhandled, while the scroll switch is off, and
        // true once it is on.
        assertFalse(start().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        setPref("scroll", "scroll", true);
        assertTrue(start().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
    }

    @Test
    public void swipeGoesBackInTheTouchedPaneWhenAllowed() {
        setPref("swip", "swip", true);
        Sextuple_view a = start();
        shadowOf(a.webView3).setCanGoBack(true);
        long t = SystemClock.uptimeMillis();
        // A 350-pixel rightward drag, x 50 to 400 within 20 ms, on pane 3; only pane 3 must go
        // back.
        a.webView3.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, t));
        a.webView3.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, t + 10));
        a.webView3.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 400, t + 20));
        assertEquals(1, shadowOf(a.webView3).getGoBackInvocations());
        assertEquals(0, shadowOf(a.webView1).getGoBackInvocations());
    }

    @Test
    public void twoFingerTapZoomsTheTouchedPaneInItsRowAfterALayoutChange() {
        setPref("twofinger", "twofinger", true);
        Sextuple_view a = start();
        // One layout change moves pane 4 into the upper row, so zooming it must show the upper
        // row.
        option(a, R.id.layout_change);
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Gives the second pointer id 1, while the first keeps the default 0.
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Down and event time are 0, the two pointers sit at the origin, there is no meta or
        // button state, precision is 1, and device, edge flags, source and flags are 0.
        MotionEvent two = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Calls the listener directly with pane 4 as the touched view, rather than dispatching the
        // event.
        a.touchListener.onTouch(a.webView4, two);
        assertEquals(View.VISIBLE, view(a, "upper_ll").getVisibility());
        assertEquals(View.VISIBLE, view(a, "webview_4_ll").getVisibility());
        assertEquals(a.webView4, a.getCurrentWebView());

        // A second two-finger tap on the zoomed pane restores the split layout.
        a.touchListener.onTouch(a.webView4, two);
        assertEquals(View.VISIBLE, view(a, "webview_1_ll").getVisibility());
        assertEquals(View.VISIBLE, view(a, "under_ll").getVisibility());
    }

    @Test
    public void doubleTapZoomsTheFirstPane() {
        Sextuple_view a = start();
        long t = SystemClock.uptimeMillis();
        // Two downs 100 ms apart on pane 5 make the double tap; no final up is sent.
        a.webView5.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, t));
        a.webView5.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, t + 10));
        a.webView5.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, t + 100));
        // Tapping pane 5 hides it and makes pane 1 current with its URL bar shown.
        assertEquals(View.GONE, view(a, "webview_5_ll").getVisibility());
        assertEquals(a.webView1, a.getCurrentWebView());
        assertEquals(View.VISIBLE, a.editBar1.getVisibility());
    }
}
