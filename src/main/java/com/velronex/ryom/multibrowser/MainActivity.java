/*
 * Runs a browser screen of four WebView panes that share one floating menu, one set of preference
 * files and one analytics tracker. onCreate reads the settings into public fields, wires each
 * pane's controls from parallel id arrays (index i is pane i + 1), chooses each pane's start URL
 * and installs one of two client sets picked by the image filter flag. The app.browser listeners
 * and clients read and write these fields and call back into updateProgress, getCurrentWebView and
 * the zoom methods. selectedView holds the zoom state: showWebView, selectPane and resetViewLayout
 * set it, while getCurrentWebView, the swipe threshold, the back key and the volume keys read it.
 * onResume registers a network callback and re-reads settings; onPause unregisters it and adds the
 * blocked-ad count to the day's total.
 */
package com.velronex.ryom.multibrowser;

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

import app.browser.BackClickListener;
import app.browser.BroadcastClickListener3;
import app.browser.BrowserDatabaseHelper;
import app.browser.ClearHistoryDialog;
import app.browser.DatedMainWebClient;
import app.browser.HistoryDateProvider;
import app.browser.MainActivityFourProgressClient;
import app.browser.MainActivityNoWifiTask;
import app.browser.MainActivityProgressChromeClient;
import app.browser.MainActivityThreeProgressClient;
import app.browser.MainActivityTwoProgressClient;
import app.browser.MainActivityWebClient;
import app.browser.MainActivityWebClient2;
import app.browser.MainActivityWebClient3;
import app.browser.MainActivityWebClientB;
import app.browser.MainActivityWebViewClient;
import app.browser.MainActivityWifiConnectedTask;
import app.browser.MainWebClient;
import app.browser.MainWebClient2;
import app.browser.MenuToggleListener;
import app.browser.PageDownClickListener;
import app.browser.PageUpClickListener2;
import app.browser.PrivacyModeController;
import app.browser.QuadReloadClickListener;
import app.browser.ReloadClickListener6;
import app.browser.UrlResolver;
import app.util.WebUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * The four-pane screen, opened by the launcher on a first start: panes 1 and 2 in upper_ll, 3 and
 * 4 in under_ll. One pane at a time can be zoomed, which shows its URL bar. The app.browser helpers
 * read and write the public fields below under their own names. Per pane, the history-once flag,
 * the locked host (null = unlocked) and the ad-block flag are: pane 1 pageRecorded, allowedSite,
 * adBlock; pane 2 pageRecordedB, allowedSiteB, adBlockEnabledB; pane 3 historySavedC, lockedSite,
 * adBlockC; pane 4 historySaved, allowedUrl, adBlockEnabled.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * 0 means no pane is zoomed; 1 to 4 name the panes.
     */
    public static final int DEFAULT_VIEW_INDEX = 0;
    /**
     * Tint of the pane button whose pane is zoomed; every other pane button gets COLOR_UNSELECTED.
     */
    private static final int COLOR_SELECTED = R.color.actionbutton_selected;
    private static final int COLOR_UNSELECTED = R.color.actionbutton_not_selected;
    /**
     * Sent by ViewModeClickListener while a pane is in pc mode; leaving pc mode sets the user
     * agent back to null.
     */
    private static final String DESKTOP_UA =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36";
    /**
     * Separator used to join the four page titles into the name of a saved pattern.
     */
    private static final String PATTERN_SPLIT = "; ";
    /**
     * Values of swipeDirection. A fling to the left (negative x travel) is FORWARD; a fling to the
     * right is BACKWARD.
     */
    static final int FORWARD = 1;
    static final int BACKWARD = 0;

    /**
     * Panes 1 to 4 in this order. webViews() returns them in the same order, so pane n sits at
     * index n - 1.
     */
    public WebView webView1;
    public WebView webView2;
    public WebView webView3;
    public WebView webView4;

    public boolean pageRecorded;
    public boolean pageRecordedB;
    public boolean historySavedC;
    public boolean historySaved;
    /**
     * Each locked host is set by LockClickListener to Uri.getHost() of the pane's page, or back to
     * null to unlock.
     */
    public String allowedSite;
    public String allowedSiteB;
    public String lockedSite;
    public String allowedUrl;
    /**
     * Loaded from the "adblock" file keys view_1_isadblock to view_4_isadblock by
     * readAdBlockPrefs, both in onCreate and again in onResume.
     */
    public boolean adBlock;
    public boolean adBlockEnabledB;
    public boolean adBlockC;
    public boolean adBlockEnabled;

    /**
     * History is not recorded while either is set. privateMode follows "Isprivate_mode";
     * nothing turns historyDisabled on.
     */
    public boolean privateMode;
    public boolean historyDisabled;
    /**
     * Ads blocked since the last pause, added to the day's "adnumber" total in onPause.
     */
    public int blockedAdCount;
    /**
     * The "URL" preferences: start URLs, lastview, ImageFilter, auto_reload_duration, imageuri.
     */
    public SharedPreferences preferences;
    public Uri filterImageUri;
    /**
     * The Wi-Fi banner. onResume sets its text and transition background, and the network
     * callback's tasks update it later.
     */
    public TextView wifiStatusText;

    /**
     * The main menu (pane buttons 1 to 4, reload all, broadcast) and the sub menu (back, page
     * down, page up, reload, bookmark), toggled by MenuToggleListener and FabLongClickListener.
     */
    public boolean menuOpen = false;
    public boolean subMenuOpen = false;
    /**
     * The plus button. A tap toggles the main menu through menuToggle; a long press runs
     * FabLongClickListener.
     */
    public FloatingActionButton menuButton;
    /**
     * menuItem1 to menuItem4 are the pane buttons that paneButtons() returns; menuItem5 reloads
     * all panes and menuItem6 broadcasts.
     */
    public FloatingActionButton menuItem1;
    public FloatingActionButton menuItem2;
    public FloatingActionButton menuItem3;
    public FloatingActionButton menuItem4;
    public FloatingActionButton menuItem5;
    public FloatingActionButton menuItem6;
    public FloatingActionButton subMenuItem1;
    public FloatingActionButton subMenuItem2;
    public FloatingActionButton subMenuItem3;
    public FloatingActionButton subMenuItem4;
    public FloatingActionButton subMenuItem5;
    /**
     * The open and close animations play on the menu items; the two menu animations rotate the
     * plus button.
     */
    public Animation openAnimation;
    public Animation closeAnimation;
    public Animation menuOpenAnimation;
    public Animation menuCloseAnimation;
    public MenuToggleListener menuToggle;

    /**
     * Each array is indexed by pane - 1 and filled in the onCreate loop. showWebView and
     * resetViewLayout toggle their visibility.
     */
    public LinearLayout[] paneLayouts = new LinearLayout[4];
    public LinearLayout[] editBars = new LinearLayout[4];
    public EditText[] urlEdits = new EditText[4];
    public ProgressBar[] progressBars = new ProgressBar[4];
    /**
     * Played on the zoomed pane's container by showWebView. The 360 rotation plays on the reload
     * action when auto reload is toggled.
     */
    public Animation zoomAnim;
    public Animation rotate360Anim;

    /**
     * Both arrays are in pane order. installWebClients puts filterWebClients on the panes when
     * imageFilterEnabled is set, and plainWebClients otherwise.
     */
    public WebViewClient[] plainWebClients;
    public WebViewClient[] filterWebClients;

    /**
     * 0 while all four panes show, otherwise the number (1 to 4) of the zoomed pane.
     */
    public int selectedView = DEFAULT_VIEW_INDEX;
    /**
     * True while autoReloadTimer has a repeating reload task scheduled.
     */
    public boolean autoReloadRunning = false;
    /**
     * True while FLAG_KEEP_SCREEN_ON is off. The screenonoff item flips it.
     */
    public boolean screenSleepAllowed = true;
    public boolean imageFilterEnabled = false;
    /**
     * scrollEnabled lets the volume keys page the panes. scrollSyncEnabled makes them page all
     * four panes together in the grid.
     */
    public boolean scrollEnabled;
    public boolean scrollSyncEnabled;
    public boolean darkModeEnabled = false;
    public boolean twoFingerEnabled;
    public boolean swipeEnabled;

    /**
     * One editor for the "URL" file, shared by onCreate, updateProgress, the image filter toggle
     * and onActivityResult. Each of them commits right away.
     */
    public SharedPreferences.Editor urlEditor;
    /**
     * Each of these files is read under a key of the same name, except "scroll", which also holds
     * "scroll_sync".
     */
    public SharedPreferences adBlockPrefs;
    public SharedPreferences adNumberPrefs;
    public SharedPreferences adCountDayPrefs;
    public SharedPreferences scrollPrefs;
    public SharedPreferences darkModePrefs;
    public SharedPreferences privateModePrefs;
    public SharedPreferences twoFingerPrefs;
    public SharedPreferences swipePrefs;

    public UrlResolver urlResolver;
    public Tracker analyticsTracker;
    /**
     * A daemon timer, created in onCreate and replaced each time auto reload stops. A cancelled
     * Timer cannot schedule again, so it has to be replaced.
     */
    public Timer autoReloadTimer = null;
    /**
     * Created along with the activity, so it posts to the thread that built the activity. The auto
     * reload task uses it to run reloads there.
     */
    public Handler uiHandler = new Handler();
    /**
     * The starting value is replaced from "auto_reload_duration" (default 30000 ms) each time auto
     * reload starts.
     */
    public long autoReloadInterval = 10000L;

    /**
     * Set by touchListener on every touch; swipe navigation acts on it.
     */
    public WebView focusedWebView;
    public int swipeDirection;
    /**
     * Created in onCreate from swipeListener. touchListener feeds it every touch event.
     */
    public GestureDetector gestureDetector;

    public ConnectivityManager connectivityManager;
    /**
     * Created and registered in each onResume, and unregistered in onPause under the same SDK
     * check.
     */
    public MainActivityStatus networkCallback;

    /**
     * focusedWebView is always set before a fling arrives, because touchListener assigns it before
     * passing the event to the detector.
     */
    public final GestureDetector.SimpleOnGestureListener swipeListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent first, MotionEvent last, float velocityX, float velocityY) {
                    // A zoomed pane needs 500 px of horizontal travel, the grid 250 px.
                    final int threshold = currentViewIndex() == DEFAULT_VIEW_INDEX ? 250 : 500;
                    // Example: a fling from x 700 to x 350 gives -350. In the grid that passes
                    // -250 and counts as FORWARD. On a zoomed pane it falls short of -500 and is
                    // ignored.
                    final float delta = last.getX() - first.getX();
                    if (delta <= -threshold) {
                        swipeDirection = FORWARD;
                    } else if (delta >= threshold) {
                        swipeDirection = BACKWARD;
                    } else {
                        // Too short in either direction. Returning false leaves the fling
                        // unhandled and swipeDirection unchanged.
                        return false;
                    }
                    // With swipe navigation off, a long enough fling still sets swipeDirection and
                    // is reported as handled, but the page does not move.
                    if (swipeEnabled) {
                        if (swipeDirection == BACKWARD && focusedWebView.canGoBack()) {
                            focusedWebView.goBack();
                        }
                        if (swipeDirection == FORWARD && focusedWebView.canGoForward()) {
                            focusedWebView.goForward();
                        }
                    }
                    // Reached for any fling past the threshold, whether or not the pane had
                    // history to move through.
                    return true;
                }
            };

    /**
     * Shared by the four panes: records the touched pane, feeds the swipe detector, and with the
     * "twofinger" setting a two-finger tap zooms the touched pane, or returns to the grid.
     * Only the second finger going down matches, whatever its pointer index: one toggle per tap.
     */
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Every touch records its pane, so swipe navigation and two-finger zoom act on the
            // pane that was just touched.
            focusedWebView = (WebView) view;
            // The detector sees every event, including the ones the two-finger branch handles
            // below.
            gestureDetector.onTouchEvent(motionEvent);
            int action = motionEvent.getActionMasked();
            // The second finger coming down is the only event with ACTION_POINTER_DOWN and exactly
            // two pointers, so each two-finger tap toggles the zoom once.
            if (twoFingerEnabled && motionEvent.getPointerCount() == 2
                    && action == MotionEvent.ACTION_POINTER_DOWN) {
                if (currentViewIndex() != DEFAULT_VIEW_INDEX) {
                    // The zoomed pane's button is reset before resetViewLayout runs, because
                    // resetViewLayout sets selectedView back to 0 and the pane index would be
                    // lost.
                    WebUtils.setColor(MainActivity.this, COLOR_UNSELECTED, paneButtons()[currentViewIndex() - 1]);
                    resetViewLayout();
                } else {
                    // paneOf maps the touched WebView to 1 to 4. selectPane zooms that pane and
                    // marks its button.
                    selectPane(paneOf(focusedWebView));
                }
                return true;
            }
            // Every other touch is passed on, so the WebView still scrolls, zooms and follows
            // links.
            return false;
        }
    };

    /**
     * Reads a purchase flag from "MyPref"; a missing key reads as not purchased.
     */
    public final boolean isPrefEnabled(String key) {
        // The purchase keys read here are "multiveiwbrowser_decuple" and
        // "multiveiwbrowser_vigintuple".
        return getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean(key, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Looked up before the preferences are read, because onResume writes to the banner right
        // after onCreate.
        wifiStatusText = findViewById(R.id.wifi_bar);

        adBlockPrefs = getSharedPreferences("adblock", MODE_PRIVATE);
        // adBlockPrefs must be assigned on the line above, because readAdBlockPrefs reads from it.
        readAdBlockPrefs();
        adNumberPrefs = getSharedPreferences("adnumber", MODE_PRIVATE);
        adCountDayPrefs = getSharedPreferences("adcountday", MODE_PRIVATE);
        scrollPrefs = getSharedPreferences("scroll", MODE_PRIVATE);
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);
        darkModePrefs = getSharedPreferences("Isdark_mode", MODE_PRIVATE);
        darkModeEnabled = darkModePrefs.getBoolean("Isdark_mode", false);
        privateModePrefs = getSharedPreferences("Isprivate_mode", MODE_PRIVATE);
        privateMode = privateModePrefs.getBoolean("Isprivate_mode", false);
        twoFingerPrefs = getSharedPreferences("twofinger", MODE_PRIVATE);
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);
        swipePrefs = getSharedPreferences("swip", MODE_PRIVATE);
        swipeEnabled = swipePrefs.getBoolean("swip", false);
        // The cast holds only while the manifest names AnalyticsApplication as the app's
        // Application. getTracker then returns the same tracker to every caller.
        analyticsTracker = ((AnalyticsApplication) getApplication()).getTracker();

        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The drawer toggle is set up only when the toolbar has become the action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    // Invalidating the options menu makes onCreateOptionsMenu run again, which
                    // refreshes the checked states of the items.
                    supportInvalidateOptionsMenu();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    supportInvalidateOptionsMenu();
                }
            };
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }
        NavigationView navigationView = findViewById(R.id.navigation_header);
        // Items 4 and 5 of the drawer are the decuple and vigintuple entries.
        if (isPrefEnabled("multiveiwbrowser_decuple")) {
            navigationView.getMenu().getItem(4).setIcon(R.drawable.view2);
        }
        if (isPrefEnabled("multiveiwbrowser_vigintuple")) {
            navigationView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Drawer taps go to onDrawerItemSelected, whose false return leaves the tapped
                // item unchecked.
                return onDrawerItemSelected(item.getItemId());
            }
        });

        webView1 = findViewById(R.id.webview1);
        webView2 = findViewById(R.id.webview2);
        webView3 = findViewById(R.id.webview3);
        webView4 = findViewById(R.id.webview4);
        // These id arrays are parallel. Entry i of each belongs to pane i + 1, in the same order
        // as webViews() and paneButtons().
        int[] paneLayoutIds = {R.id.webview_1_ll, R.id.webview_2_ll, R.id.webview_3_ll, R.id.webview_4_ll};
        int[] editBarIds = {R.id.webview_1_editbar, R.id.webview_2_editbar, R.id.webview_3_editbar, R.id.webview_4_editbar};
        int[] urlEditIds = {R.id.editText_1, R.id.editText_2, R.id.editText_3, R.id.editText_4};
        int[] progressBarIds = {R.id.progressBar1, R.id.progressBar2, R.id.progressBar3, R.id.progressBar4};
        int[] clearButtonIds = {R.id.url_clear_button_1, R.id.url_clear_button_2, R.id.url_clear_button_3, R.id.url_clear_button_4};
        int[] historyButtonIds = {R.id.history_button_1, R.id.history_button_2, R.id.history_button_3, R.id.history_button_4};
        int[] lockButtonIds = {R.id.lock_btn_1, R.id.lock_btn_2, R.id.lock_btn_3, R.id.lock_btn_4};
        int[] imageBlockIds = {R.id.imageblock_1, R.id.imageblock_2, R.id.imageblock_3, R.id.imageblock_4};
        int[] viewNumberIds = {R.id.view_number_1, R.id.view_number_2, R.id.view_number_3, R.id.view_number_4};
        int[] viewIcons = {R.drawable.ic_view1, R.drawable.ic_view2, R.drawable.ic_view3, R.drawable.ic_view4};

        menuButton = findViewById(R.id.actionbutton_plus);
        menuItem1 = findViewById(R.id.actionbutton_1);
        menuItem2 = findViewById(R.id.actionbutton_2);
        menuItem3 = findViewById(R.id.actionbutton_3);
        menuItem4 = findViewById(R.id.actionbutton_4);
        menuItem5 = findViewById(R.id.actionbutton_reload_all);
        menuItem6 = findViewById(R.id.actionbutton_broadcast);
        subMenuItem1 = findViewById(R.id.actionbutton_back);
        subMenuItem2 = findViewById(R.id.action_go_down);
        subMenuItem3 = findViewById(R.id.action_go_up);
        subMenuItem4 = findViewById(R.id.actionbutton_reload);
        subMenuItem5 = findViewById(R.id.actionbutton_bookmark);
        openAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        closeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        menuOpenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_plus);
        menuCloseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_anti_plus);
        rotate360Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_360);
        zoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoomanim);

        // The "URL" file holds the start URLs (URL_1 to URL_4), lastview, ImageFilter,
        // auto_reload_duration and imageuri.
        preferences = getSharedPreferences("URL", MODE_PRIVATE);
        urlEditor = preferences.edit();
        urlResolver = new UrlResolver();
        autoReloadTimer = new Timer(true);
        // Read before installWebClients runs further down, because that call picks the client set
        // from this flag.
        imageFilterEnabled = preferences.getBoolean("ImageFilter", false);
        // Built before any WebView gets touchListener, because touchListener calls gestureDetector
        // on every touch.
        gestureDetector = new GestureDetector(this, swipeListener);

        menuToggle = new MenuToggleListener(this);
        menuButton.setOnClickListener(menuToggle);
        menuButton.setOnLongClickListener(new FabLongClickListener());
        menuItem5.setOnClickListener(new QuadReloadClickListener(this));
        menuItem6.setOnClickListener(new BroadcastClickListener3(this));
        subMenuItem1.setOnClickListener(new BackClickListener(this));
        subMenuItem2.setOnClickListener(new PageDownClickListener(this));
        subMenuItem3.setOnClickListener(new PageUpClickListener2(this));
        subMenuItem4.setOnClickListener(new ReloadClickListener6(this));
        // Bookmark and the history buttons both return with request code 1, and onActivityResult
        // loads the chosen URL into the current pane.
        subMenuItem5.setOnClickListener(new BookmarkClickListener());

        WebView[] webViews = webViews();
        for (int i = 0; i < 4; i++) {
            // The 1-based pane number is captured as final so the listeners created in this pass
            // keep their own pane.
            final int pane = i + 1;
            WebView webView = webViews[i];
            paneLayouts[i] = findViewById(paneLayoutIds[i]);
            editBars[i] = findViewById(editBarIds[i]);
            urlEdits[i] = findViewById(urlEditIds[i]);
            progressBars[i] = findViewById(progressBarIds[i]);
            // Each URL field loads what is typed into its own pane, not into whatever pane is
            // current.
            urlEdits[i].setOnEditorActionListener(new UrlEditorActionListener(webView));
            findViewById(clearButtonIds[i]).setOnClickListener(new ClearUrlClickListener(urlEdits[i]));
            WebUtils.setupHistoryButton(this, (ImageButton) findViewById(historyButtonIds[i]));
            findViewById(lockButtonIds[i]).setOnClickListener(
                    new LockClickListener(webView, (ImageButton) findViewById(lockButtonIds[i]), pane));
            findViewById(imageBlockIds[i]).setOnClickListener(
                    new ImageBlockClickListener(webView, (ImageView) findViewById(imageBlockIds[i])));
            findViewById(viewNumberIds[i]).setOnClickListener(
                    new ViewModeClickListener(webView, (ImageView) findViewById(viewNumberIds[i]), viewIcons[i]));
            // paneButtons() builds a new array on every call, but its entries are the same four
            // buttons.
            paneButtons()[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap zooms this pane, a second one returns to the grid; either way
                    // the main menu closes, as these buttons only take taps while it is open.
                    if (selectedView != pane) {
                        selectPane(pane);
                    } else {
                        resetViewLayout();
                        WebUtils.setColor(MainActivity.this, COLOR_UNSELECTED, paneButtons()[pane - 1]);
                    }
                    menuToggle.onClick(menuButton);
                }
            });
            webView.setOnTouchListener(touchListener);
            WebSettings settings = webView.getSettings();
            // The same settings go to all four panes: default caching, pinch zoom without
            // on-screen controls, JavaScript, and a hardware layer.
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptEnabled(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // Start-up URLs: the extras of a saved pattern or another screen, then the saved state,
        // then the URLs stored by updateProgress, with first.html for a pane that has none.
        Intent intent = getIntent();
        // Example for pane 2: a "targetURL_2" extra wins. Without it, the "webView2" bundle is
        // restored. If that is missing or fails, "URL_2" is loaded, and first.html is the fallback
        // when nothing is stored.
        for (int i = 0; i < 4; i++) {
            String extra = intent.getStringExtra("targetURL_" + (i + 1));
            Bundle paneState = savedInstanceState == null ? null : savedInstanceState.getBundle("webView" + (i + 1));
            if (extra != null) {
                webViews[i].loadUrl(extra);
            } else if (paneState == null || webViews[i].restoreState(paneState) == null) {
                webViews[i].loadUrl(preferences.getString("URL_" + (i + 1), "file:///android_asset/first.html"));
            }
        }
        if (privateMode) {
            PrivacyModeController privacyModeController = new PrivacyModeController();
            for (WebView webView : webViews) {
                // Applied only when private mode is on. The privatemode menu item reapplies the
                // setting with either value.
                privacyModeController.setPrivacyMode(webView, true);
            }
        }
        // 4 under lastview makes the launcher open this screen next time.
        urlEditor.putInt("lastview", 4);
        // commit writes synchronously, so the launcher sees lastview 4 even if the process ends
        // soon after.
        urlEditor.commit();

        // One plain client (history, lock, ad block) and one image-filter client per pane; each
        // set shares one ad verdict map. The ImageFilter setting picks the set installed.
        Map<String, Boolean> plainMap = Collections.synchronizedMap(new HashMap<>());
        HistoryDateProvider dateFormat = new HistoryDateProvider();
        // Listed in pane order: MainActivityWebClient3 goes to pane 1 and MainActivityWebClient2
        // to pane 4. The filter array below follows the same order.
        plainWebClients = new WebViewClient[]{
                new MainActivityWebClient3(this, dateFormat, plainMap),
                new MainActivityWebClientB(this, dateFormat, plainMap),
                new MainActivityWebClient(this, dateFormat, plainMap),
                new MainActivityWebClient2(this, dateFormat, plainMap)};
        Map<String, Boolean> filterMap = Collections.synchronizedMap(new HashMap<>());
        filterWebClients = new WebViewClient[]{
                new MainWebClient(this, filterMap),
                new DatedMainWebClient(this, filterMap),
                new MainActivityWebViewClient(this, filterMap),
                new MainWebClient2(this, filterMap)};
        // The loads started above are asynchronous, so their callbacks arrive after this call and
        // go to the installed clients.
        installWebClients();
        // Each chrome client calls updateProgress with its own pane number, which drives that
        // pane's progress bar, URL field and stored URL.
        webView1.setWebChromeClient(new MainActivityProgressChromeClient(this));
        webView2.setWebChromeClient(new MainActivityTwoProgressClient(this));
        webView3.setWebChromeClient(new MainActivityThreeProgressClient(this));
        webView4.setWebChromeClient(new MainActivityFourProgressClient(this));

        applyDarkMode();
        // The loads started above began before force dark was set, so they are reloaded to render
        // with it.
        if (darkModeEnabled) {
            for (WebView webView : webViews) {
                webView.reload();
            }
        }
    }

    /**
     * A new array on each call, in pane order. Callers index it with pane - 1.
     */
    public WebView[] webViews() {
        return new WebView[]{webView1, webView2, webView3, webView4};
    }

    public FloatingActionButton[] paneButtons() {
        return new FloatingActionButton[]{menuItem1, menuItem2, menuItem3, menuItem4};
    }

    /**
     * Example: webView3 sits at index 2, giving pane 3. A view that is not a pane gives -1 + 1 =
     * 0, which equals DEFAULT_VIEW_INDEX.
     */
    public int paneOf(WebView webView) {
        return java.util.Arrays.asList(webViews()).indexOf(webView) + 1;
    }

    public void readAdBlockPrefs() {
        adBlock = adBlockPrefs.getBoolean("view_1_isadblock", false);
        adBlockEnabledB = adBlockPrefs.getBoolean("view_2_isadblock", false);
        adBlockC = adBlockPrefs.getBoolean("view_3_isadblock", false);
        adBlockEnabled = adBlockPrefs.getBoolean("view_4_isadblock", false);
    }

    /**
     * Example: with imageFilterEnabled set, pane 2 gets DatedMainWebClient. Otherwise it gets
     * MainActivityWebClientB.
     */
    public void installWebClients() {
        WebViewClient[] clients = imageFilterEnabled ? filterWebClients : plainWebClients;
        WebView[] webViews = webViews();
        for (int i = 0; i < 4; i++) {
            webViews[i].setWebViewClient(clients[i]);
        }
    }

    /**
     * Applies the "Isdark_mode" setting to the app theme and, where the WebView supports it, to
     * the four panes.
     */
    public void applyDarkMode() {
        // The setting is re-read instead of trusting the field, so the darkmode item sees the
        // value it has just committed.
        darkModeEnabled = darkModePrefs.getBoolean("Isdark_mode", false);
        // Turning dark mode off falls back to following the system rather than forcing light.
        AppCompatDelegate.setDefaultNightMode(darkModeEnabled
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        for (WebView webView : webViews()) {
            // Checked inside the loop. The result is the same for every pane, because the check is
            // about the WebView on the device, not one view.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webView.getSettings(),
                        darkModeEnabled ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
            }
            // The strategy lets a page's own dark theme take priority over automatic darkening. It
            // is set only while dark mode is on.
            if (darkModeEnabled && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(webView.getSettings(),
                        WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
        }
    }

    public void sendEvent(String category, String action) {
        // "&ec" and "&ea" are the Measurement Protocol parameters for event category and event
        // action.
        analyticsTracker.send(new HitBuilders.EventBuilder().set("&ec", category).set("&ea", action).build());
    }

    /**
     * Starts the given screen of this app.
     */
    public void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /**
     * The drawer: the other layouts (each replaces this screen; 10 and 20 panes only when
     * purchased), the settings screens, patterns, the filter image picker and sharing.
     */
    public boolean onDrawerItemSelected(int id) {
        // A 10- or 20-pane choice that has not been purchased leaves this null, which sends the
        // user to the purchase screen below.
        Class<?> layout = null;
        switch (id) {
            case R.id.menu_single:
                layout = Single_view.class;
                break;
            case R.id.menu_double:
                layout = Double_view.class;
                break;
            case R.id.menu_triple:
                layout = Triple_view.class;
                break;
            case R.id.menu_sextuple:
                layout = Sextuple_view.class;
                break;
            case R.id.menu_decuple:
                layout = isPrefEnabled("multiveiwbrowser_decuple") ? Decuple_view.class : null;
                break;
            case R.id.menu_vigintuple:
                layout = isPrefEnabled("multiveiwbrowser_vigintuple") ? Vigintuple_view.class : null;
                break;
            case R.id.menu_image_filterchange:
                // ACTION_OPEN_DOCUMENT is used so onActivityResult can take a persistable read
                // permission on the picked image.
                Intent pickIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, 1000);
                // Actions that open a screen return here and skip the layout switch below.
                // Returning false leaves the drawer item unchecked.
                return false;
            case R.id.menu_pattern:
                sendEvent("move", "quad to patternmenu");
                openScreen(pattern_menu.class);
                return false;
            case R.id.menu_tutorial:
                sendEvent("move", "tutorial");
                openScreen(HowToFragmentActivity.class);
                return false;
            case R.id.menu_adblocksetting:
                openScreen(adblocksetting.class);
                return false;
            case R.id.menu_auto_reload_setting:
                openScreen(Auto_Reload_intervals_setting.class);
                return false;
            case R.id.menu_detail:
                openScreen(Detail_Setting.class);
                return false;
            case R.id.menu_premium:
                openScreen(Purchase_premiam.class);
                return false;
            case R.id.menu_about:
                openScreen(About.class);
                return false;
            case R.id.menu_share:
                sendEvent("move", "share");
                String shareTitle = getString(R.string.share_title);
                startActivity(new ShareCompat.IntentBuilder(this)
                        .setType("text/plain")
                        .setSubject(shareTitle)
                        .setText(shareTitle + " " + getString(R.string.share_URL) + "  " + getString(R.string.share_context))
                        .setStream(Uri.parse("android.resource://" + getPackageName() + "/2131689474"))
                        .setChooserTitle(R.string.share)
                        .createChooserIntent());
                return false;
            default:
                return false;
        }
        if (layout == null) {
            // A 10- or 20-pane layout that is not purchased.
            openScreen(Purchase_premiam.class);
        } else {
            openScreen(layout);
            // Each layout screen replaces this one, so finishing it leaves only the new layout in
            // the back stack.
            finish();
        }
        return false;
    }

    /**
     * Zooms one pane: its row and container stay, with its URL bar, and the other panes go.
     */
    public void showWebView(int pane) {
        // Example for pane 3: upper_ll hides, under_ll shows, and only paneLayouts[2] and
        // editBars[2] stay visible inside it.
        findViewById(R.id.upper_ll).setVisibility(pane <= 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.under_ll).setVisibility(pane >= 3 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < 4; i++) {
            paneLayouts[i].setVisibility(i == pane - 1 ? View.VISIBLE : View.GONE);
            editBars[i].setVisibility(i == pane - 1 ? View.VISIBLE : View.GONE);
        }
        paneLayouts[pane - 1].startAnimation(zoomAnim);
        // Set last. Callers such as selectPane and the pane buttons rely on it naming the zoomed
        // pane afterwards.
        selectedView = pane;
    }

    /**
     * Zooms the pane and marks its button as the selected one.
     */
    public void selectPane(int pane) {
        showWebView(pane);
        FloatingActionButton[] buttons = paneButtons();
        for (int i = 0; i < 4; i++) {
            // Every button is recolored, so a previously zoomed pane's button loses its selected
            // tint.
            WebUtils.setColor(this, i == pane - 1 ? COLOR_SELECTED : COLOR_UNSELECTED, buttons[i]);
        }
    }

    /**
     * Back to the grid: every pane shows, the URL bars hide.
     */
    public void resetViewLayout() {
        findViewById(R.id.upper_ll).setVisibility(View.VISIBLE);
        findViewById(R.id.under_ll).setVisibility(View.VISIBLE);
        for (int i = 0; i < 4; i++) {
            paneLayouts[i].setVisibility(View.VISIBLE);
            // The edit bars show only for a zoomed pane, so every one of them is hidden again in
            // the grid.
            editBars[i].setVisibility(View.GONE);
        }
        selectedView = DEFAULT_VIEW_INDEX;
    }

    public int currentViewIndex() {
        return selectedView;
    }

    /**
     * The zoomed pane, or webView1 in the grid. Back, page up/down, reload, bookmarks, URL
     * clearing, volume keys and history/bookmark results act on it.
     */
    public WebView getCurrentWebView() {
        // Example: selectedView 0 gives webView1. selectedView 2 gives webViews()[1], which is
        // webView2.
        return selectedView == DEFAULT_VIEW_INDEX ? webView1 : webViews()[selectedView - 1];
    }

    /**
     * Called by each pane's chrome client on every progress tick: the pane's URL is kept under
     * URL_n for the next start; at 100 its URL bar is refreshed and the bar reset.
     */
    public void updateProgress(WebView webView, int progress, int pane) {
        progressBars[pane - 1].setProgress(progress);
        // The URL is stored on every tick, not only at 100, so a partly loaded page is still
        // restored next start. A null URL is the same as removing the key, which leads back to
        // first.html in onCreate.
        urlEditor.putString("URL_" + pane, webView.getUrl());
        if (progress == 100) {
            urlEdits[pane - 1].setText(webView.getUrl());
            // The bar is reset to 0 once the page finishes, so it reads empty between loads.
            progressBars[pane - 1].setProgress(0);
        }
        urlEditor.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The settings items are matched by position, so this code depends on the order of items
        // in R.menu.mainactivity.
        getMenuInflater().inflate(R.menu.mainactivity, menu);
        // By position: 0 auto reload, 2 image filter, 3 layout change (not on this screen), 4 dark
        // mode, 5 private mode.
        menu.getItem(2).setChecked(imageFilterEnabled);
        menu.getItem(3).setVisible(false);
        menu.getItem(4).setChecked(darkModeEnabled);
        menu.getItem(5).setChecked(privateMode);
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            menu.getItem(4).setEnabled(false);
            menu.getItem(4).setTitle(R.string.not_supported);
        }
        // A white tint shows auto reload as off. onOptionsItemSelected switches the tint when auto
        // reload starts or stops.
        if (!autoReloadRunning) {
            menu.getItem(0).getIcon().setTint(Color.WHITE);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Final, because the timer task below captures this array to reload the panes.
        final WebView[] webViews = webViews();
        switch (item.getItemId()) {
            case R.id.action_reload:
                // The action's view can be null, for example when the item sits in the overflow
                // menu, so the spin is skipped then.
                View reloadView = findViewById(R.id.action_reload);
                if (reloadView != null) {
                    reloadView.startAnimation(rotate360Anim);
                }
                sendEvent("AutoReload", "autoreload");
                // Read on every start, so a new interval chosen in the settings applies the next
                // time auto reload is started.
                autoReloadInterval = preferences.getLong("auto_reload_duration", 30000L);
                if (!autoReloadRunning) {
                    // The timer thread posts each reload to the main thread.
                    autoReloadTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask.run executes on the timer's own thread. WebView calls must
                            // happen on the UI thread, so the reloads are posted to uiHandler.
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    for (WebView webView : webViews) {
                                        webView.reload();
                                    }
                                }
                            });
                        }
                    }, autoReloadInterval, autoReloadInterval);
                    autoReloadRunning = true;
                    item.getIcon().setTint(getResources().getColor(COLOR_UNSELECTED));
                    // Example: 90000 ms gives 1 minute and toSeconds(30000) = 30 seconds, shown as
                    // 1 Min 30 Sec. 30000 ms gives 0 minutes, so only 30 Sec is shown.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(autoReloadInterval);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(autoReloadInterval - 60000L * minutes);
                    String time = (minutes > 0 ? minutes + getString(R.string.Min) : "") + seconds + getString(R.string.Sec);
                    Toast.makeText(this, getString(R.string.auto_reload_start) + "\n"
                            + getString(R.string.intervals) + ": " + time, Toast.LENGTH_SHORT).show();
                } else {
                    // A cancelled Timer takes no new task, so a new one waits for the next start.
                    autoReloadTimer.cancel();
                    autoReloadTimer = new Timer(true);
                    autoReloadRunning = false;
                    item.getIcon().setTint(Color.WHITE);
                    Toast.makeText(this, R.string.auto_reload_stop, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.darkmode:
                // Commits the opposite of the current state. applyDarkMode then reads the new
                // value back and updates darkModeEnabled.
                darkModePrefs.edit().putBoolean("Isdark_mode", !darkModeEnabled).commit();
                applyDarkMode();
                item.setChecked(darkModeEnabled);
                for (WebView webView : webViews) {
                    webView.reload();
                }
                return true;
            case R.id.privatemode:
                privateMode = !privateMode;
                privateModePrefs.edit().putBoolean("Isprivate_mode", privateMode).commit();
                item.setChecked(privateMode);
                // Applies the new mode to all four panes and reloads each one so its page loads
                // under that mode.
                PrivacyModeController privacyModeController = new PrivacyModeController();
                for (WebView webView : webViews) {
                    privacyModeController.setPrivacyMode(webView, privateMode);
                    webView.reload();
                }
                return true;
            case R.id.image_filter:
                if (!imageFilterEnabled) {
                    // The analytics event is sent only when the filter is being turned on.
                    sendEvent("Imagefileter", "imagefilter");
                }
                imageFilterEnabled = !imageFilterEnabled;
                urlEditor.putBoolean("ImageFilter", imageFilterEnabled).commit();
                item.setChecked(imageFilterEnabled);
                // The client sets are swapped before the reloads, so the reloaded pages already go
                // through the new clients.
                installWebClients();
                for (WebView webView : webViews) {
                    webView.reload();
                }
                return true;
            case R.id.save_pattern:
                // The pattern's name is the four titles joined with "; ".
                StringBuilder titleBuilder = new StringBuilder();
                WebUtils.appendTitle(webView1, titleBuilder, PATTERN_SPLIT);
                WebUtils.appendTitle(webView2, titleBuilder, PATTERN_SPLIT);
                WebUtils.appendTitle(webView3, titleBuilder, PATTERN_SPLIT);
                // The last title is added without a separator. Example: A, B, C, D becomes "A; B;
                // C; D", and a missing title shows as "null".
                titleBuilder.append(webView4.getTitle());
                Intent intent = new Intent(this, save_pattern.class);
                intent.putExtra("title", titleBuilder.toString());
                for (int i = 0; i < 4; i++) {
                    intent.putExtra("title" + (i + 1), webViews[i].getTitle());
                    intent.putExtra("url" + (i + 1), webViews[i].getUrl());
                }
                // Tells save_pattern how many title and url extras (title1 to title4, url1 to
                // url4) were sent.
                intent.putExtra("viewnum", 4);
                startActivity(intent);
                return true;
            case R.id.screenonoff:
                // If sleep is currently allowed, the tap keeps the screen on; a second tap clears
                // the flag again.
                if (screenSleepAllowed) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(this, R.string.sleep_off, Toast.LENGTH_SHORT).show();
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(this, R.string.sleep_on, Toast.LENGTH_SHORT).show();
                }
                screenSleepAllowed = !screenSleepAllowed;
                // After the flip, the item is checked exactly when the screen is being kept on.
                item.setChecked(!screenSleepAllowed);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Request 1: the URL chosen in History_list or Bookmark loads in the current pane. Request
     * 1000: the picked filter image is kept readable and stored under "imageuri".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or empty result is ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // History_list and Bookmark both use request code 1 and return the same "targetURL" extra.
        if (requestCode == 1 && data.getStringExtra("targetURL") != null) {
            getCurrentWebView().loadUrl(data.getStringExtra("targetURL"));
        }
        if (requestCode == 1000 && data.getData() != null) {
            Uri uri = data.getData();
            // The result flags are masked down to read access, and that grant is persisted so the
            // image stays readable after the app restarts.
            getContentResolver().takePersistableUriPermission(uri, data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
            urlEditor.putString("imageuri", uri.toString()).commit();
            Toast.makeText(this, R.string.Image_set, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled here. Key-up events and other keys go to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A zoomed pane goes back; in the grid, or with no page to go back to, the dialog
                // asks whether to leave (deleting history when auto delete is on).
                if (currentViewIndex() != DEFAULT_VIEW_INDEX && getCurrentWebView().canGoBack()) {
                    getCurrentWebView().goBack();
                } else {
                    boolean autoDelete = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE)
                            .getBoolean("Isauto_history_delete", false);
                    new ClearHistoryDialog(this, getString(R.string.dialog_title), getString(R.string.dialog_message),
                            getString(R.string.dialog_ok), autoDelete).showDialog();
                }
                // The back key is consumed either way, so the activity never finishes straight
                // from here; leaving goes through the dialog.
                return true;
            }
            // With volume scrolling off, the volume keys fall through to super and change the
            // volume as usual.
            if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && scrollEnabled) {
                // With scroll sync in the grid all four panes page together.
                WebView[] targets = scrollSyncEnabled && currentViewIndex() == DEFAULT_VIEW_INDEX
                        ? webViews() : new WebView[]{getCurrentWebView()};
                for (WebView webView : targets) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                        webView.pageUp(false);
                    } else {
                        webView.pageDown(false);
                    }
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the Wi-Fi banner, registers the network callback (removed again in onPause) and
     * re-reads the settings other screens may have changed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume. onPause uses this same reference to unregister the callback.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean wifiConnected = false;
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // The results are ORed across networks, so any one connected Wi-Fi network is
                // enough to show the banner as connected.
                wifiConnected |= networkInfo.isConnected();
            }
        }
        Log.d("NetworkStatusExample", "Wifi connected: " + wifiConnected);
        wifiStatusText.setText(wifiConnected ? R.string.Connected_to_wifi : R.string.No_connection_wifi);
        wifiStatusText.setBackgroundResource(wifiConnected ? R.drawable.wifi_transition : R.drawable.wifi_transition_no_connect);
        ((TransitionDrawable) wifiStatusText.getBackground()).startTransition(1500);
        // The callback is registered only on API 24 and above. onPause unregisters it under the
        // same check, so the two always match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = new MainActivityStatus();
            // Only unmetered Wi-Fi networks with internet capability trigger the callback.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
        // Settings screens may have changed these while this screen was paused, so they are read
        // again on every resume.
        readAdBlockPrefs();
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);
        applyDarkMode();
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);
        swipeEnabled = swipePrefs.getBoolean("swip", false);
    }

    /**
     * Removes the network callback, stops the panes and adds the ads blocked since the last pause
     * to the day's total ("adnumber" for the day in "adcountday"; a new day starts again).
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Unregisters the callback object created in the matching onResume.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        for (WebView webView : webViews()) {
            webView.stopLoading();
        }
        // The day key is the local date as yyyy/MM/dd. A different string means a new day has
        // started.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
        int total = blockedAdCount;
        // Example: the stored day is today with 12 ads and 3 were blocked since the last pause, so
        // 15 is stored. If the day differs, the day is rewritten and 3 is stored.
        if (today.equals(adCountDayPrefs.getString("adcountday", ""))) {
            total += adNumberPrefs.getInt("adnumber", 0);
        } else {
            adCountDayPrefs.edit().putString("adcountday", today).commit();
        }
        adNumberPrefs.edit().putInt("adnumber", total).commit();
        // Reset so the same ads are not added to the total again at the next pause.
        blockedAdCount = 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WebView[] webViews = webViews();
        for (int i = 0; i < 4; i++) {
            Bundle paneState = new Bundle();
            webViews[i].saveState(paneState);
            // Stored under "webView1" to "webView4". onCreate reads these keys when the activity
            // is recreated.
            outState.putBundle("webView" + (i + 1), paneState);
        }
    }

    /**
     * With auto delete on, the whole history goes each time the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, not only when leaving the app, so with this setting on, a trip to
        // another screen also clears the history.
        if (getSharedPreferences("Isauto_history_delete", MODE_PRIVATE).getBoolean("Isauto_history_delete", false)) {
            try {
                // A write failure is caught below, so onStop still completes when the delete
                // fails.
                SQLiteDatabase db = new BrowserDatabaseHelper(this).getWritableDatabase();
                try {
                    db.execSQL("delete from history");
                } finally {
                    // The database is closed in a finally block, so it is closed whether or not
                    // the delete throws.
                    db.close();
                }
            } catch (SQLException ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the reload schedule and drops reloads already posted, so none of them runs against
        // destroyed WebViews.
        autoReloadTimer.cancel();
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Network callbacks arrive off the main thread, so the banner tasks are posted to it.
     */
    public class MainActivityStatus extends ConnectivityManager.NetworkCallback {
        /**
         * Gives the posted banner tasks a way to reach the activity from this callback object.
         */
        public final MainActivity mainActivity = MainActivity.this;

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // Fires on every capability change of a matching network, each time posting the
            // connected banner task.
            new Handler(Looper.getMainLooper()).post(new MainActivityWifiConnectedTask(this));
        }

        @Override
        public void onLost(Network network) {
            new Handler(Looper.getMainLooper()).post(new MainActivityNoWifiTask(this));
        }
    }

    /**
     * Long press on the plus button, only while a pane is zoomed: closes the sub menu if open,
     * else closes the main menu if open, else opens the sub menu.
     */
    public class FabLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            // Outside zoom, a long press does nothing but is still consumed.
            if (currentViewIndex() != DEFAULT_VIEW_INDEX) {
                // Example: main menu open, sub menu closed, so the long press closes the main
                // menu. Both closed: the sub menu opens. Sub menu open: it closes.
                if (!subMenuOpen && menuOpen) {
                    menuToggle.onClick(menuButton);
                } else {
                    FloatingActionButton[] items = {subMenuItem1, subMenuItem2, subMenuItem3, subMenuItem4, subMenuItem5};
                    for (FloatingActionButton fab : items) {
                        fab.startAnimation(subMenuOpen ? closeAnimation : openAnimation);
                        // Sub menu items take taps only while they are shown. Closing them also
                        // makes them unclickable.
                        fab.setClickable(!subMenuOpen);
                    }
                    subMenuOpen = !subMenuOpen;
                }
            }
            return true;
        }
    }

    /**
     * Locks a pane to the host of its current page: the pane's clients then stop any page outside
     * it with the block-site notice. A second tap unlocks.
     */
    public class LockClickListener implements View.OnClickListener {
        public final WebView webView;
        public final ImageButton lockButton;
        public final int pane;

        public LockClickListener(WebView webView, ImageButton lockButton, int pane) {
            this.webView = webView;
            this.lockButton = lockButton;
            this.pane = pane;
        }

        @Override
        public void onClick(View v) {
            // A snapshot of the four lock fields in pane order, used only to test whether this
            // pane is locked.
            String[] hosts = {allowedSite, allowedSiteB, lockedSite, allowedUrl};
            String host = null;
            // Unlocked: lock to the current host. Locked: host stays null, and the switch below
            // then unlocks the pane.
            if (hosts[pane - 1] == null) {
                host = webView.getUrl() == null ? null : Uri.parse(webView.getUrl()).getHost();
                if (host == null || host.isEmpty()) {
                    return;
                }
                Toast.makeText(MainActivity.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
            }
            switch (pane) {
                case 1:
                    allowedSite = host;
                    break;
                case 2:
                    allowedSiteB = host;
                    break;
                case 3:
                    lockedSite = host;
                    break;
                default:
                    allowedUrl = host;
                    break;
            }
            // The icon follows the new state: closed lock while a host is stored, open lock after
            // unlocking.
            lockButton.setImageResource(host != null ? R.drawable.ic_action_lock : R.drawable.ic_action_lock_open);
        }
    }

    /**
     * Toggles image loading for one pane, then reloads it.
     */
    public class ImageBlockClickListener implements View.OnClickListener {
        public final WebView webView;
        public final ImageView blockIcon;
        /**
         * Each pane has its own listener, so each pane keeps its own image-block state, starting
         * with images on.
         */
        public boolean blocked = false;

        public ImageBlockClickListener(WebView webView, ImageView blockIcon) {
            this.webView = webView;
            this.blockIcon = blockIcon;
        }

        @Override
        public void onClick(View v) {
            blocked = !blocked;
            webView.getSettings().setLoadsImagesAutomatically(!blocked);
            // Both settings are flipped together, which stops automatic image loading and blocks
            // network images.
            webView.getSettings().setBlockNetworkImage(blocked);
            blockIcon.setImageResource(blocked ? R.drawable.ic_action_block : R.drawable.ic_image_filter_grey600_24dp);
            // The reload makes the new image setting apply to the page already shown.
            webView.reload();
            Toast.makeText(MainActivity.this, blocked ? "Image Block" : "Image Block OFF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles one pane between the desktop user agent and the WebView's own, then reloads it.
     */
    public class ViewModeClickListener implements View.OnClickListener {
        public final WebView webView;
        public final ImageView modeIcon;
        public final int mobileIcon;
        /**
         * Each pane has its own listener and flag, starting in mobile mode.
         */
        public boolean pcMode = false;

        public ViewModeClickListener(WebView webView, ImageView modeIcon, int mobileIcon) {
            this.webView = webView;
            this.modeIcon = modeIcon;
            this.mobileIcon = mobileIcon;
        }

        @Override
        public void onClick(View v) {
            pcMode = !pcMode;
            WebSettings settings = webView.getSettings();
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            // Overview mode and the wide viewport are only switched on here. Leaving pc mode does
            // not switch them off.
            if (pcMode) {
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
            }
            // Null sets the WebView back to its default user agent.
            settings.setUserAgentString(pcMode ? DESKTOP_UA : null);
            modeIcon.setImageResource(pcMode ? R.drawable.ic_pcmode : mobileIcon);
            webView.reload();
            Toast.makeText(MainActivity.this, pcMode ? "pc mode" : "mobile mode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens Bookmark with the current pane's title and URL; a chosen URL comes back with request
     * code 1.
     */
    public class BookmarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(MainActivity.this, Bookmark.class);
            // Both come from the current pane. The sub menu button is usable only while a pane is
            // zoomed, so that is the zoomed pane.
            intent.putExtra("Title", getCurrentWebView().getTitle());
            intent.putExtra("URL", getCurrentWebView().getUrl());
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Empties the URL field for typing and stops the current pane's load.
     */
    public class ClearUrlClickListener implements View.OnClickListener {
        public final EditText urlEdit;

        public ClearUrlClickListener(EditText urlEdit) {
            this.urlEdit = urlEdit;
        }

        @Override
        public void onClick(View v) {
            urlEdit.setText("");
            urlEdit.requestFocusFromTouch();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // URL bars show only for the zoomed pane, so the current pane here is the one this bar
            // belongs to.
            getCurrentWebView().stopLoading();
        }
    }

    /**
     * Go loads the typed URL or words, resolved by UrlResolver, in the pane, and hides the keyboard.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener {
        public final WebView webView;

        public UrlEditorActionListener(WebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean onEditorAction(TextView urlEdit, int actionId, KeyEvent event) {
            // Only the Go action loads. UrlResolver turns the typed text into the URL that is
            // loaded.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                webView.loadUrl(urlResolver.resolve(urlEdit.getText().toString()));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(urlEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Every editor action is reported as handled, including actions other than Go.
            return true;
        }
    }
}
