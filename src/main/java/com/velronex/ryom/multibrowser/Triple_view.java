/*
 * Runs a browser screen that shows three WebViews at once, each with its own progress bar, URL
 * bar, lock, image block and desktop-mode toggle, and lets one pane be zoomed to fill the area.
 * The zoom state lives in editBar1flag to editBar3flag: getViewMode turns them into a pane number,
 * and getCurrentWebView, the volume and back keys, the floating menus and the results of the
 * history and bookmark screens all act on that pane. onCreate reads the stored settings, wires
 * every listener and picks the start URLs. onResume rereads the settings that other screens may
 * change, and onPause stores the blocked-ad total and stops loading. Web and chrome clients from
 * app.browser read and write this activity's public fields and report back through updateProgress,
 * while the overflow menu toggles auto reload, dark mode, private mode, the image filter client
 * set and the keep-screen-on flag.
 */
package com.velronex.ryom.multibrowser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.browser.BrowserDatabaseHelper;
import app.browser.ClearHistoryDialog;
import app.browser.HistoryDateProvider;
import app.browser.NoConnectionWifiRunnable;
import app.browser.PrivacyModeController;
import app.browser.ReloadClickListener3;
import app.browser.TripleBackClickListener;
import app.browser.TripleChromeClient;
import app.browser.TripleFirstProgressClient;
import app.browser.TripleHistoryClient;
import app.browser.TriplePageDownListener;
import app.browser.TriplePageUpListener;
import app.browser.TripleProgressClient;
import app.browser.TripleReloadClickListener;
import app.browser.TripleReloadClickListener2;
import app.browser.TripleToggleListener;
import app.browser.TripleViewImageWebClient;
import app.browser.TripleViewWebClient;
import app.browser.TripleViewWebClient2;
import app.browser.TripleViewWebClient3;
import app.browser.TripleWebClient;
import app.browser.UrlResolver;
import app.browser.WifiConnectedRunnable2;
import app.util.WebUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Three-pane browser screen. webView1 to webView3 each have their own URL bar, lock, image block
 * and PC mode toggle. The fields the app.browser helpers read keep the helpers' names: pane 1's
 * clients read the *First fields, pane 2's *Second and allowedSite, pane 3's *3, allowedUrl and
 * adBlockEnabled.
 */
public class Triple_view extends AppCompatActivity {

    /**
     * Analytics tracker taken from the application object. Screen and event hits go through it
     * from onCreate, the drawer and the options menu.
     */
    public Tracker tracker;
    public WebView webView1;
    public WebView webView2;
    public WebView webView3;
    /**
     * At most one editBar flag is true after showEdittoolbar, since it sets all three from one
     * pane number. hideEdittoolbar clears all three, and getViewMode reads them in pane order.
     */
    public boolean editBar1flag = false;
    public boolean editBar2flag = false;
    public boolean editBar3flag = false;
    /**
     * updateProgress writes the loaded URL into these bars, and UrlEditorActionListener loads what
     * the user types into them.
     */
    public EditText urlEdit1;
    public EditText urlEdit2;
    public EditText urlEdit3;
    /**
     * The plus button; menuItem1 to 3 zoom a pane, 4 reloads all panes and 5 broadcasts pane 1's
     * URL. subMenuItem1 to 5 are back, page down, page up, reload and bookmark.
     */
    public FloatingActionButton menuButton;
    public FloatingActionButton menuItem1;
    public FloatingActionButton menuItem2;
    public FloatingActionButton menuItem3;
    public FloatingActionButton menuItem4;
    public FloatingActionButton menuItem5;
    public FloatingActionButton subMenuItem1;
    public FloatingActionButton subMenuItem2;
    public FloatingActionButton subMenuItem3;
    public FloatingActionButton subMenuItem4;
    public FloatingActionButton subMenuItem5;
    /**
     * FabLongClickListener reads menuOpen to decide whether a long press only closes the main
     * menu. subMenuOpen is flipped each time that listener shows or hides the sub-menu.
     */
    public boolean menuOpen = false;
    public boolean subMenuOpen = false;
    /**
     * One toggle instance is shared by the plus button, the pane buttons and the long-press
     * handler, so all of them open and close the same menu.
     */
    public TripleToggleListener menuToggle;
    /**
     * Loaded once in onCreate and reused for every open and close. FabLongClickListener plays
     * openAnimation and closeAnimation on the five sub-menu items.
     */
    public Animation openAnimation;
    public Animation closeAnimation;
    public Animation menuOpenAnimation;
    public Animation menuCloseAnimation;
    /**
     * Played on the auto reload action's toolbar view each time that item is tapped.
     */
    public Animation rotation_360_view;
    /**
     * Played by showEdittoolbar on the container of the pane being zoomed.
     */
    public Animation zoom;
    /**
     * The plain clients, installed while imagefilterFlag is false. All three share one
     * synchronized map built in onCreate.
     */
    public WebViewClient webClient1;
    public WebViewClient webClient2;
    public WebViewClient webClient3;
    /**
     * Installed instead of the plain clients while imagefilterFlag is true. These three share a
     * second synchronized map.
     */
    public WebViewClient imageFilterClient1;
    public WebViewClient imageFilterClient2;
    public WebViewClient imageFilterClient3;
    /**
     * Set on every progress tick by updateProgress for the matching pane.
     */
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public ProgressBar progressBar3;
    /**
     * Lock hosts, null while unlocked. Pane 1: lockedSiteFirst. Pane 2: allowedSite and
     * lockedSiteSecond. Pane 3: allowedSite3 and allowedUrl.
     */
    public String lockedSiteFirst;
    public String lockedSiteSecond;
    public String allowedSite;
    public String allowedSite3;
    public String allowedUrl;
    /**
     * Ad blocking per pane from the "adblock" preferences; adBlockEnabled is pane 3's.
     */
    public boolean adBlockEnabledFirst;
    public boolean adBlockEnabledSecond;
    public boolean adBlockEnabled3;
    public boolean adBlockEnabled;
    /**
     * One history row per page load: the clients clear these on page start and set them after
     * the first finish.
     */
    public boolean historySavedFirst;
    public boolean historySavedSecond;
    public boolean historySaved;
    public boolean pageRecorded3;
    /**
     * Mirrors the Isprivate_mode preference. It is read in onCreate, flipped and stored by the
     * private mode menu item, and shown as that item's check mark.
     */
    public boolean privateMode;
    public boolean historyPaused;
    public boolean historyDisabled;
    /**
     * Ads blocked since the last pause; onPause adds both to the stored daily total.
     */
    public int blockedAdCount;
    public int blockedCount;
    /**
     * The URL preferences file holds URL_1 to URL_3, lastview, ImageFilter, auto_reload_duration
     * and imageuri.
     */
    public SharedPreferences preferences;
    /**
     * Shared by onCreate, updateProgress, the image filter item and onActivityResult. Each of
     * these writers commits right away.
     */
    public SharedPreferences.Editor editor;
    public Uri filterImageUri;
    public Uri imageUri;
    /**
     * Wi-Fi banner. onResume sets its text and a transition background from the connection state
     * it finds.
     */
    public TextView networkStatusText;
    /**
     * Fetched in each onResume. onPause uses the same instance to unregister networkCallback.
     */
    public ConnectivityManager connectivityManager;
    /**
     * Created anew on each onResume on API 24 and up, so every resume registers a fresh callback
     * and the following pause unregisters that one.
     */
    public NetworkWatcher networkCallback;
    /**
     * Null until the first touch on a pane. Set in mTouch.
     */
    public WebView lastclick_view;
    /**
     * Enables the two-finger zoom toggle in mTouch. It is reread from the twofinger preference on
     * create and on every resume.
     */
    public boolean twofingerflag;
    /**
     * When false, flings are still detected, but three_window_swip does not navigate.
     */
    public boolean swipflag;
    /**
     * Direction of the last fling: 0 means back and 1 means forward. gestureListener sets it just
     * before calling mSwipListener.onSwipe.
     */
    public int swip;
    /**
     * True while the auto reload task is scheduled on mTimer. onCreateOptionsMenu also uses it to
     * pick the reload icon's tint.
     */
    public boolean autoReloadFlag = false;
    /**
     * True while the keep-screen-on flag is not set.
     */
    public boolean sleepAllowed = true;
    /**
     * Loaded from ImageFilter in the URL preferences and flipped by the image filter menu item.
     * setWebViewClients picks the client set from it.
     */
    public boolean imagefilterFlag = false;
    /**
     * Created in onCreate as a daemon timer, so its thread does not keep the process alive.
     * onDestroy cancels it.
     */
    public Timer mTimer = null;
    /**
     * Built while the activity is constructed, so it is bound to the main looper. onDestroy
     * removes every runnable still queued on it.
     */
    public Handler mHandler = new Handler();
    /**
     * Auto reload period in milliseconds. It is replaced from auto_reload_duration before every
     * schedule, so this initial value is not used for scheduling.
     */
    public long mTimerSec = 10000L;
    /**
     * onResume sets these icons from the lock fields, so they match the lock state whenever the
     * screen returns.
     */
    public ImageButton lockbutton_1;
    public ImageButton lockbutton_2;
    public ImageButton lockbutton_3;
    /**
     * URL bar rows. Each is visible only while its pane is zoomed.
     */
    public LinearLayout edittoolbar_1;
    public LinearLayout edittoolbar_2;
    public LinearLayout edittoolbar_3;
    /**
     * Turns the text typed into a URL bar into the URL that UrlEditorActionListener loads.
     */
    public UrlResolver urlResolver;
    /**
     * Holds view_1_isadblock to view_3_isadblock, read on create and on every resume.
     */
    public SharedPreferences adBlockPreferences;
    /**
     * adnumber holds today's blocked-ad total, and adcountday in the next file holds the
     * yyyy/MM/dd day that total belongs to.
     */
    public SharedPreferences adBlockCounterPreferences;
    public SharedPreferences dateCounterPreferences;
    /**
     * The scroll file holds scroll, which lets the volume keys page, and scroll_sync, which makes
     * them page all panes.
     */
    public SharedPreferences settingsPreferences;
    public boolean scroll;
    /**
     * This is the scroll_sync setting. With it on and no pane zoomed, the volume keys page all
     * three panes together.
     */
    public boolean scroll_bar;
    public SharedPreferences dark_mode_pref;
    public SharedPreferences.Editor darkmode_editor;
    /**
     * Cached value of Isdark_mode. applyDarkMode rereads it, and the dark mode item stores its
     * negation.
     */
    public boolean dark_mode = false;
    public SharedPreferences private_mode;
    public SharedPreferences.Editor private_mode_editor;
    public SharedPreferences twoFingerPrefs;
    public SharedPreferences swipe_setting;
    /**
     * mTouch feeds every touch on a pane to this detector, which reports flings to
     * gestureListener.
     */
    public GestureDetector swipEvent;
    /**
     * Set to three_window_swip in onCreate. gestureListener calls it after it has set swip.
     */
    public triple_view_Swip mSwipListener;

    /**
     * Installed on all three WebViews. It tells the panes apart by the view it is given.
     */
    public final View.OnTouchListener mTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Records the touched pane before gesture detection so a fling navigates that pane.
            lastclick_view = (WebView) v;
            swipEvent.onTouchEvent(event);
            // A two-finger tap on a pane zooms it, or returns to all three panes while one is
            // zoomed. Only the second finger going down matches, whatever its pointer index: one
            // toggle per tap. The event is then consumed.
            if (twofingerflag && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
                    && event.getPointerCount() == 2) {
                if (getViewMode() != 0) {
                    hideEdittoolbar();
                    tintPaneButtons(0);
                } else {
                    // A view that is neither webView1 nor webView2 counts as pane 3. This works
                    // because the listener is set only on the three panes.
                    int pane = v == webView1 ? 1 : v == webView2 ? 2 : 3;
                    showEdittoolbar(pane);
                    tintPaneButtons(pane);
                }
                return true;
            }
            // Returning false lets the WebView handle the touch itself, so scrolling, taps and
            // links keep working.
            return false;
        }
    };

    /**
     * Only onFling is overridden. The velocities are ignored, and only the horizontal distance
     * between the down event and the last event decides the direction.
     */
    public final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onFling(MotionEvent firstEvent, MotionEvent lastEvent, float velocityX, float velocityY) {
            // Moving left by 500 px or more goes forward (swip 1), right by 500 px or more goes
            // back (swip 0).
            if (lastEvent.getX() - firstEvent.getX() <= -500) {
                swip = 1;
                mSwipListener.onSwipe();
                return true;
            }
            // Example: a finger moving from x 800 to x 200 gives -600, so swip becomes 1 and the
            // pane goes forward. Moving from 200 to 600 gives 400, which is under 500, so nothing
            // happens and false is returned.
            if (lastEvent.getX() - firstEvent.getX() >= 500) {
                swip = 0;
                mSwipListener.onSwipe();
                return true;
            }
            return false;
        }
    };

    /**
     * Called after a fling past the threshold, with swip already set to the direction.
     */
    public interface triple_view_Swip {
        void onSwipe();
    }

    /**
     * Navigates the pane touched last, because mTouch sets lastclick_view before it feeds the
     * detector. The canGoBack and canGoForward checks make a fling at either end of the history do
     * nothing.
     */
    public final triple_view_Swip three_window_swip = new triple_view_Swip() {
        @Override
        public void onSwipe() {
            if (swipflag) {
                if (swip == 0 && lastclick_view.canGoBack()) {
                    lastclick_view.goBack();
                }
                if (swip == 1 && lastclick_view.canGoForward()) {
                    lastclick_view.goForward();
                }
            }
        }
    };

    /**
     * An intent for the given screen of this app.
     */
    public Intent screen(Class<?> screen) {
        return new Intent(this, screen);
    }

    /**
     * Purchase flags are read from the MyPref preferences; a key that is not there counts as not
     * purchased.
     */
    public final boolean isPurchased(String key) {
        return getApplicationContext().getSharedPreferences("MyPref", 0).getBoolean(key, false);
    }

    /**
     * Near the end the order matters. Both client sets must exist before setWebViewClients runs,
     * and applyDarkMode needs all three WebViews assigned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.triple_view);
        networkStatusText = (TextView) findViewById(R.id.wifi_bar);
        adBlockPreferences = getSharedPreferences("adblock", MODE_PRIVATE);
        adBlockEnabledFirst = adBlockPreferences.getBoolean("view_1_isadblock", false);
        adBlockEnabledSecond = adBlockPreferences.getBoolean("view_2_isadblock", false);
        adBlockEnabled3 = adBlockEnabled = adBlockPreferences.getBoolean("view_3_isadblock", false);
        adBlockCounterPreferences = getSharedPreferences("adnumber", MODE_PRIVATE);
        dateCounterPreferences = getSharedPreferences("adcountday", MODE_PRIVATE);
        settingsPreferences = getSharedPreferences("scroll", MODE_PRIVATE);
        scroll = settingsPreferences.getBoolean("scroll", false);
        scroll_bar = settingsPreferences.getBoolean("scroll_sync", false);
        dark_mode_pref = getSharedPreferences("Isdark_mode", MODE_PRIVATE);
        dark_mode = dark_mode_pref.getBoolean("Isdark_mode", false);
        darkmode_editor = dark_mode_pref.edit();
        private_mode = getSharedPreferences("Isprivate_mode", MODE_PRIVATE);
        privateMode = private_mode.getBoolean("Isprivate_mode", false);
        private_mode_editor = private_mode.edit();
        // Created before the start pages load. It is used after the loads to apply private mode to
        // all three panes when the setting is on.
        PrivacyModeController privacyModeController = new PrivacyModeController();
        // The screen name triple_view is set on the tracker before the screen-view hit is built,
        // so the hit carries that name.
        tracker = ((AnalyticsApplication) getApplication()).getTracker();
        tracker.set("&cd", "triple_view");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        twoFingerPrefs = getSharedPreferences("twofinger", MODE_PRIVATE);
        twofingerflag = twoFingerPrefs.getBoolean("twofinger", false);
        swipe_setting = getSharedPreferences("swip", MODE_PRIVATE);
        swipflag = swipe_setting.getBoolean("swip", false);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        // The drawer toggle is set up only when the support action bar exists. Each open or close
        // invalidates the options menu, so onCreateOptionsMenu runs again and refreshes the check
        // states.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close) {
                @Override
                public void onDrawerClosed(View drawerView) {
                    Triple_view.this.supportInvalidateOptionsMenu();
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    Triple_view.this.supportInvalidateOptionsMenu();
                }
            };
            toggle.setDrawerIndicatorEnabled(true);
            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
        }
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_header);
        // Drawer items 4 and 5 are found by position, not by id. They get the view2 icon once
        // their purchase flag is set.
        if (isPurchased("multiveiwbrowser_decuple")) {
            navigationView.getMenu().getItem(4).setIcon(R.drawable.view2);
        }
        if (isPurchased("multiveiwbrowser_vigintuple")) {
            navigationView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        // Returning false in every path keeps the tapped item from being shown as selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intent;
                switch (item.getItemId()) {
                    case R.id.menu_about:
                        intent = screen(About.class);
                        break;
                    case R.id.menu_adblocksetting:
                        intent = screen(adblocksetting.class);
                        break;
                    case R.id.menu_auto_reload_setting:
                        intent = screen(Auto_Reload_intervals_setting.class);
                        break;
                    // Larger layouts open only when purchased; otherwise the purchase screen
                    // opens. Switching layout finishes this activity.
                    case R.id.menu_decuple:
                        if (isPurchased("multiveiwbrowser_decuple")) {
                            startActivity(screen(Decuple_view.class));
                            finish();
                            return false;
                        }
                        intent = screen(Purchase_premiam.class);
                        break;
                    case R.id.menu_detail:
                        intent = screen(Detail_Setting.class);
                        break;
                    case R.id.menu_image_filterchange: {
                        // The system document picker is used so the returned URI can carry a read
                        // grant that can be persisted.
                        Intent pickIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        pickIntent.setType("image/*");
                        // The picked image comes back in onActivityResult under request code 1000.
                        startActivityForResult(pickIntent, 1000);
                        return false;
                    }
                    case R.id.menu_pattern:
                        //GA
                        tracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "triple to patternmenu").build());
                        intent = screen(pattern_menu.class);
                        break;
                    case R.id.menu_premium:
                        intent = screen(Purchase_premiam.class);
                        break;
                    case R.id.menu_quad:
                        startActivity(screen(MainActivity.class));
                        finish();
                        return false;
                    case R.id.menu_sextuple:
                        startActivity(screen(Sextuple_view.class));
                        finish();
                        return false;
                    case R.id.menu_single:
                        startActivity(screen(Single_view.class));
                        finish();
                        return false;
                    case R.id.menu_double:
                        startActivity(screen(Double_view.class));
                        finish();
                        return false;
                    case R.id.menu_share: {
                        //GA
                        tracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "share").build());
                        String shareTitle = getResources().getString(R.string.share_title);
                        // The share text is the title, the share URL string and the share context,
                        // joined with spaces.
                        String shareText = shareTitle + " " + getResources().getString(R.string.share_URL) + "  "
                                + getResources().getString(R.string.share_context);
                        startActivity(new ShareCompat.IntentBuilder(Triple_view.this)
                                .setType("text/plain")
                                .setSubject(shareTitle)
                                .setText(shareText)
                                .setStream(Uri.parse("android.resource://" + getPackageName() + "/2131689474"))
                                .setChooserTitle(R.string.share)
                                .createChooserIntent());
                        return false;
                    }
                    case R.id.menu_tutorial:
                        //GA
                        tracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "tutorial").build());
                        intent = screen(HowToFragmentActivity.class);
                        break;
                    case R.id.menu_vigintuple:
                        if (isPurchased("multiveiwbrowser_vigintuple")) {
                            startActivity(screen(Vigintuple_view.class));
                            finish();
                            return false;
                        }
                        intent = screen(Purchase_premiam.class);
                        break;
                    default:
                        return false;
                }
                // Cases that break out of the switch open their screen on top of this one, which
                // keeps running. The layout switches returned earlier, after finish().
                startActivity(intent);
                return false;
            }
        });
        webView1 = (WebView) findViewById(R.id.webview1);
        webView2 = (WebView) findViewById(R.id.webview2);
        webView3 = (WebView) findViewById(R.id.webview3);
        edittoolbar_1 = (LinearLayout) findViewById(R.id.webview_1_editbar);
        edittoolbar_2 = (LinearLayout) findViewById(R.id.webview_2_editbar);
        edittoolbar_3 = (LinearLayout) findViewById(R.id.webview_3_editbar);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);
        progressBar3 = (ProgressBar) findViewById(R.id.progressBar3);
        urlEdit1 = (EditText) findViewById(R.id.editText_1);
        urlEdit2 = (EditText) findViewById(R.id.editText_2);
        urlEdit3 = (EditText) findViewById(R.id.editText_3);
        lockbutton_1 = (ImageButton) findViewById(R.id.lock_btn_1);
        lockbutton_2 = (ImageButton) findViewById(R.id.lock_btn_2);
        lockbutton_3 = (ImageButton) findViewById(R.id.lock_btn_3);
        menuButton = (FloatingActionButton) findViewById(R.id.actionbutton_plus);
        menuItem1 = (FloatingActionButton) findViewById(R.id.actionbutton_1);
        menuItem2 = (FloatingActionButton) findViewById(R.id.actionbutton_2);
        menuItem3 = (FloatingActionButton) findViewById(R.id.actionbutton_3);
        menuItem4 = (FloatingActionButton) findViewById(R.id.actionbutton_reload_all);
        menuItem5 = (FloatingActionButton) findViewById(R.id.actionbutton_broadcast);
        subMenuItem1 = (FloatingActionButton) findViewById(R.id.actionbutton_back);
        subMenuItem2 = (FloatingActionButton) findViewById(R.id.action_go_down);
        subMenuItem3 = (FloatingActionButton) findViewById(R.id.action_go_up);
        subMenuItem4 = (FloatingActionButton) findViewById(R.id.actionbutton_reload);
        subMenuItem5 = (FloatingActionButton) findViewById(R.id.actionbutton_bookmark);
        // Each animation is loaded once here and reused for every menu open and close.
        openAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        closeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        menuOpenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_plus);
        menuCloseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_anti_plus);
        rotation_360_view = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_360);
        zoom = AnimationUtils.loadAnimation(this, R.anim.zoomanim);
        preferences = getSharedPreferences("URL", MODE_PRIVATE);
        editor = preferences.edit();
        urlResolver = new UrlResolver();
        mTimer = new Timer(true);
        imagefilterFlag = preferences.getBoolean("ImageFilter", false);
        // All three panes share one touch listener, so the last-touched pane and the two-finger
        // zoom work the same way on each pane.
        webView1.setOnTouchListener(mTouch);
        webView2.setOnTouchListener(mTouch);
        webView3.setOnTouchListener(mTouch);
        swipEvent = new GestureDetector(this, gestureListener);
        mSwipListener = three_window_swip;
        ((ImageView) findViewById(R.id.view_number_1)).setOnClickListener(new PcModeListener(webView1, R.drawable.ic_view1));
        ((ImageView) findViewById(R.id.view_number_2)).setOnClickListener(new PcModeListener(webView2, R.drawable.ic_view2));
        ((ImageView) findViewById(R.id.view_number_3)).setOnClickListener(new PcModeListener(webView3, R.drawable.ic_view3));
        menuToggle = new TripleToggleListener(this);
        menuButton.setOnClickListener(menuToggle);
        menuButton.setOnLongClickListener(new FabLongClickListener());
        setClickListener(menuItem1, 1);
        setClickListener(menuItem2, 2);
        setClickListener(menuItem3, 3);
        menuItem4.setOnClickListener(new TripleReloadClickListener2(this));
        menuItem5.setOnClickListener(new ReloadClickListener3(this));
        subMenuItem1.setOnClickListener(new TripleBackClickListener(this));
        subMenuItem2.setOnClickListener(new TriplePageDownListener(this));
        subMenuItem3.setOnClickListener(new TriplePageUpListener(this));
        subMenuItem4.setOnClickListener(new TripleReloadClickListener(this));
        subMenuItem5.setOnClickListener(new BookmarkListener());
        ((ImageButton) findViewById(R.id.url_clear_button_1)).setOnClickListener(new ClearText1(urlEdit1, webView1));
        ((ImageButton) findViewById(R.id.url_clear_button_2)).setOnClickListener(new ClearText1(urlEdit2, webView2));
        ((ImageButton) findViewById(R.id.url_clear_button_3)).setOnClickListener(new ClearText1(urlEdit3, webView3));
        // The pane number tells LockButton_1 which lock fields to read and write.
        lockbutton_1.setOnClickListener(new LockButton_1(webView1, 1));
        lockbutton_2.setOnClickListener(new LockButton_1(webView2, 2));
        lockbutton_3.setOnClickListener(new LockButton_1(webView3, 3));
        ((ImageView) findViewById(R.id.imageblock_1)).setOnClickListener(new ImageBlockListener(webView1));
        ((ImageView) findViewById(R.id.imageblock_2)).setOnClickListener(new ImageBlockListener(webView2));
        ((ImageView) findViewById(R.id.imageblock_3)).setOnClickListener(new ImageBlockListener(webView3));
        WebUtils.setupHistoryButton(this, (ImageButton) findViewById(R.id.history_button_1));
        WebUtils.setupHistoryButton(this, (ImageButton) findViewById(R.id.history_button_2));
        WebUtils.setupHistoryButton(this, (ImageButton) findViewById(R.id.history_button_3));
        urlEdit1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlEdit2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlEdit3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        // Every pane gets the same base settings: default caching, pinch zoom without on-screen
        // controls, JavaScript and a hardware layer.
        for (WebView webView : new WebView[] {webView1, webView2, webView3}) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // Start-up source, in priority order: URLs passed in the intent (from a saved pattern),
        // then saved instance state, then the last URLs stored by updateProgress. first.html is
        // used when a key is missing.
        Intent intent = getIntent();
        if (intent.getStringExtra("targetURL_1") != null) {
            webView1.loadUrl(intent.getStringExtra("targetURL_1"));
            webView2.loadUrl(intent.getStringExtra("targetURL_2"));
            webView3.loadUrl(intent.getStringExtra("targetURL_3"));
        } else if (savedInstanceState != null) {
            // Each pane is restored from the same key that onSaveInstanceState writes it under.
            WebUtils.restoreWebState(savedInstanceState, webView1, "webView1");
            WebUtils.restoreWebState(savedInstanceState, webView2, "webView2");
            WebUtils.restoreWebState(savedInstanceState, webView3, "webView3");
        } else {
            webView1.loadUrl(preferences.getString("URL_1", "file:///android_asset/first.html"));
            webView2.loadUrl(preferences.getString("URL_2", "file:///android_asset/first.html"));
            webView3.loadUrl(preferences.getString("URL_3", "file:///android_asset/first.html"));
        }
        // Private mode is applied only when the stored setting is on. The menu item handles
        // turning it off later.
        if (privateMode) {
            privacyModeController.setPrivacyMode(webView1, true);
            privacyModeController.setPrivacyMode(webView2, true);
            privacyModeController.setPrivacyMode(webView3, true);
        }
        // Stores 3 under lastview, the same view count this screen passes as viewnum when saving a
        // pattern.
        editor.putInt("lastview", 3);
        editor.commit();
        // The plain clients share one map and the image-filter clients another, so a URL checked
        // for ads in one pane is not checked again in the others.
        Map map = Collections.synchronizedMap(new HashMap<>());
        // One HistoryDateProvider instance goes to all three plain clients. The image-filter
        // clients are built without one.
        HistoryDateProvider dateFormatter = new HistoryDateProvider();
        webClient1 = new TripleHistoryClient(this, dateFormatter, map);
        webClient2 = new TripleWebClient(this, dateFormatter, map);
        webClient3 = new TripleViewWebClient3(this, dateFormatter, map);
        Map imageFilterMap = Collections.synchronizedMap(new HashMap<>());
        imageFilterClient1 = new TripleViewWebClient2(this, imageFilterMap);
        imageFilterClient2 = new TripleViewImageWebClient(this, imageFilterMap);
        imageFilterClient3 = new TripleViewWebClient(this, imageFilterMap);
        // Installed only after both client sets exist, since setWebViewClients may pick either
        // set.
        setWebViewClients();
        webView1.setWebChromeClient(new TripleFirstProgressClient(this));
        webView2.setWebChromeClient(new TripleProgressClient(this));
        webView3.setWebChromeClient(new TripleChromeClient(this));
        // Runs last, once all three WebViews are assigned, because applyDarkMode walks through
        // them.
        applyDarkMode();
    }

    /**
     * imagefilterFlag selects which of the two client sets is installed.
     */
    public void setWebViewClients() {
        // Callers reload the panes after this, so the newly installed client also handles the
        // pages already on screen.
        webView1.setWebViewClient(imagefilterFlag ? imageFilterClient1 : webClient1);
        webView2.setWebViewClient(imagefilterFlag ? imageFilterClient2 : webClient2);
        webView3.setWebViewClient(imagefilterFlag ? imageFilterClient3 : webClient3);
    }

    /**
     * The dark setting is applied to the app theme and to each WebView where it supports it.
     */
    public void applyDarkMode() {
        // Reread from preferences so a change made on another screen, or by the menu item, takes
        // effect here.
        dark_mode = dark_mode_pref.getBoolean("Isdark_mode", false);
        // Turning the setting off follows the system night mode rather than forcing light.
        AppCompatDelegate.setDefaultNightMode(dark_mode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        for (WebView webView : new WebView[] {webView1, webView2, webView3}) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webView.getSettings(), dark_mode ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
            }
            // The strategy is set only when dark mode is on. It makes a page's own dark theme take
            // priority over the WebView darkening the page.
            if (dark_mode && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(webView.getSettings(), WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainactivity, menu);
        // Items are addressed by position in R.menu.mainactivity: 0 auto reload, 2 image filter, 4
        // dark mode, 5 private mode, with 3 (layout change) hidden.
        menu.getItem(2).setChecked(imagefilterFlag);
        menu.getItem(3).setVisible(false);
        menu.getItem(4).setChecked(dark_mode);
        menu.getItem(5).setChecked(privateMode);
        // Without FORCE_DARK support the dark mode item stays in the menu, but it is disabled and
        // retitled.
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            menu.getItem(4).setEnabled(false);
            menu.getItem(4).setTitle(R.string.not_supported);
        }
        // White means auto reload is off.
        if (!autoReloadFlag) {
            menu.getItem(0).getIcon().setTint(Color.WHITE);
        }
        return true;
    }

    /**
     * Items that return true are handled completely here. Dark mode and private mode break out to
     * the super call after their work, and any other id goes straight to it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_reload: {
                // The lookup can return null. In that case only the spin animation is skipped and
                // the item still works.
                View view_360 = findViewById(R.id.action_reload);
                if (view_360 != null) {
                    view_360.startAnimation(rotation_360_view);
                }
                //GA
                tracker.send(new HitBuilders.EventBuilder().set("&ec", "AutoReload").set("&ea", "autoreload").build());
                // The stored interval is in milliseconds and defaults to 30000.
                mTimerSec = preferences.getLong("auto_reload_duration", 30000);
                if (!autoReloadFlag) {
                    // Timer threads must not touch a WebView, so each tick is posted to mHandler.
                    mTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mHandler.post(new Runnable() {
                                public void run() {
                                    webView1.reload();
                                    webView2.reload();
                                    webView3.reload();
                                }
                            });
                        }
                    }, mTimerSec, mTimerSec);
                    // The task above is scheduled with the same delay and period, so the first
                    // reload comes one full interval after the tap.
                    autoReloadFlag = true;
                    // While auto reload runs, the icon takes the actionbutton_not_selected colour.
                    // White marks the off state.
                    item.getIcon().setTint(getResources().getColor(R.color.actionbutton_not_selected));
                    String time = "";
                    // Example: 90000 ms gives min 1, and 90000 - 60000 leaves 30000 ms, which is
                    // 30 seconds, so the text is 1 Min 30 Sec. An interval of 45000 ms takes the
                    // else branch and shows 45 Sec.
                    if (mTimerSec >= 60000) {
                        long min = TimeUnit.MILLISECONDS.toMinutes(mTimerSec);
                        time += min + getResources().getString(R.string.Min);
                        time += TimeUnit.MILLISECONDS.toSeconds(mTimerSec - 60000 * min) + getResources().getString(R.string.Sec);
                    } else {
                        time += TimeUnit.MILLISECONDS.toSeconds(mTimerSec) + getResources().getString(R.string.Sec);
                    }
                    Toast.makeText(this, getResources().getString(R.string.auto_reload_start) + "\n"
                            + getResources().getString(R.string.intervals) + ": " + time, Toast.LENGTH_SHORT).show();
                } else {
                    // A cancelled Timer cannot take new tasks, so a fresh one replaces it.
                    mTimer.cancel();
                    mTimer = new Timer(true);
                    autoReloadFlag = false;
                    item.getIcon().setTint(Color.WHITE);
                    Toast.makeText(this, R.string.auto_reload_stop, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case R.id.darkmode:
                // The negation of the cached value is stored. applyDarkMode then rereads the
                // preference, so the cached dark_mode flips as well.
                darkmode_editor.putBoolean("Isdark_mode", !dark_mode);
                darkmode_editor.commit();
                item.setChecked(!dark_mode);
                applyDarkMode();
                // The panes are reloaded so their pages are drawn again under the new force-dark
                // setting.
                webView1.reload();
                webView2.reload();
                webView3.reload();
                break;
            case R.id.privatemode: {
                PrivacyModeController privacyModeController = new PrivacyModeController();
                // The flag is flipped first, so the preference, the check mark and all three panes
                // get the same new value.
                privateMode = !privateMode;
                private_mode_editor.putBoolean("Isprivate_mode", privateMode);
                private_mode_editor.commit();
                item.setChecked(privateMode);
                privacyModeController.setPrivacyMode(webView1, privateMode);
                privacyModeController.setPrivacyMode(webView2, privateMode);
                privacyModeController.setPrivacyMode(webView3, privateMode);
                webView1.reload();
                webView2.reload();
                webView3.reload();
                break;
            }
            case R.id.image_filter:
                // The analytics event is sent only when the filter is being turned on.
                if (!imagefilterFlag) {
                    //GA
                    tracker.send(new HitBuilders.EventBuilder().set("&ec", "Imagefileter").set("&ea", "imagefilter").build());
                }
                imagefilterFlag = !imagefilterFlag;
                editor.putBoolean("ImageFilter", imagefilterFlag);
                editor.commit();
                item.setChecked(imagefilterFlag);
                // The other client set takes over, and the reloads that follow make it apply to
                // the current pages.
                setWebViewClients();
                webView1.reload();
                webView2.reload();
                webView3.reload();
                return true;
            case R.id.save_pattern: {
                // The titles joined with "; " are sent as the pattern title; the separate titles
                // and URLs follow as title1 to title3 and url1 to url3.
                Intent it = screen(save_pattern.class);
                it.putExtra("title", webView1.getTitle() + "; " + webView2.getTitle() + "; " + webView3.getTitle());
                it.putExtra("title1", webView1.getTitle());
                it.putExtra("title2", webView2.getTitle());
                it.putExtra("title3", webView3.getTitle());
                it.putExtra("url1", webView1.getUrl());
                it.putExtra("url2", webView2.getUrl());
                it.putExtra("url3", webView3.getUrl());
                it.putExtra("viewnum", 3);
                startActivity(it);
                return true;
            }
            case R.id.screenonoff:
                // sleepAllowed true means the keep-screen-on flag is not set.
                if (sleepAllowed) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(this, R.string.sleep_off, Toast.LENGTH_SHORT).show();
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(this, R.string.sleep_on, Toast.LENGTH_SHORT).show();
                }
                // The check mark is set from sleepAllowed before the flip. Checked therefore means
                // the screen is now being kept on.
                item.setChecked(sleepAllowed);
                sleepAllowed = !sleepAllowed;
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every return to the screen. It refreshes the Wi-Fi banner, registers a network
     * callback, and rereads the lock icons and the settings other screens may change.
     */
    @Override
    public void onResume() {
        super.onResume();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network on any network entry counts as connected. Later changes
        // arrive through networkCallback.
        boolean wifiavailable = false;
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkinfo = connectivityManager.getNetworkInfo(network);
            if (networkinfo != null && networkinfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // Once any Wi-Fi entry is connected, |= keeps the result true. With no networks at
                // all it stays false.
                wifiavailable |= networkinfo.isConnected();
            }
        }
        Log.d("NetworkStatusExample", "Wifi connected: " + wifiavailable);
        networkStatusText.setText(wifiavailable ? R.string.Connected_to_wifi : R.string.No_connection_wifi);
        // The next line casts the background, so both drawables must be transition drawables. The
        // fade between their layers runs over 1500 ms.
        networkStatusText.setBackgroundResource(wifiavailable ? R.drawable.wifi_transition : R.drawable.wifi_transition_no_connect);
        ((TransitionDrawable) networkStatusText.getBackground()).startTransition(1500);
        // Callbacks fire only for unmetered Wi-Fi networks with internet access. onPause
        // unregisters it under the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = new NetworkWatcher();
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
        // The icons follow the same fields LockButton_1 tests: lockedSiteFirst for pane 1,
        // allowedSite for pane 2 and allowedSite3 for pane 3.
        lockbutton_1.setImageResource(lockedSiteFirst != null ? R.drawable.ic_action_lock : R.drawable.ic_action_lock_open);
        lockbutton_2.setImageResource(allowedSite != null ? R.drawable.ic_action_lock : R.drawable.ic_action_lock_open);
        lockbutton_3.setImageResource(allowedSite3 != null ? R.drawable.ic_action_lock : R.drawable.ic_action_lock_open);
        // Settings screens may change these preferences while this activity is paused.
        adBlockEnabledFirst = adBlockPreferences.getBoolean("view_1_isadblock", false);
        adBlockEnabledSecond = adBlockPreferences.getBoolean("view_2_isadblock", false);
        adBlockEnabled3 = adBlockEnabled = adBlockPreferences.getBoolean("view_3_isadblock", false);
        scroll = settingsPreferences.getBoolean("scroll", false);
        scroll_bar = settingsPreferences.getBoolean("scroll_sync", false);
        // Rerun here so a dark mode change made on a settings screen reaches the theme and the
        // panes.
        applyDarkMode();
        twofingerflag = twoFingerPrefs.getBoolean("twofinger", false);
        swipflag = swipe_setting.getBoolean("swip", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        // Loads still in progress are stopped while the screen is not in the foreground.
        webView1.stopLoading();
        webView2.stopLoading();
        webView3.stopLoading();
        // This session's blocked ads are added to the stored total of the same day ("yyyy/MM/dd");
        // on a new day the total restarts at this session's count.
        String strDate = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
        int ad_count = blockedAdCount + blockedCount;
        // Example: with blockedAdCount 3, blockedCount 2 and a stored total of 10 for the same
        // day, 15 is stored. On a different day 5 is stored, and the stored day is replaced.
        if (strDate.equals(dateCounterPreferences.getString("adcountday", ""))) {
            ad_count += adBlockCounterPreferences.getInt("adnumber", 0);
        } else {
            dateCounterPreferences.edit().putString("adcountday", strDate).commit();
        }
        adBlockCounterPreferences.edit().putInt("adnumber", ad_count).commit();
        // Zeroed so the next pause adds only what was counted since then.
        blockedAdCount = 0;
        blockedCount = 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that onCreate restores from when no start URLs come with the
        // intent.
        WebUtils.saveWebState(outState, webView1, "webView1");
        WebUtils.saveWebState(outState, webView2, "webView2");
        WebUtils.saveWebState(outState, webView3, "webView3");
    }

    @Override
    public void onStop() {
        super.onStop();
        // When auto delete is on, every row of the history table is removed each time the screen
        // stops.
        if (getSharedPreferences("Isauto_history_delete", MODE_PRIVATE).getBoolean("Isauto_history_delete", false)) {
            // Any SQLException from opening the database or running the delete is caught and
            // dropped, so the stop continues.
            try {
                SQLiteDatabase db = new BrowserDatabaseHelper(this).getWritableDatabase();
                try {
                    db.execSQL("delete from history");
                } finally {
                    // close runs in finally, so the database is closed even when the delete
                    // throws.
                    db.close();
                }
            } catch (SQLException e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer and emptying the handler's queue keeps pending reloads from
        // reaching the WebViews of a destroyed activity.
        mTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The target is looked up first. With no pane zoomed it is webView1.
        WebView webView = getCurrentWebView();
        // Only key-down events are handled. Auto-repeat also arrives as key-down, so holding a
        // volume key keeps paging.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    // Volume keys page only when scroll is on. With scroll sync on and no pane
                    // zoomed, all three panes move together; otherwise only the current pane.
                    if (!scroll) {
                        return super.onKeyDown(keyCode, event);
                    }
                    // Example: with scroll_sync on and no zoom, one volume-down pages all three
                    // panes. With pane 2 zoomed, only webView2 moves.
                    WebView[] targets = scroll_bar && getViewMode() == 0 ? new WebView[] {webView1, webView2, webView3} : new WebView[] {webView};
                    for (WebView target : targets) {
                        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                            // false moves by about one screen instead of jumping to the top or
                            // bottom of the page.
                            target.pageUp(false);
                        } else {
                            target.pageDown(false);
                        }
                    }
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    // A zoomed pane goes back in its history; otherwise the exit dialog opens.
                    if (getViewMode() != 0 && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // The auto delete setting is read at the moment of the key press and
                        // passed to the dialog.
                        boolean autoDeleteEnabled = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE).getBoolean("Isauto_history_delete", false);
                        new ClearHistoryDialog(this, getResources().getString(R.string.dialog_title),
                                getResources().getString(R.string.dialog_message),
                                getResources().getString(R.string.dialog_ok), autoDeleteEnabled).showDialog();
                    }
                    return true;
                default:
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Network callbacks run off the main thread, so each status change is posted to the main
     * looper before the banner is touched.
     */
    public class NetworkWatcher extends ConnectivityManager.NetworkCallback {
        /**
         * The runnables posted below are constructed with the watcher, and this field gives them a
         * reference to the activity.
         */
        public final Triple_view outer = Triple_view.this;

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // A post is made for every capability change, so several updates may run in a row for
            // one network.
            new Handler(Looper.getMainLooper()).post(new WifiConnectedRunnable2(this));
        }

        @Override
        public void onLost(Network network) {
            new Handler(Looper.getMainLooper()).post(new NoConnectionWifiRunnable(this));
        }
    }

    /**
     * The zoomed pane, or webView1 while all three panes are shown.
     */
    public WebView getCurrentWebView() {
        switch (getViewMode()) {
            case 2:
                return webView2;
            case 3:
                return webView3;
            default:
                return webView1;
        }
    }

    @Override
    @TargetApi(19)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // History_list and Bookmark answer request 1 with the chosen targetURL. Their buttons sit
        // in the zoomed pane's URL bar, so the URL loads in the current pane.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            getCurrentWebView().loadUrl(data.getStringExtra("targetURL"));
        }
        // Request 1000 comes from the image picker started in the drawer.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            // The read grant is persisted so the chosen image stays readable after restarts.
            getContentResolver().takePersistableUriPermission(uri, data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The URI string is stored under imageuri in the URL preferences, where it outlives
            // this activity.
            editor.putString("imageuri", uri.toString()).commit();
            Toast.makeText(this, R.string.Image_set, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 0 means no pane is zoomed, else the zoomed pane's number.
     */
    public int getViewMode() {
        // Flags are checked in pane order. showEdittoolbar sets exactly one flag for a pane number
        // from 1 to 3.
        return editBar1flag ? 1 : editBar2flag ? 2 : editBar3flag ? 3 : 0;
    }

    /**
     * Colours the selected pane's button and greys the others; 0 greys all three.
     */
    public void tintPaneButtons(int selected) {
        WebUtils.setColor(this, selected == 1 ? R.color.actionbutton_selected : R.color.actionbutton_not_selected, menuItem1);
        WebUtils.setColor(this, selected == 2 ? R.color.actionbutton_selected : R.color.actionbutton_not_selected, menuItem2);
        WebUtils.setColor(this, selected == 3 ? R.color.actionbutton_selected : R.color.actionbutton_not_selected, menuItem3);
    }

    /**
     * A pane button zooms its pane, or returns to the three panes when that pane is zoomed. The
     * buttons take taps only while the menu is open, so each tap also closes it.
     */
    public void setClickListener(FloatingActionButton floatingActionButton, final int viewNum) {
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with pane 2 zoomed, tapping button 2 returns to three panes, while
                // tapping button 3 switches straight to pane 3 without returning to mode 0 first.
                if (getViewMode() != viewNum) {
                    showEdittoolbar(viewNum);
                    tintPaneButtons(viewNum);
                } else {
                    hideEdittoolbar();
                    tintPaneButtons(0);
                }
                menuToggle.onClick(view);
            }
        });
    }

    /**
     * The chosen pane's container is shown with the zoom animation and the others are hidden, so
     * the selected pane fills the area and shows its URL bar.
     */
    public void showEdittoolbar(int viewNum) {
        LinearLayout[] panes = {(LinearLayout) findViewById(R.id.webview_1_ll), (LinearLayout) findViewById(R.id.webview_2_ll),
                (LinearLayout) findViewById(R.id.webview_3_ll)};
        LinearLayout[] bars = {edittoolbar_1, edittoolbar_2, edittoolbar_3};
        // All three panes are handled in one pass, so switching from one zoomed pane to another
        // needs no hide first.
        for (int i = 0; i < 3; i++) {
            panes[i].setVisibility(i + 1 == viewNum ? View.VISIBLE : View.GONE);
            bars[i].setVisibility(i + 1 == viewNum ? View.VISIBLE : View.GONE);
        }
        // viewNum must be 1 to 3, since it is turned into an array index by subtracting 1.
        panes[viewNum - 1].startAnimation(zoom);
        editBar1flag = viewNum == 1;
        editBar2flag = viewNum == 2;
        editBar3flag = viewNum == 3;
    }

    /**
     * Shows all three panes again without their URL bars and clears the zoom flags.
     */
    public void hideEdittoolbar() {
        findViewById(R.id.webview_1_ll).setVisibility(View.VISIBLE);
        findViewById(R.id.webview_2_ll).setVisibility(View.VISIBLE);
        findViewById(R.id.webview_3_ll).setVisibility(View.VISIBLE);
        edittoolbar_1.setVisibility(View.GONE);
        edittoolbar_2.setVisibility(View.GONE);
        edittoolbar_3.setVisibility(View.GONE);
        editBar1flag = false;
        editBar2flag = false;
        editBar3flag = false;
    }

    /**
     * Called by each pane's chrome client on every progress tick. The current URL is stored under
     * URL_n so the next start reopens it; at 100 the URL bar shows the final URL and the bar is
     * reset.
     */
    public void updateProgress(WebView mwebView, int progress, int type) {
        // type 1 and type 2 pick panes 1 and 2. Any other value falls through to pane 3.
        ProgressBar bar = type == 1 ? progressBar1 : type == 2 ? progressBar2 : progressBar3;
        EditText urlEdit = type == 1 ? urlEdit1 : type == 2 ? urlEdit2 : urlEdit3;
        bar.setProgress(progress);
        // The URL is stored on every tick, not only at 100, so a load that stops partway still
        // leaves its URL for the next start.
        editor.putString("URL_" + type, mwebView.getUrl());
        if (progress == 100) {
            urlEdit.setText(mwebView.getUrl());
            bar.setProgress(0);
        }
        // commit writes synchronously, once per progress tick.
        editor.commit();
    }

    /**
     * Toggles image loading for one pane, then reloads it.
     */
    public class ImageBlockListener implements View.OnClickListener {

        /**
         * One listener per pane keeps its own state, and each starts unblocked.
         */
        public boolean blockState = false;
        public WebView targetView;

        public ImageBlockListener(WebView webView) {
            targetView = webView;
        }

        @Override
        public void onClick(View v) {
            blockState = !blockState;
            // Both settings change together: while blocked, images are neither loaded
            // automatically nor fetched from the network.
            targetView.getSettings().setLoadsImagesAutomatically(!blockState);
            targetView.getSettings().setBlockNetworkImage(blockState);
            ((ImageView) v).setImageResource(blockState ? R.drawable.ic_action_block : R.drawable.ic_image_filter_grey600_24dp);
            targetView.reload();
            Toast.makeText(Triple_view.this, blockState ? "Image Block" : "Image Block OFF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches one pane between a desktop user agent and the default one, then reloads it.
     */
    public class PcModeListener implements View.OnClickListener {

        /**
         * One listener per pane keeps its own mode, and each starts in mobile mode.
         */
        public boolean pcMode = false;
        public WebView targetView;
        /**
         * The pane's number icon, put back when the pane leaves desktop mode.
         */
        public int mobileIcon;

        public PcModeListener(WebView webView, int icon) {
            targetView = webView;
            mobileIcon = icon;
        }

        @Override
        public void onClick(View v) {
            pcMode = !pcMode;
            // The zoom settings are applied again on every toggle, so pinch zoom works on both
            // desktop and mobile layouts.
            targetView.getSettings().setBuiltInZoomControls(true);
            targetView.getSettings().setSupportZoom(true);
            targetView.getSettings().setDisplayZoomControls(false);
            if (pcMode) {
                // A wide viewport with overview mode lays the page out at desktop width and zooms
                // out to fit the pane.
                targetView.getSettings().setLoadWithOverviewMode(true);
                targetView.getSettings().setUseWideViewPort(true);
                targetView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");
            } else {
                // A null user agent makes the WebView go back to its default one.
                targetView.getSettings().setUserAgentString(null);
            }
            ((ImageView) v).setImageResource(pcMode ? R.drawable.ic_pcmode : mobileIcon);
            targetView.reload();
            Toast.makeText(Triple_view.this, pcMode ? "pc mode" : "mobile mode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handler for the sub-menu's bookmark button. The sub-menu opens only while a pane is zoomed,
     * so getCurrentWebView returns that pane.
     */
    public class BookmarkListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Passes the current pane's title and URL for the bookmark screen to use.
            Intent intent = screen(Bookmark.class);
            intent.putExtra("Title", getCurrentWebView().getTitle());
            intent.putExtra("URL", getCurrentWebView().getUrl());
            // REORDER_TO_FRONT brings a bookmark screen that is already running to the front
            // instead of starting another one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Request 1 is the code for which onActivityResult loads a returned URL into the
            // current pane.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Clear button of one pane's URL bar. It empties the text, focuses the bar and raises the
     * keyboard.
     */
    public class ClearText1 implements View.OnClickListener {

        public EditText urlEdit;
        public WebView targetView;

        public ClearText1(EditText edit, WebView webView) {
            urlEdit = edit;
            targetView = webView;
        }

        @Override
        public void onClick(View v) {
            // The pane's load is stopped so the URL bar is not overwritten when the page finishes.
            urlEdit.setText("");
            urlEdit.requestFocusFromTouch();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard when it is hidden. The flags show it implicitly
            // and hide it only if it had been shown implicitly.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            targetView.stopLoading();
        }
    }

    /**
     * Locks a pane to the host of its current page, or unlocks it. The host goes into every field
     * the pane's two clients read.
     */
    public class LockButton_1 implements View.OnClickListener {

        public WebView targetView;
        /**
         * Pane number from 1 to 3, which picks the lock fields in both the state check and the
         * switch.
         */
        public int side;

        public LockButton_1(WebView mWebView, int num) {
            targetView = mWebView;
            side = num;
        }

        @Override
        public void onClick(View v) {
            String host = null;
            // The lock state is read from the same field onResume uses to choose the pane's icon.
            boolean locked = side == 1 ? lockedSiteFirst != null : side == 2 ? allowedSite != null : allowedSite3 != null;
            if (!locked) {
                String url = String.valueOf(targetView.getUrl());
                host = url.substring(url.indexOf("://") + 3);
                if (host.indexOf("/") >= 0) {
                    host = host.substring(0, host.indexOf("/"));
                }
                Toast.makeText(Triple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
            }
            // When unlocking, host is still null, so this same switch clears the pane's fields.
            switch (side) {
                case 1:
                    lockedSiteFirst = host;
                    break;
                case 2:
                    allowedSite = lockedSiteSecond = host;
                    break;
                case 3:
                    allowedSite3 = allowedUrl = host;
                    break;
            }
            ((ImageButton) v).setImageResource(host != null ? R.drawable.ic_action_lock : R.drawable.ic_action_lock_open);
        }
    }

    /**
     * Acts only while a pane is zoomed and always returns true. An open sub-menu closes; else an
     * open main menu closes; else the sub-menu (back, page down, page up, reload, bookmark) opens.
     */
    public class FabLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            if (getViewMode() != 0) {
                if (!subMenuOpen && menuOpen) {
                    menuToggle.onClick(v);
                    return true;
                }
                FloatingActionButton[] items = {subMenuItem1, subMenuItem2, subMenuItem3, subMenuItem4, subMenuItem5};
                for (FloatingActionButton fab : items) {
                    // Each item animates in or out and accepts clicks only while shown. Both
                    // follow subMenuOpen before it is flipped below.
                    fab.startAnimation(subMenuOpen ? closeAnimation : openAnimation);
                    fab.setClickable(!subMenuOpen);
                }
                subMenuOpen = !subMenuOpen;
            }
            return true;
        }
    }

    /**
     * One listener per URL bar, which loads into that bar's own pane.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener {

        public WebView targetView;

        public UrlEditorActionListener(WebView webView) {
            targetView = webView;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Go action loads the resolved text, then the keyboard is hidden.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                targetView.loadUrl(urlResolver.resolve(v.getText().toString()));
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // true is returned for every action, so other IME actions are consumed without loading
            // anything.
            return true;
        }
    }

}
