/*
 * Drives the Decuple_view screen under Robolectric through its toolbar options, navigation drawer,
 * network callbacks, keys and touch gestures. Each test checks the screens it starts, the
 * preferences it writes and what its panes do. start, pane and app come from DecupleViewTest.
 * Every test starts a fresh activity with start(). A preference the screen must see is written
 * before the start that should read it. The helpers below fire menu items by id, pop the next
 * started intent and build touch events.
 */
package com.velronex.ryom.multibrowser;

import static com.velronex.ryom.multibrowser.DecupleViewTest.app;
import static com.velronex.ryom.multibrowser.DecupleViewTest.pane;
import static com.velronex.ryom.multibrowser.DecupleViewTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class DecupleViewMenuTest {

    /**
     * Runs the toolbar menu item's action as a tap would. Flag 0 asks for no special handling.
     */
    static void option(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Same as option(), but through the menu held by the navigation view with id
     * navigation_header.
     */
    static void drawer(Activity a, int id) {
        ((NavigationView) a.findViewById(R.id.navigation_header)).getMenu().performIdentifierAction(id, 0);
    }

    static String next(Activity a) {
        // Popping the intent removes it from the queue, so each call reads the next started
        // screen.
        Intent started = shadowOf(a).getNextStartedActivity();
        // Explicit intents give their class name. Implicit ones, such as a chooser, give their
        // action.
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
    }

    @Test
    public void autoReloadReloadsEveryPaneOnItsTimerUntilStopped() throws Exception {
        // The interval is stored before the screen starts and before auto reload is toggled on.
        app().getSharedPreferences("URL", Context.MODE_PRIVATE).edit().putLong("auto_reload_duration", 50L).commit();
        Decuple_view a = start().get();
        option(a, R.id.action_reload);
        assertTrue(a.autoReloadOn);
        // Real time passes first. idle() then runs whatever was posted to the main looper in the
        // meantime, so the reload counts can be read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Pane 1 and pane 10 are the first and last panes, so both ends of the range are checked.
        assertTrue(shadowOf(pane(a, 1)).getReloadInvocations() > 0);
        assertTrue(shadowOf(pane(a, 10)).getReloadInvocations() > 0);
        // A second tap on the same item turns auto reload off again.
        option(a, R.id.action_reload);
        assertFalse(a.autoReloadOn);
    }

    @Test
    public void optionsMenuKeepsScreenOnTogglesDarkModeAndSavesThePattern() {
        Decuple_view a = start().get();
        Menu menu = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.layout_change).isVisible());

        option(a, R.id.screenonoff);
        // FLAG_KEEP_SCREEN_ON is one bit in the window flags, so the test masks it out rather than
        // comparing the whole value.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Robolectric's web view has no force-dark: the item says so and stays off, and the
        // handler is what a supporting device runs.
        MenuItem dark = menu.findItem(R.id.darkmode);
        assertFalse(dark.isEnabled());
        assertEquals(a.getString(R.string.not_supported), dark.getTitle().toString());
        // The handler is called directly because the item is disabled. The first call stores true
        // and forces night mode. The second call returns to following the system.
        a.onOptionsItemSelected(dark);
        assertTrue(app().getSharedPreferences("Isdark_mode", Context.MODE_PRIVATE).getBoolean("Isdark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        a.onOptionsItemSelected(dark);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        // The pattern intent carries each pane's URL under "url" plus its number, so a URL loaded
        // into pane 3 must arrive as url3, with viewnum 10 for the pane count.
        pane(a, 3).loadUrl("https://three.example/");
        option(a, R.id.save_pattern);
        Intent pattern = shadowOf(a).getNextStartedActivity();
        assertEquals(save_pattern.class.getName(), pattern.getComponent().getClassName());
        assertEquals(10, pattern.getIntExtra("viewnum", 0));
        assertEquals("https://three.example/", pattern.getStringExtra("url3"));
    }

    @Test
    public void drawerOpensEachScreenAndTheTwentyPaneOneOnlyWhenPurchased() {
        Decuple_view a = start().get();
        // The purchase flag is unset at this point, so this entry opens the purchase screen
        // instead of the layout.
        drawer(a, R.id.menu_vigintuple);
        assertEquals(Purchase_premiam.class.getName(), next(a));
        // ids and screens are parallel arrays: ids[i] must open screens[i], so both need the same
        // length and order.
        int[] ids = {R.id.menu_about, R.id.menu_adblocksetting, R.id.menu_auto_reload_setting, R.id.menu_detail,
                R.id.menu_tutorial, R.id.menu_pattern, R.id.menu_premium};
        Class<?>[] screens = {About.class, adblocksetting.class, Auto_Reload_intervals_setting.class, Detail_Setting.class,
                HowToFragmentActivity.class, pattern_menu.class, Purchase_premiam.class};
        for (int i = 0; i < ids.length; i++) {
            drawer(a, ids[i]);
            assertEquals(screens[i].getName(), next(a));
        }
        // None of these entries finishes the screen, unlike the layout switches below.
        assertFalse(a.isFinishing());

        drawer(a, R.id.menu_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        drawer(a, R.id.menu_image_filterchange);
        // The image picker is started for a result, so it is read from the for-result queue rather
        // than through next().
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Feeding back a content URI stores it under imageuri and makes pane 1 load something.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
        assertEquals("content://media/picked/1", app().getSharedPreferences("URL", Context.MODE_PRIVATE).getString("imageuri", null));
        assertTrue(shadowOf(pane(a, 1)).getLastLoadedUrl() != null);

        int[] layouts = {R.id.menu_single, R.id.menu_double, R.id.menu_triple, R.id.menu_quad, R.id.menu_sextuple};
        Class<?>[] views = {Single_view.class, Double_view.class, Triple_view.class, MainActivity.class, Sextuple_view.class};
        // Each layout switch finishes the screen it came from, so every case starts a new one.
        // menu_quad leads to MainActivity.
        for (int i = 0; i < layouts.length; i++) {
            Decuple_view b = start().get();
            drawer(b, layouts[i]);
            assertEquals(views[i].getName(), next(b));
            assertTrue(b.isFinishing());
        }

        // The launcher refreshed the flags from billing (unpaid); the purchase is set afterwards.
        Decuple_view paid = start().get();
        app().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("multiveiwbrowser_vigintuple", true).commit();
        // The flag is read when the entry is tapped, so the same entry now opens Vigintuple_view.
        drawer(paid, R.id.menu_vigintuple);
        assertEquals(Vigintuple_view.class.getName(), next(paid));
    }

    @Test
    public void networkBannerFollowsConnectAndLossUntilPaused() {
        ActivityController<Decuple_view> c = start();
        Decuple_view a = c.get();
        TextView banner = a.findViewById(R.id.wifi_bar);
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starting the screen registers exactly one network callback.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // Every registered callback gets the loss. idle() then lets anything they posted to
            // the main looper run before the banner is read.
            callback.onLost(ShadowNetwork.newInstance(7));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.No_connection_wifi), banner.getText().toString());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // A change with empty capabilities is enough to switch the banner to the connected
            // text.
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(7), ShadowNetworkCapabilities.newInstance());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.Connected_to_wifi), banner.getText().toString());
        c.pause();
        // Pausing unregisters the callback, so no banner update can arrive after onPause.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void backKeyGoesBackInTheZoomedPaneElseAsksAboutHistory() {
        Decuple_view a = start().get();
        // With no pane zoomed, back does not navigate. It shows a dialog.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        DecupleViewTest.click(a, "actionbutton_plus");
        // Pressing plus and then 6 selects pane 6 for the checks below.
        DecupleViewTest.click(a, "actionbutton_6");
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Pane 6 cannot go back yet, so back still shows the dialog and calls goBack zero times.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, shadowOf(pane(a, 6)).getGoBackInvocations());
        shadowOf(pane(a, 6)).setCanGoBack(true);
        // Once the pane can go back, one back press calls goBack exactly once.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(pane(a, 6)).getGoBackInvocations());
    }

    @Test
    public void volumeKeysScrollOnlyWhenTheSettingIsOn() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        // The setting is off by default, so the key is left unhandled (false) and falls through to
        // the system.
        assertFalse(start().get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        app().getSharedPreferences("scroll", Context.MODE_PRIVATE).edit().putBoolean("scroll", true).commit();
        // A new screen is started after writing the setting, and it handles the key (true).
        assertTrue(start().get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
    }

    /**
     * Builds an event with one pointer per x value. Pointer ids run from 0 and every pointer sits
     * at y 100. For example, touch(t, t + 100, ACTION_POINTER_DOWN, 50, 90) gives two pointers at
     * x 50 and x 90. Meta state, buttons, device, edge flags, source and flags are 0, and both
     * precisions are 1.
     */
    static MotionEvent touch(long down, long at, int action, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        return MotionEvent.obtain(down, at, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void swipeGoesBackAndTwoFingerTapZoomsAsTheSettingsAllow() {
        // Both gesture settings are written before start so this screen sees them on.
        app().getSharedPreferences("swip", Context.MODE_PRIVATE).edit().putBoolean("swip", true).commit();
        app().getSharedPreferences("twofinger", Context.MODE_PRIVATE).edit().putBoolean("twofinger", true).commit();
        Decuple_view a = start().get();
        View pane3 = pane(a, 3);
        shadowOf(pane(a, 3)).setCanGoBack(true);
        long t = SystemClock.uptimeMillis();
        // A drag to the right from x 50 to x 800 over 30 ms at a constant y of 100 counts as a
        // back swipe on pane 3, which can go back.
        pane3.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, 50));
        pane3.dispatchTouchEvent(touch(t, t + 10, MotionEvent.ACTION_MOVE, 300));
        pane3.dispatchTouchEvent(touch(t, t + 20, MotionEvent.ACTION_MOVE, 550));
        pane3.dispatchTouchEvent(touch(t, t + 30, MotionEvent.ACTION_UP, 800));
        assertEquals(1, shadowOf(pane(a, 3)).getGoBackInvocations());

        View pane7 = pane(a, 7);
        // A second finger on pane 7 zooms it: the layout mode becomes the pane number 7, and pane
        // 1's container is hidden.
        pane7.dispatchTouchEvent(touch(t, t + 100, MotionEvent.ACTION_POINTER_DOWN, 50, 90));
        assertEquals(7, a.getLayoutMode());
        assertEquals(View.GONE, a.findViewById(R.id.webview_1_ll).getVisibility());
    }

    @Test
    public void doubleTapZoomsTheTappedPane() {
        Decuple_view a = start().get();
        View pane5 = pane(a, 5);
        long t = SystemClock.uptimeMillis();
        pane5.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, 50));
        pane5.dispatchTouchEvent(touch(t, t + 10, MotionEvent.ACTION_UP, 50));
        // The second down comes 100 ms after the first, close enough for the pair to count as a
        // double tap.
        pane5.dispatchTouchEvent(touch(t + 100, t + 100, MotionEvent.ACTION_DOWN, 50));
        // As with the two-finger tap, the layout mode equals the zoomed pane's number. Only that
        // pane's container stays visible.
        assertEquals(5, a.getLayoutMode());
        assertEquals(View.GONE, a.findViewById(R.id.webview_1_ll).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.webview_5_ll).getVisibility());
    }
}
