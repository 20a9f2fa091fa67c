/*
 * Robolectric tests that drive the 20-pane screen's toolbar options and navigation drawer, reusing
 * the start, pane, app and historyRows helpers of VigintupleViewTest. The option and drawer
 * helpers fire a menu item by its id and then drain the main looper, so any work the handler posts
 * has run before the asserts. Settings travel through SharedPreferences files such as "URL",
 * "Isprivate_mode" and "MyPref". Several tests call start() a second time to check that a new
 * screen picks up a value the first one stored.
 */
package com.velronex.ryom.multibrowser;

import static com.velronex.ryom.multibrowser.VigintupleViewTest.app;
import static com.velronex.ryom.multibrowser.VigintupleViewTest.historyRows;
import static com.velronex.ryom.multibrowser.VigintupleViewTest.pane;
import static com.velronex.ryom.multibrowser.VigintupleViewTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The options menu and the drawer of the 20-pane screen. */
@RunWith(RobolectricTestRunner.class)
public class VigintupleMenuTest {

    /**
     * Finds the item in the toolbar's inflated menu and runs its action. Returns whether the menu
     * handled the id, so a true result shows the item exists and is wired.
     */
    static boolean option(Activity a, int id) {
        Menu menu = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
        boolean done = menu.performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    /**
     * Uses the drawer's NavigationView menu rather than the toolbar. getNextStartedActivity
     * removes the intent from the shadow's queue, so each call sees only starts made since the
     * last one, or null if there were none.
     */
    static Intent drawer(Activity a, int id) {
        ((NavigationView) a.findViewById(R.id.navigation_header)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Builds a minimal subframe GET request for a PNG, with no gesture, no redirect and no
     * headers, and hands it to the pane's WebViewClient. A null result means the request loads
     * normally; a non-null result means the client substituted content.
     */
    static WebResourceResponse image(WebView pane) {
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://img.example/photo.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        return shadowOf(pane).getWebViewClient().shouldInterceptRequest(pane, request);
    }

    @Test
    public void autoReloadReloadsAllPanesAtTheSetIntervalUntilStopped() throws Exception {
        // The 50 ms interval is written before start() so the screen has it when the timer begins.
        prefs("URL").edit().putLong("auto_reload_duration", 50).commit();
        Vigintuple_view screen = start();
        // Takes pane 20's reload count as a baseline, so the test only needs the count to grow and
        // does not depend on an exact number of ticks.
        int reloads = shadowOf(pane(screen, 20)).getReloadInvocations();
        assertTrue(option(screen, R.id.action_reload));
        // Only the start of the toast text is fixed; anything after the auto_reload_start string
        // is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app().getString(R.string.auto_reload_start)));
        // The timer runs on its own thread and posts the reloads to the screen.
        for (int i = 0; i < 100 && shadowOf(pane(screen, 20)).getReloadInvocations() == reloads; i++) {
            // The loop allows up to 100 rounds of 50 ms, about 5 seconds. Sleeping lets the timer
            // thread fire, idling runs the reloads it posted, and the loop exits as soon as the
            // count changes.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(pane(screen, 20)).getReloadInvocations() > reloads);
        // A second press of the same item turns auto reload off, which the stop toast confirms.
        option(screen, R.id.action_reload);
        assertEquals(app().getString(R.string.auto_reload_stop), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenStaysOnWhenChosen() {
        Vigintuple_view screen = start();
        option(screen, R.id.screenonoff);
        // Tests the single flag bit, because the window may have other flags set as well.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void imageFilterReplacesImagesAndStaysOnAtTheNextStart() {
        Vigintuple_view screen = start();
        // With the filter off, the client returns null for images, so they load as usual.
        assertNull(image(pane(screen, 11)));
        option(screen, R.id.image_filter);
        assertEquals("image/png", image(pane(screen, 11)).getMimeType());
        assertTrue(prefs("URL").getBoolean("ImageFilter", false));
        // A freshly started screen reads the stored "ImageFilter" flag, so its panes replace
        // images without the item being pressed again.
        assertEquals("image/png", image(pane(start(), 20)).getMimeType());
    }

    @Test
    public void storedDarkModeIsAppliedAndTheItemIsOffWhereTheWebViewLacksIt() {
        // The preference file and its key share the name "Isdark_mode".
        prefs("Isdark_mode").edit().putBoolean("Isdark_mode", true).commit();
        Vigintuple_view screen = start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MenuItem item = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.darkmode);
        assertTrue(item.isChecked());
        // Robolectric's WebView has no force-dark support.
        assertFalse(item.isEnabled());
        assertEquals(app().getString(R.string.not_supported), item.getTitle().toString());
        // The default night mode is static AppCompat state, so it is reset here to keep later
        // tests in the same JVM from starting in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Sends each pane 1 to 20 a page start followed by a page finish, using the base URL with the
     * pane number appended, so every pane records a distinct address.
     */
    static void finishOnEveryPane(Activity screen, String url) {
        for (int n = 1; n <= 20; n++) {
            shadowOf(pane(screen, n)).getWebViewClient().onPageStarted(pane(screen, n), url + n, null);
            shadowOf(pane(screen, n)).getWebViewClient().onPageFinished(pane(screen, n), url + n);
        }
    }

    @Test
    public void privateModeStopsHistoryOnEveryPaneWithTheImageFilterOnAndOff() {
        Vigintuple_view screen = start();
        option(screen, R.id.privatemode);
        assertTrue(prefs("Isprivate_mode").getBoolean("Isprivate_mode", false));
        finishOnEveryPane(screen, "https://secret.example/");
        // Toggling the image filter between the two rounds checks that private mode holds whether
        // the filter is on or off.
        option(screen, R.id.image_filter);
        finishOnEveryPane(screen, "https://filtered.example/");
        // All 40 finished pages fall inside private mode, so nothing reaches the history table.
        assertEquals(0, historyRows());
        option(screen, R.id.privatemode);
        finishOnEveryPane(screen, "https://open.example/");
        // With private mode off again, the 20 finished pages give one row each.
        assertEquals(20, historyRows());
    }

    @Test
    public void savePatternSendsTheTwentyPanes() {
        Vigintuple_view screen = start();
        // Pane 20 gets a distinctive URL so the test can tell that the last extra carries that
        // pane's current address.
        pane(screen, 20).loadUrl("https://last.example/");
        option(screen, R.id.save_pattern);
        Intent save = shadowOf(screen).getNextStartedActivity();
        assertEquals(save_pattern.class.getName(), save.getComponent().getClassName());
        // The "viewnum" extra tells save_pattern how many panes to expect, here 20.
        assertEquals(20, save.getIntExtra("viewnum", 0));
        assertEquals("https://last.example/", save.getStringExtra("url20"));
    }

    @Test
    public void drawerOpensTheOtherLayoutsAndTenPanesOnlyWhenPurchased() {
        Vigintuple_view screen = start();
        // Without the purchase flag, the ten-pane item leads to Purchase_premiam and the screen
        // stays open. Choosing another layout, as with the double view next, finishes the screen.
        assertEquals(Purchase_premiam.class.getName(), drawer(screen, R.id.menu_decuple).getComponent().getClassName());
        assertFalse(screen.isFinishing());
        assertEquals(Double_view.class.getName(), drawer(screen, R.id.menu_double).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The "multiveiwbrowser_decuple" flag in "MyPref" marks the purchase. A new screen started
        // after it opens Decuple_view directly.
        prefs("MyPref").edit().putBoolean("multiveiwbrowser_decuple", true).commit();
        Vigintuple_view bought = start();
        assertEquals(Decuple_view.class.getName(), drawer(bought, R.id.menu_decuple).getComponent().getClassName());
        assertTrue(bought.isFinishing());
    }

    @Test
    public void drawerOpensTheSettingsScreens() {
        Vigintuple_view screen = start();
        // items and screens are parallel arrays: items[i] must open screens[i], so both must be
        // edited together.
        int[] items = {R.id.menu_about, R.id.menu_adblocksetting, R.id.menu_auto_reload_setting, R.id.menu_detail,
                R.id.menu_tutorial, R.id.menu_pattern};
        Class<?>[] screens = {About.class, adblocksetting.class, Auto_Reload_intervals_setting.class, Detail_Setting.class,
                HowToFragmentActivity.class, pattern_menu.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i].getName(), drawer(screen, items[i]).getComponent().getClassName());
        }
        // Settings screens open on top of this one without finishing it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void shareOpensOnlyTheChooser() {
        Vigintuple_view screen = start();
        Intent chooser = drawer(screen, R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent, whose text must include the share_URL string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app().getString(R.string.share_URL)));
        // drawer() has already consumed the chooser intent, so null here shows that no second
        // activity was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void pickedFilterImageIsKept() {
        Vigintuple_view screen = start();
        Intent pick = drawer(screen, R.id.menu_image_filterchange);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // A fake content URI stands for the picked image. receiveResult delivers it to the
        // screen's result handler as the answer to the pick intent.
        Intent result = new Intent().setData(Uri.parse("content://images/42"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("content://images/42", prefs("URL").getString("imageuri", null));
        assertEquals(app().getString(R.string.Image_set), ShadowToast.getTextOfLatestToast());
    }
}
