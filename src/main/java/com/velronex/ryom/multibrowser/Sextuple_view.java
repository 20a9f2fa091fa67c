/*
 * Hosts six WebView panes, three per row in upper_ll and under_ll, each with its own URL bar,
 * progress bar and per-pane toggles, and lets one pane be zoomed to fill the screen. onCreate
 * reads SharedPreferences flags, binds listeners and installs a web client and a chrome client per
 * pane. The chrome clients call updateProgress, which stores each pane's URL for the next start.
 * The six viewSelected flags hold the zoom state: showWebView sets one, resetViewLayout clears
 * all, and getCurrentWebView picks the pane that back, volume keys, bookmarks and history results
 * act on.
 */
package com.velronex.ryom.multibrowser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.browser.BackClickListener3;
import app.browser.BroadcastClickListener2;
import app.browser.BrowserDatabaseHelper;
import app.browser.ClearHistoryDialog;
import app.browser.DoubleTapListener;
import app.browser.HistoryDateProvider;
import app.browser.PageDownClickListener3;
import app.browser.PageUpClickListener;
import app.browser.PrivacyModeController;
import app.browser.ReloadAllClickListener;
import app.browser.ReloadClickListener5;
import app.browser.SextupleFiveProgressClient;
import app.browser.SextupleFourProgressClient;
import app.browser.SextupleHistoryClient;
import app.browser.SextupleHistoryClientAlt;
import app.browser.SextupleNoWifiTask;
import app.browser.SextupleProgressChromeClient;
import app.browser.SextupleProgressChromeClient2;
import app.browser.SextupleProgressChromeClient3;
import app.browser.SextupleSixProgressClient;
import app.browser.SextupleViewWebClient;
import app.browser.SextupleWebClient;
import app.browser.SextupleWebClient2;
import app.browser.SextupleWebClient3;
import app.browser.SextupleWebClient4;
import app.browser.SextupleWebClient5;
import app.browser.SextupleWebClient6;
import app.browser.SextupleWebViewClient;
import app.browser.SextupleWebViewClient2;
import app.browser.SextupleWebViewClientAlt;
import app.browser.SextupleWifiConnectedTask;
import app.browser.ToggleMenuClickListener;
import app.browser.UrlResolver;

import app.util.WebUtils;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Keeps per-pane state in six parallel sets of fields numbered 1 to 6. The same number picks the
 * view ids, preference keys such as URL_n and view_n_isadblock, and the instance-state keys, so
 * all of them must agree for a given pane.
 */
public class Sextuple_view extends AppCompatActivity {

    /**
     * Value currentViewIndex returns when no viewSelected flag is set, which is how the rest of
     * the class tests whether the six-pane grid, rather than one zoomed pane, is showing.
     */
    public static final int DEFAULT_VIEW_INDEX = 0;
    private static final int COLOR_SELECTED = R.color.actionbutton_selected;
    private static final int COLOR_UNSELECTED = R.color.actionbutton_not_selected;
    /**
     * Arrangements the layout_change menu item cycles through: DEFAULT to RECT to COLUMN and back.
     * rearrangeWebViews moves pane 4 into the upper row for RECT and also pane 5 for COLUMN.
     */
    private static final int LAYOUT_DEFAULT = 0;
    private static final int LAYOUT_RECT = 1;
    private static final int LAYOUT_COLUMN = 2;
    /**
     * Pane numbers used by showWebView, bindActionButton and currentViewIndex. In the default
     * layout 1 to 3 are the upper row from left to right and 4 to 6 the lower row.
     */
    private static final int VIEW_TOP_LEFT = 1;
    private static final int VIEW_TOP_CENTER = 2;
    private static final int VIEW_TOP_RIGHT = 3;
    private static final int VIEW_BOTTOM_LEFT = 4;
    private static final int VIEW_BOTTOM_CENTER = 5;
    private static final int VIEW_BOTTOM_RIGHT = 6;
    /**
     * Extra keys for the intent save_pattern receives: KEY_TITLE carries the joined group name,
     * and the numbered keys carry each pane's title and URL.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_TITLE_1 = "title1";
    private static final String KEY_TITLE_2 = "title2";
    private static final String KEY_TITLE_3 = "title3";
    private static final String KEY_TITLE_4 = "title4";
    private static final String KEY_TITLE_5 = "title5";
    private static final String KEY_TITLE_6 = "title6";
    private static final String KEY_URL_1 = "url1";
    private static final String KEY_URL_2 = "url2";
    private static final String KEY_URL_3 = "url3";
    private static final String KEY_URL_4 = "url4";
    private static final String KEY_URL_5 = "url5";
    private static final String KEY_URL_6 = "url6";
    /**
     * Extra that tells save_pattern how many panes the pattern has; this screen always sends 6.
     */
    private static final String KEY_VIEW_COUNT = "viewnum";
    /**
     * User-agent string ViewModeClickListener sets when a pane switches to PC mode, so sites serve
     * their desktop pages. Switching back sets null instead.
     */
    private static final String DESKTOP_UA =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36";
    /**
     * Separator passed to WebUtils.appendTitle for the titles of panes 1 to 5 when the
     * save_pattern menu item builds the group name; pane 6's title is appended last without it.
     */
    private static final String PATTERN_SPLIT = "; ";
    /**
     * Key in the "scroll" preferences for syncing volume-key scrolling across panes. onResume
     * reads the same key through the literal "scroll_sync", so the two must stay equal.
     */
    public static final String ScrollSyncpref = "scroll_sync";

    /**
     * Values of swipeDirection: swipeListener stores one after a long enough fling, and
     * defaultNavigationHandler maps FORWARD to goForward and BACKWARD to goBack.
     */
    static final int FORWARD = 1;
    static final int BACKWARD = 0;

    /**
     * The six panes. touchListener, updateProgress and getCurrentWebView tell them apart by
     * identity or by index, never by their position in the layout.
     */
    public WebView webView1;
    public WebView webView2;
    public WebView webView3;
    public WebView webView4;
    public WebView webView5;
    public WebView webView6;

    /**
     * Built in onCreate around swipeListener with DoubleTapListener attached; touchListener feeds
     * it every touch event from every pane.
     */
    public GestureDetector gestureDetector;

    /**
     * URL bars, shown only for the zoomed pane by showWebView and all hidden again by
     * resetViewLayout.
     */
    public LinearLayout editBar1;
    public LinearLayout editBar2;
    public LinearLayout editBar3;
    public LinearLayout editBar4;
    public LinearLayout editBar5;
    public LinearLayout editBar6;

    /**
     * URL fields. UrlEditorActionListener loads what is typed, updateProgress writes the final URL
     * back once a page reaches 100 percent, and ClearUrlClickListener empties them.
     */
    public EditText urlEdit1;
    public EditText urlEdit2;
    public EditText urlEdit3;
    public EditText urlEdit4;
    public EditText urlEdit5;
    public EditText urlEdit6;

    public ImageButton urlClearButton1;
    public ImageButton urlClearButton2;
    public ImageButton urlClearButton3;
    public ImageButton urlClearButton4;
    public ImageButton urlClearButton5;
    public ImageButton urlClearButton6;

    public ImageButton historyButton1;
    public ImageButton historyButton2;
    public ImageButton historyButton3;
    public ImageButton historyButton4;
    public ImageButton historyButton5;
    public ImageButton historyButton6;

    /**
     * Lock toggles. LockClickListener flips the icon and the matching locked flag, and onResume
     * repaints each icon from that flag.
     */
    public ImageButton lockButton1;
    public ImageButton lockButton2;
    public ImageButton lockButton3;
    public ImageButton lockButton4;
    public ImageButton lockButton5;
    public ImageButton lockButton6;

    /**
     * Load bars that updateProgress moves as pages load and sets back to 0 once a load reaches
     * 100.
     */
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public ProgressBar progressBar3;
    public ProgressBar progressBar4;
    public ProgressBar progressBar5;
    public ProgressBar progressBar6;

    /**
     * Pane number icons that double as PC-mode toggles through ViewModeClickListener, which swaps
     * in the PC icon while the mode is on.
     */
    public ImageView viewNumberIcon1;
    public ImageView viewNumberIcon2;
    public ImageView viewNumberIcon3;
    public ImageView viewNumberIcon4;
    public ImageView viewNumberIcon5;
    public ImageView viewNumberIcon6;
    /**
     * Per-pane image-block toggles handled by ImageBlockClickListener, which swaps their icon with
     * the state.
     */
    public ImageView imageBlockIcon1;
    public ImageView imageBlockIcon2;
    public ImageView imageBlockIcon3;
    public ImageView imageBlockIcon4;
    public ImageView imageBlockIcon5;
    public ImageView imageBlockIcon6;

    /**
     * Expanding buttons that zoom one pane each through bindActionButton. The selected one is
     * colored actionbutton_selected and the rest actionbutton_not_selected.
     */
    public FloatingActionButton actionButton1;
    public FloatingActionButton actionButton2;
    public FloatingActionButton actionButton3;
    public FloatingActionButton actionButton4;
    public FloatingActionButton actionButton5;
    public FloatingActionButton actionButton6;

    /**
     * plusButton opens and closes the pane buttons on tap and the navigation buttons on long
     * press. reloadAllButton and broadcastButton expand and collapse with the pane buttons in
     * toggleFabMenu.
     */
    public FloatingActionButton plusButton;
    public FloatingActionButton reloadAllButton;
    public FloatingActionButton broadcastButton;

    /**
     * Navigation buttons, expanded and collapsed only by FabLongClickListener and only while a
     * pane is zoomed.
     */
    public FloatingActionButton backButton;
    public FloatingActionButton reloadButton;
    public FloatingActionButton goUpButton;
    public FloatingActionButton goDownButton;
    public FloatingActionButton bookmarkButton;

    /**
     * Loaded once in onCreate. zoomAnim plays on the pane showWebView zooms, the open and close
     * animations on the expanding button groups, and the rotations on the plus button and the
     * reload icon.
     */
    public Animation zoomAnim;
    public Animation fabOpenAnim;
    public Animation fabCloseAnim;
    public Animation zoomInOutAnim;
    public Animation rotate360Anim;
    public Animation rotatePlusAnim;
    public Animation rotateAntiPlusAnim;

    /**
     * Zoom flags. currentViewIndex and getCurrentWebView take the first true one in order 1 to 6,
     * so callers that set one clear the rest; all false means the grid.
     */
    public boolean viewSelected1 = false;
    public boolean viewSelected2 = false;
    public boolean viewSelected3 = false;
    public boolean viewSelected4 = false;
    public boolean viewSelected5 = false;
    public boolean viewSelected6 = false;
    /**
     * True while the pane buttons, reload-all and broadcast are expanded and clickable;
     * toggleFabMenu and FabLongClickListener flip it.
     */
    public boolean fabsExpanded = false;
    /**
     * True while back, reload, page up, page down and bookmark are expanded; only
     * FabLongClickListener changes it.
     */
    public boolean navFabsExpanded = false;
    /**
     * True while autoReloadTimer has a repeating reload task. The reload menu item starts the task
     * when this is false and cancels the timer when it is true.
     */
    public boolean autoReloadRunning = false;
    /**
     * False while the window holds FLAG_KEEP_SCREEN_ON; the screenonoff menu item adds or clears
     * the flag and flips this.
     */
    public boolean screenSleepAllowed = true;
    /**
     * Persisted as "ImageFilter" in the URL preferences; it picks whether the panes use the
     * filterWebClient set or the plainWebClient set.
     */
    public boolean imageFilterEnabled = false;

    /**
     * Per-pane lock state, set and cleared by LockClickListener together with the matching
     * lockedHost.
     */
    public boolean locked1;
    public boolean locked2;
    public boolean locked3;
    public boolean locked4;
    public boolean locked5;
    public boolean locked6 = false;

    public String lockedHost1;
    public String lockedHost2;
    public String lockedHost3;
    public String lockedHost4;
    public String lockedHost5;
    public String lockedHost6;

    /**
     * Per-load history flags the web clients keep, by pane: 1, 2, 3, 4, 5, 6. Each is cleared
     * when its pane starts a page and set once the page is recorded.
     */
    public boolean historySaved1, historySaved2, pageRecorded, historySaved4, historyRecorded, pageRecorded6;
    /**
     * History switches the web clients also test; nothing turns them on.
     */
    public boolean historyDisabled, historySuspended, historyPaused, noHistory, skipHistory, suppressHistory, historyOff;

    /**
     * PC-mode state per pane, flipped by ViewModeClickListener; false means the default user
     * agent.
     */
    public boolean pcMode1;
    public boolean pcMode2;
    public boolean pcMode3;
    public boolean pcMode4;
    public boolean pcMode5;
    public boolean pcMode6 = false;

    /**
     * Image-block state per pane, flipped by ImageBlockClickListener.
     */
    public boolean imageBlocked1;
    public boolean imageBlocked2;
    public boolean imageBlocked3;
    public boolean imageBlocked4;
    public boolean imageBlocked5;
    public boolean imageBlocked6 = false;

    /**
     * Per-pane ad-block switches read from the "adblock" preferences as view_n_isadblock, in
     * onCreate and again in onResume, so a change made elsewhere applies on return.
     */
    public boolean adBlock1;
    public boolean adBlock2;
    public boolean adBlock3;
    public boolean adBlock4;
    public boolean adBlock5;
    public boolean adBlock6;

    /**
     * One preferences file per feature. Keys must match exactly as spelled, since a mismatched key
     * silently yields the default false or empty value.
     */
    public SharedPreferences urlPrefs;
    public SharedPreferences adBlockPrefs;
    public SharedPreferences adNumberPrefs;
    public SharedPreferences adCountDayPrefs;
    public SharedPreferences scrollPrefs;
    public SharedPreferences darkModePrefs;
    public SharedPreferences twoFingerPrefs;
    public SharedPreferences swipePrefs;
    public SharedPreferences privateModePrefs;

    /**
     * Editors kept for the life of the activity; each write in this class is followed by commit,
     * which writes synchronously.
     */
    public SharedPreferences.Editor urlEditor;
    public SharedPreferences.Editor adNumberEditor;
    public SharedPreferences.Editor adCountDayEditor;
    public SharedPreferences.Editor darkModeEditor;
    public SharedPreferences.Editor privateModeEditor;

    /**
     * Turns text typed in a URL field into the address that UrlEditorActionListener loads.
     */
    public UrlResolver urlResolver;

    /**
     * Daemon timer created in onCreate. A cancelled Timer cannot schedule again, so stopping auto
     * reload replaces it with a new one, and onDestroy cancels whichever is current.
     */
    public Timer autoReloadTimer = null;
    /**
     * Created on the main thread with the activity, so reload tasks posted from the timer thread
     * run where WebView calls are allowed.
     */
    public Handler uiHandler = new Handler();
    /**
     * Only a starting value; the reload menu item overwrites it from "auto_reload_duration" before
     * each start.
     */
    public long autoReloadInterval = 10000L; // 10秒 = 10000ミリ秒

    /**
     * Clients used while the image filter is on, all sharing one synchronized map built in
     * onCreate.
     */
    public WebViewClient filterWebClient1;
    public WebViewClient filterWebClient2;
    public WebViewClient filterWebClient3;
    public WebViewClient filterWebClient4;
    public WebViewClient filterWebClient5;
    public WebViewClient filterWebClient6;

    /**
     * Clients used while the image filter is off, sharing a second synchronized map and one
     * HistoryDateProvider.
     */
    public WebViewClient plainWebClient1;
    public WebViewClient plainWebClient2;
    public WebViewClient plainWebClient3;
    public WebViewClient plainWebClient4;
    public WebViewClient plainWebClient5;
    public WebViewClient plainWebClient6;

    public Uri filterImageUri;
    /**
     * Application-wide analytics tracker fetched from AnalyticsApplication; the screen view and
     * menu events are sent through it.
     */
    public Tracker analyticsTracker;
    /**
     * Current arrangement, one of LAYOUT_DEFAULT, LAYOUT_RECT or LAYOUT_COLUMN. It starts at 0,
     * the default, and also decides whether panes 4 and 5 zoom with modes 90 and 91.
     */
    public int layoutMode;

    public boolean pendingFlag1 = false;
    public boolean pendingFlag2 = false;
    public boolean pendingFlag3 = false;
    public boolean pendingFlag4 = false;
    public boolean pendingFlag5 = false;
    public boolean pendingFlag6 = false;

    /**
     * Blocked ads counted this session; onPause adds it to the day's stored total and resets it to
     * 0.
     */
    public int blockedAdCount;

    /**
     * Volume keys page the WebView only when scrollEnabled is set; scrollSyncEnabled then makes
     * them page all six panes while the grid shows.
     */
    public boolean scrollEnabled;
    public boolean scrollSyncEnabled;
    public boolean darkModeEnabled = false;
    /**
     * twoFingerEnabled allows the two-finger zoom toggle in touchListener; swipeEnabled lets
     * flings go back and forward.
     */
    public boolean twoFingerEnabled;
    public boolean swipeEnabled;
    /**
     * Mirrors "Isprivate_mode" and selects the PrivacyModeController setting applied to every
     * pane.
     */
    public boolean privateModeEnabled;

    /**
     * Last pane touched, set by touchListener before the gesture detector sees the event, so swipe
     * navigation already has a target by the time a fling arrives.
     */
    public WebView focusedWebView;
    /**
     * Direction of the last qualifying fling, FORWARD or BACKWARD.
     */
    public int swipeDirection;
    /**
     * Pointer id of the first finger in the latest touch event.
     */
    public int activePointerId;

    /**
     * Fetched in onResume and used again in onPause to unregister the network callback.
     */
    public ConnectivityManager connectivityManager;
    /**
     * A new instance is registered in each onResume on API 24 and later and unregistered in
     * onPause, so one callback is active while the activity is in the foreground.
     */
    public SextupleViewStatus networkCallback;
    /**
     * Status bar whose text and transition background onResume sets from the current Wi-Fi state.
     */
    public TextView wifiStatusText;

    public int randomBound = 6;

    /**
     * Both overrides defer to SimpleOnGestureListener, whose defaults return false, so this
     * listener handles no double taps itself.
     */
    public final GestureDetector.SimpleOnGestureListener doubleTapListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return super.onDoubleTap(e);
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return super.onDoubleTapEvent(e);
                }
            };

    /**
     * Turns horizontal flings into back or forward navigation on the pane that was touched.
     */
    public final GestureDetector.SimpleOnGestureListener swipeListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(
                        MotionEvent webViewEvent, MotionEvent thisEvent, float velocityX, float velocityY) {
                    // Flings must travel further when a pane is zoomed: 250 pixels in the grid,
                    // 500 otherwise.
                    final int threshold =
                            currentViewIndex() == DEFAULT_VIEW_INDEX ? 250 : 500;
                    // Positive when the finger moved right. A fling from x 600 to x 300 gives
                    // -300, which passes -250 in the grid and sets FORWARD, but returns false
                    // while a pane is zoomed.
                    final float delta = thisEvent.getX() - webViewEvent.getX();

                    if (delta <= -threshold) {
                        swipeDirection = FORWARD;
                    } else if (delta >= threshold) {
                        swipeDirection = BACKWARD;
                    } else {
                        return false;
                    }
                    // Goes through the navigationHandler field so the action can be swapped;
                    // onCreate points it at defaultNavigationHandler.
                    navigationHandler.navigate();
                    return true;
                }
            };

    /**
     * Shared by all six panes: it records which pane was touched, feeds the gesture detector and
     * handles the two-finger zoom toggle.
     */
    public final View.OnTouchListener touchListener =
            new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Each comparison tests the touched view against one pane, so focusedWebView
                    // ends up as the pane that raised the event.
                    if (view == webView1) focusedWebView = webView1;
                    if (view == webView2) focusedWebView = webView2;
                    if (view == webView3) focusedWebView = webView3;
                    if (view == webView4) focusedWebView = webView4;
                    if (view == webView5) focusedWebView = webView5;
                    if (view == webView6) focusedWebView = webView6;

                    // Fed before the two-finger check so flings and double taps are tracked on
                    // every event, including the pointer-down consumed below.
                    gestureDetector.onTouchEvent(motionEvent);
                    activePointerId = motionEvent.getPointerId(0);

                    int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                    motionEvent.getX(pointerIndex);
                    motionEvent.getY(pointerIndex);

                    // A second finger going down on a pane toggles zoom. In the grid it zooms
                    // that pane, and while any pane is zoomed it returns to the grid. The event is
                    // then consumed.
                    if (twoFingerEnabled
                            && motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
                            && motionEvent.getPointerCount() == 2) {

                        if (view == webView1) {
                            // Reaching the else branch means all six flags are false, so
                            // showWebView setting this pane's flag leaves exactly one set.
                            if (currentViewIndex() != DEFAULT_VIEW_INDEX) {
                                resetViewLayout();
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton1);
                            } else {
                                showWebView(VIEW_TOP_LEFT);
                                WebUtils.setColor(Sextuple_view.this, COLOR_SELECTED, actionButton1);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton2);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton3);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton4);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton5);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton6);
                            }
                        }

                        if (view == webView2) {
                            if (currentViewIndex() != DEFAULT_VIEW_INDEX) {
                                resetViewLayout();
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton2);
                            } else {
                                showWebView(VIEW_TOP_CENTER);
                                WebUtils.setColor(Sextuple_view.this, COLOR_SELECTED, actionButton2);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton1);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton3);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton4);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton5);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton6);
                            }
                        }

                        if (view == webView3) {
                            if (currentViewIndex() != DEFAULT_VIEW_INDEX) {
                                resetViewLayout();
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton3);
                            } else {
                                showWebView(VIEW_TOP_RIGHT);
                                WebUtils.setColor(Sextuple_view.this, COLOR_SELECTED, actionButton3);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton1);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton2);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton4);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton5);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton6);
                            }
                        }

                        if (view == webView4) {
                            if (currentViewIndex() != DEFAULT_VIEW_INDEX) {
                                resetViewLayout();
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton4);
                            } else {
                                // In the RECT and COLUMN layouts pane 4 lives in the upper row, so
                                // mode 90 keeps upper_ll visible; in the default layout it is
                                // still in under_ll.
                                showWebView(layoutMode == LAYOUT_DEFAULT ? VIEW_BOTTOM_LEFT : 90);
                                WebUtils.setColor(Sextuple_view.this, COLOR_SELECTED, actionButton4);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton1);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton2);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton3);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton5);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton6);
                            }
                        }

                        if (view == webView5) {
                            if (currentViewIndex() != DEFAULT_VIEW_INDEX) {
                                resetViewLayout();
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton5);
                            } else {
                                // Pane 5 moves to the upper row only in the COLUMN layout, so only
                                // then does it need mode 91.
                                showWebView(layoutMode == LAYOUT_COLUMN ? 91 : VIEW_BOTTOM_CENTER);
                                WebUtils.setColor(Sextuple_view.this, COLOR_SELECTED, actionButton5);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton1);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton2);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton3);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton4);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton6);
                            }
                        }

                        if (view == webView6) {
                            if (currentViewIndex() != DEFAULT_VIEW_INDEX) {
                                resetViewLayout();
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton6);
                            } else {
                                showWebView(VIEW_BOTTOM_RIGHT);
                                WebUtils.setColor(Sextuple_view.this, COLOR_SELECTED, actionButton6);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton1);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton2);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton3);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton4);
                                WebUtils.setColor(Sextuple_view.this, COLOR_UNSELECTED, actionButton5);
                            }
                        }

                        // Returning true keeps this pointer-down from reaching the WebView itself.
                        return true;
                    }
                    // All other events return false, so the WebView still scrolls, taps and
                    // pinch-zooms as usual.
                    return false;
                }
            };

    /**
     * Action run after a qualifying fling; set in onCreate.
     */
    public NavigationHandler navigationHandler;

    /**
     * Acts only when swipe is enabled and only on focusedWebView. The canGoBack and canGoForward
     * checks make a fling at either end of history do nothing.
     */
    public final NavigationHandler defaultNavigationHandler =
            new NavigationHandler() {
                @Override
                public void navigate() {
                    if (swipeEnabled) {
                        if (swipeDirection == BACKWARD && focusedWebView.canGoBack()) {
                            focusedWebView.goBack();
                        }
                        if (swipeDirection == FORWARD && focusedWebView.canGoForward()) {
                            focusedWebView.goForward();
                        }
                    }
                }
            };

    /**
     * Reads a boolean from the "MyPref" file, false when absent. Here it serves the ad-removal and
     * premium layout keys, which must be spelled exactly as they are stored.
     */
    public final boolean isPrefEnabled(String key) {
        return getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * setContentView must precede every findViewById below, and each preference flag is read
     * before the code that branches on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sextuple_view);

        wifiStatusText = findViewById(R.id.wifi_bar);

        // Initializes the ad network SDK before any ad view loads.
        AudienceNetworkAds.initialize(this);

        // Only the six pane flags are read here; onResume rereads them.
        adBlockPrefs = this.getSharedPreferences("adblock", Context.MODE_PRIVATE);
        adBlock1 = adBlockPrefs.getBoolean("view_1_isadblock", false);
        adBlock2 = adBlockPrefs.getBoolean("view_2_isadblock", false);
        adBlock3 = adBlockPrefs.getBoolean("view_3_isadblock", false);
        adBlock4 = adBlockPrefs.getBoolean("view_4_isadblock", false);
        adBlock5 = adBlockPrefs.getBoolean("view_5_isadblock", false);
        adBlock6 = adBlockPrefs.getBoolean("view_6_isadblock", false);

        // Count and day-stamp preferences that onPause combines into a daily blocked-ad total.
        adNumberPrefs = this.getSharedPreferences("adnumber", Context.MODE_PRIVATE);
        adNumberEditor = adNumberPrefs.edit();

        adCountDayPrefs = this.getSharedPreferences("adcountday", Context.MODE_PRIVATE);
        adCountDayEditor = adCountDayPrefs.edit();

        new Random().nextInt(randomBound);

        new GestureDetector(this, doubleTapListener);

        // Volume-key scrolling switches, reread in onResume.
        scrollPrefs = getSharedPreferences("scroll", MODE_PRIVATE);
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean(ScrollSyncpref, false);

        // Dark mode is read here, applied to every pane at the end of onCreate, and rechecked in
        // onResume.
        darkModePrefs = getSharedPreferences("Isdark_mode", Context.MODE_PRIVATE);
        darkModeEnabled = darkModePrefs.getBoolean("Isdark_mode", false);
        darkModeEditor = darkModePrefs.edit();

        // Private mode, when on, is applied to every pane after the start-up URLs are queued.
        privateModePrefs = getSharedPreferences("Isprivate_mode", Context.MODE_PRIVATE);
        privateModeEnabled = privateModePrefs.getBoolean("Isprivate_mode", false);
        privateModeEditor = privateModePrefs.edit();

        PrivacyModeController privacyModeController = new PrivacyModeController();

        // Records a screen view named sextuple_view on the application's tracker.
        analyticsTracker = ((AnalyticsApplication) getApplication()).getTracker();
        analyticsTracker.set("&cd", "sextuple_view");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());

        AdView adView2 = findViewById(R.id.adView2);
        // The banner is hidden when the ad-removal flag is set; otherwise one ad request is made.
        if (isPrefEnabled("multiviewbrowser_adremove")) {
            adView2.setVisibility(View.GONE);
        } else {
            AdRequest adRequest2 = new AdRequest.Builder().build();
            adView2.loadAd(adRequest2);
        }

        // Two-finger zoom and swipe navigation switches, reread in onResume.
        twoFingerPrefs = getSharedPreferences("twofinger", MODE_PRIVATE);
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);

        swipePrefs = getSharedPreferences("swip", MODE_PRIVATE);
        swipeEnabled = swipePrefs.getBoolean("swip", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the drawer toggle is never attached.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Opening or closing the drawer invalidates the options menu, so onCreateOptionsMenu
            // runs again and re-marks the checked items.
            final ActionBarDrawerToggle drawerToggle =
                    new ActionBarDrawerToggle(
                            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                        @Override
                        public void onDrawerClosed(View drawerView) {
                            Sextuple_view.this.supportInvalidateOptionsMenu();
                        }

                        @Override
                        public void onDrawerOpened(View drawerView) {
                            Sextuple_view.this.supportInvalidateOptionsMenu();
                        }
                    };

            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerLayout.setDrawerListener(drawerToggle);
            // Matches the drawer indicator to the drawer's current open state.
            drawerToggle.syncState();
        }

        // Menu items at positions 4 and 5 get the unlocked icon when the premium layouts are
        // enabled; the positions follow the menu resource order.
        NavigationView navigationView = findViewById(R.id.navigation_header);
        if (isPrefEnabled("multiveiwbrowser_decuple")) {
            navigationView.getMenu().getItem(4).setIcon(R.drawable.view2);
        }
        if (isPrefEnabled("multiveiwbrowser_vigintuple")) {
            navigationView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // Read on each selection, so a flag that changes after onCreate takes
                        // effect without restarting.
                        boolean decupleEnabled = isPrefEnabled("multiveiwbrowser_decuple");
                        boolean vigintupleEnabled = isPrefEnabled("multiveiwbrowser_vigintuple");
                        Intent intent;
                        switch (item.getItemId()) {
                            // Each layout switch finishes this activity so only the newly started
                            // layout remains; returning false leaves the item unhighlighted.
                            case R.id.menu_quad:
                                intent = new Intent(Sextuple_view.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                                return false;
                            case R.id.menu_triple:
                                intent = new Intent(Sextuple_view.this, Triple_view.class);
                                startActivity(intent);
                                finish();
                                return false;
                            case R.id.menu_double:
                                intent = new Intent(Sextuple_view.this, Double_view.class);
                                startActivity(intent);
                                finish();
                                return false;
                            case R.id.menu_single:
                                intent = new Intent(Sextuple_view.this, Single_view.class);
                                startActivity(intent);
                                finish();
                                return false;
                            // Without the flag the premium screen opens and this activity stays,
                            // so backing out returns here.
                            case R.id.menu_decuple:
                                if (decupleEnabled) {
                                    intent = new Intent(Sextuple_view.this, Decuple_view.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    intent = new Intent(Sextuple_view.this, Purchase_premiam.class);
                                    startActivity(intent);
                                }
                                return false;
                            case R.id.menu_vigintuple:
                                if (vigintupleEnabled) {
                                    intent = new Intent(Sextuple_view.this, Vigintuple_view.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    intent = new Intent(Sextuple_view.this, Purchase_premiam.class);
                                    startActivity(intent);
                                }
                                return false;
                            // Picks an image with the system document picker; request code 1000 is
                            // handled in onActivityResult, which keeps a persistable read grant
                            // for it.
                            case R.id.menu_image_filterchange:
                                Intent intent1 = new Intent("android.intent.action.OPEN_DOCUMENT");
                                intent1.addCategory("android.intent.category.OPENABLE");
                                intent1.setType("image/*");
                                startActivityForResult(intent1, 1000);
                                return false;
                            case R.id.menu_pattern:
                                HitBuilders.EventBuilder patternEvent = new HitBuilders.EventBuilder();
                                patternEvent.set("&ec", "move");
                                patternEvent.set("&ea", "double to patternmenu");
                                analyticsTracker.send(patternEvent.build());
                                intent = new Intent(Sextuple_view.this, pattern_menu.class);
                                startActivity(intent);
                                // Cases that break fall to the final return false, just like the
                                // ones that return directly.
                                break;
                            case R.id.menu_tutorial:
                                HitBuilders.EventBuilder tutorialEvent = new HitBuilders.EventBuilder();
                                tutorialEvent.set("&ec", "move");
                                tutorialEvent.set("&ea", "tutorial");
                                analyticsTracker.send(tutorialEvent.build());
                                intent = new Intent(Sextuple_view.this, HowToFragmentActivity.class);
                                startActivity(intent);
                                break;
                            case R.id.menu_adblocksetting:
                                intent = new Intent(Sextuple_view.this, adblocksetting.class);
                                startActivity(intent);
                                break;
                            case R.id.menu_auto_reload_setting:
                                intent = new Intent(Sextuple_view.this, Auto_Reload_intervals_setting.class);
                                startActivity(intent);
                                break;
                            case R.id.menu_detail:
                                intent = new Intent(Sextuple_view.this, Detail_Setting.class);
                                startActivity(intent);
                                break;
                            case R.id.menu_premium:
                                intent = new Intent(Sextuple_view.this, Purchase_premiam.class);
                                startActivity(intent);
                                break;
                            case R.id.menu_about:
                                intent = new Intent(Sextuple_view.this, About.class);
                                startActivity(intent);
                                break;
                            case R.id.menu_share:
                                HitBuilders.EventBuilder shareEvent = new HitBuilders.EventBuilder();
                                shareEvent.set("&ec", "move");
                                shareEvent.set("&ea", "share");
                                analyticsTracker.send(shareEvent.build());
                                String shareUrl = getResources().getString(R.string.share_URL);
                                String shareTitle = getResources().getString(R.string.share_title);
                                // The shared text is the title, the share URL, then the share
                                // context string, separated by spaces.
                                String shareText = shareTitle + " " + shareUrl + "  " + getResources().getString(R.string.share_context);
                                Context context = Sextuple_view.this;
                                // The calling package is stored under both the androidx and the
                                // support-library keys, so a receiver reading either finds it.
                                Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                                // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own
                                // document task.
                                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                                // CallingActivity の取得
                                Activity callingActivity = null;
                                Context cursor = context;
                                // Walks the ContextWrapper chain to the nearest Activity; here
                                // context is this activity, so the loop stops at the first step.
                                while (cursor instanceof ContextWrapper) {
                                    if (cursor instanceof Activity) {
                                        callingActivity = (Activity) cursor;
                                        break;
                                    }
                                    cursor = ((ContextWrapper) cursor).getBaseContext();
                                }

                                if (callingActivity != null) {
                                    ComponentName componentName = callingActivity.getComponentName();
                                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                                }

                                CharSequence chooserTitle = context.getText(R.string.share);

                                // タイトル・テキスト・MIMEを shareIntent にセット
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) shareText);
                                shareIntent.setType("text/plain");

                                // 画像URIの処理
                                Uri shareImageUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689474");
                                // With one URI in the list, useSendMultiple is false and the
                                // single-send branch below attaches it.
                                ArrayList<Uri> imageUris = null;
                                if (shareImageUri != null) {
                                    imageUris = new ArrayList<>();
                                    imageUris.add(shareImageUri);
                                }

                                // SEND/SEND_MULTIPLEの切り替え
                                boolean useSendMultiple = imageUris != null && imageUris.size() > 1;
                                // One image goes out as EXTRA_STREAM plus ClipData with a read
                                // grant; no image clears all three; two or more switch to
                                // SEND_MULTIPLE with the whole list.
                                if (!useSendMultiple) {
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    if (imageUris != null && !imageUris.isEmpty()) {
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
                                        shareIntent.setClipData(ClipData.newRawUri(null, imageUris.get(0)));
                                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    } else {
                                        shareIntent.removeExtra(Intent.EXTRA_STREAM);
                                        shareIntent.setClipData(null);
                                        shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    }
                                } else {
                                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                                    shareIntent.setClipData(ClipData.newRawUri(null, imageUris.get(0)));
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }

                                // Wraps the intent in a chooser titled with the share string.
                                context.startActivity(Intent.createChooser(shareIntent, chooserTitle));
                                break;
                            default:
                                return false;
                        }
                        return false;
                    }
                });

        // Pane views are bound in numbered order; each id carries its pane number.
        webView1 = findViewById(R.id.webview1);
        webView2 = findViewById(R.id.webview2);
        webView3 = findViewById(R.id.webview3);
        webView4 = findViewById(R.id.webview4);
        webView5 = findViewById(R.id.webview5);
        webView6 = findViewById(R.id.webview6);

        editBar1 = findViewById(R.id.webview_1_editbar);
        editBar2 = findViewById(R.id.webview_2_editbar);
        editBar3 = findViewById(R.id.webview_3_editbar);
        editBar4 = findViewById(R.id.webview_4_editbar);
        editBar5 = findViewById(R.id.webview_5_editbar);
        editBar6 = findViewById(R.id.webview_6_editbar);

        progressBar1 = findViewById(R.id.progressBar1);
        progressBar2 = findViewById(R.id.progressBar2);
        progressBar3 = findViewById(R.id.progressBar3);
        progressBar4 = findViewById(R.id.progressBar4);
        progressBar5 = findViewById(R.id.progressBar5);
        progressBar6 = findViewById(R.id.progressBar6);

        urlEdit1 = findViewById(R.id.editText_1);
        urlEdit2 = findViewById(R.id.editText_2);
        urlEdit3 = findViewById(R.id.editText_3);
        urlEdit4 = findViewById(R.id.editText_4);
        urlEdit5 = findViewById(R.id.editText_5);
        urlEdit6 = findViewById(R.id.editText_6);

        lockButton1 = findViewById(R.id.lock_btn_1);
        lockButton2 = findViewById(R.id.lock_btn_2);
        lockButton3 = findViewById(R.id.lock_btn_3);
        lockButton4 = findViewById(R.id.lock_btn_4);
        lockButton5 = findViewById(R.id.lock_btn_5);
        lockButton6 = findViewById(R.id.lock_btn_6);

        broadcastButton = findViewById(R.id.actionbutton_broadcast);

        plusButton = findViewById(R.id.actionbutton_plus);
        actionButton1 = findViewById(R.id.actionbutton_1);
        actionButton2 = findViewById(R.id.actionbutton_2);
        actionButton3 = findViewById(R.id.actionbutton_3);
        actionButton4 = findViewById(R.id.actionbutton_4);
        actionButton5 = findViewById(R.id.actionbutton_5);
        actionButton6 = findViewById(R.id.actionbutton_6);
        reloadAllButton = findViewById(R.id.actionbutton_reload_all);

        backButton = findViewById(R.id.actionbutton_back);
        goUpButton = findViewById(R.id.action_go_up);
        goDownButton = findViewById(R.id.action_go_down);
        reloadButton = findViewById(R.id.actionbutton_reload);
        bookmarkButton = findViewById(R.id.actionbutton_bookmark);

        fabOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fabCloseAnim =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        rotatePlusAnim =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_plus);
        rotateAntiPlusAnim =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_anti_plus);
        rotate360Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_360);
        zoomInOutAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out);

        viewNumberIcon1 = findViewById(R.id.view_number_1);
        viewNumberIcon2 = findViewById(R.id.view_number_2);
        viewNumberIcon3 = findViewById(R.id.view_number_3);
        viewNumberIcon4 = findViewById(R.id.view_number_4);
        viewNumberIcon5 = findViewById(R.id.view_number_5);
        viewNumberIcon6 = findViewById(R.id.view_number_6);

        urlClearButton1 = findViewById(R.id.url_clear_button_1);
        urlClearButton2 = findViewById(R.id.url_clear_button_2);
        urlClearButton3 = findViewById(R.id.url_clear_button_3);
        urlClearButton4 = findViewById(R.id.url_clear_button_4);
        urlClearButton5 = findViewById(R.id.url_clear_button_5);
        urlClearButton6 = findViewById(R.id.url_clear_button_6);

        // The "URL" preferences hold each pane's last URL, the image filter switch, the
        // auto-reload interval, the picked image URI and "lastview".
        urlPrefs = getSharedPreferences("URL", MODE_PRIVATE);
        urlEditor = urlPrefs.edit();

        urlResolver = new UrlResolver();

        // Passing true makes the timer thread a daemon, so it never keeps the process alive by
        // itself.
        autoReloadTimer = new Timer(true);
        getResources();

        // Read now because the web client set is chosen from it further down.
        imageFilterEnabled = urlPrefs.getBoolean("ImageFilter", false);
        imageBlockIcon1 = findViewById(R.id.imageblock_1);
        imageBlockIcon2 = findViewById(R.id.imageblock_2);
        imageBlockIcon3 = findViewById(R.id.imageblock_3);
        imageBlockIcon4 = findViewById(R.id.imageblock_4);
        imageBlockIcon5 = findViewById(R.id.imageblock_5);
        imageBlockIcon6 = findViewById(R.id.imageblock_6);

        // The index lets ViewModeClickListener restore the right numbered icon when PC mode is
        // turned off.
        viewNumberIcon1.setOnClickListener(new ViewModeClickListener(webView1, 1));
        viewNumberIcon2.setOnClickListener(new ViewModeClickListener(webView2, 2));
        viewNumberIcon3.setOnClickListener(new ViewModeClickListener(webView3, 3));
        viewNumberIcon4.setOnClickListener(new ViewModeClickListener(webView4, 4));
        viewNumberIcon5.setOnClickListener(new ViewModeClickListener(webView5, 5));
        viewNumberIcon6.setOnClickListener(new ViewModeClickListener(webView6, 6));

        historyButton1 = findViewById(R.id.history_button_1);
        historyButton2 = findViewById(R.id.history_button_2);
        historyButton3 = findViewById(R.id.history_button_3);
        historyButton4 = findViewById(R.id.history_button_4);
        historyButton5 = findViewById(R.id.history_button_5);
        historyButton6 = findViewById(R.id.history_button_6);

        // One shared listener; it tells panes apart by comparing the touched view to each WebView.
        webView1.setOnTouchListener(touchListener);
        webView2.setOnTouchListener(touchListener);
        webView3.setOnTouchListener(touchListener);
        webView4.setOnTouchListener(touchListener);
        webView5.setOnTouchListener(touchListener);
        webView6.setOnTouchListener(touchListener);

        // The detector must exist before any touch reaches touchListener, which calls it
        // unconditionally.
        gestureDetector = new GestureDetector(this, swipeListener);
        navigationHandler = defaultNavigationHandler;
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(Sextuple_view.this));

        // Tap toggles the pane buttons; long press toggles the navigation buttons while a pane is
        // zoomed.
        plusButton.setOnClickListener(new ToggleMenuClickListener(Sextuple_view.this));
        plusButton.setOnLongClickListener(new FabLongClickListener());
        bindActionButton(actionButton1, VIEW_TOP_LEFT);
        bindActionButton(actionButton2, VIEW_TOP_CENTER);
        bindActionButton(actionButton3, VIEW_TOP_RIGHT);
        bindActionButton(actionButton4, VIEW_BOTTOM_LEFT);
        bindActionButton(actionButton5, VIEW_BOTTOM_CENTER);
        bindActionButton(actionButton6, VIEW_BOTTOM_RIGHT);
        reloadAllButton.setOnClickListener(new ReloadAllClickListener(Sextuple_view.this));

        broadcastButton.setOnClickListener(new BroadcastClickListener2(Sextuple_view.this));

        // Each clear button is tied to its own URL field.
        urlClearButton1.setOnClickListener(new ClearUrlClickListener(urlEdit1));
        urlClearButton2.setOnClickListener(new ClearUrlClickListener(urlEdit2));
        urlClearButton3.setOnClickListener(new ClearUrlClickListener(urlEdit3));
        urlClearButton4.setOnClickListener(new ClearUrlClickListener(urlEdit4));
        urlClearButton5.setOnClickListener(new ClearUrlClickListener(urlEdit5));
        urlClearButton6.setOnClickListener(new ClearUrlClickListener(urlEdit6));

        reloadButton.setOnClickListener(new ReloadClickListener5(Sextuple_view.this));
        backButton.setOnClickListener(new BackClickListener3(Sextuple_view.this));
        goDownButton.setOnClickListener((new PageDownClickListener3(Sextuple_view.this)));
        goUpButton.setOnClickListener(new PageUpClickListener(Sextuple_view.this));
        // The bookmark button sends the current pane's title and URL to the Bookmark screen.
        bookmarkButton.setOnClickListener(new BookmarkClickListener());
        // LockClickListener keeps only the WebView and the pane number it is given.
        lockButton1.setOnClickListener(new LockClickListener(urlEdit1, webView1, 1));
        lockButton2.setOnClickListener(new LockClickListener(urlEdit2, webView2, 2));
        lockButton3.setOnClickListener(new LockClickListener(urlEdit3, webView3, 3));
        lockButton4.setOnClickListener(new LockClickListener(urlEdit4, webView4, 4));
        lockButton5.setOnClickListener(new LockClickListener(urlEdit5, webView5, 5));
        lockButton6.setOnClickListener(new LockClickListener(urlEdit6, webView6, 6));

        // All six history buttons open the same list; the chosen URL comes back through
        // onActivityResult and loads into getCurrentWebView.
        historyButton1.setOnClickListener(new HistoryClickListener());
        historyButton2.setOnClickListener(new HistoryClickListener());
        historyButton3.setOnClickListener(new HistoryClickListener());
        historyButton4.setOnClickListener(new HistoryClickListener());
        historyButton5.setOnClickListener(new HistoryClickListener());
        historyButton6.setOnClickListener(new HistoryClickListener());

        imageBlockIcon1.setOnClickListener(
                new ImageBlockClickListener(webView1, 1));
        imageBlockIcon2.setOnClickListener(
                new ImageBlockClickListener(webView2, 2));
        imageBlockIcon3.setOnClickListener(
                new ImageBlockClickListener(webView3, 3));
        imageBlockIcon4.setOnClickListener(
                new ImageBlockClickListener(webView4, 4));
        imageBlockIcon5.setOnClickListener(
                new ImageBlockClickListener(webView5, 5));
        imageBlockIcon6.setOnClickListener(
                new ImageBlockClickListener(webView6, 6));

        // Every pane gets high render priority with default cache use, built-in pinch zoom without
        // the on-screen zoom buttons, and a hardware layer.
        webView1.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView1.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView2.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView2.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView3.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView3.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView4.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView4.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView5.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView5.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView6.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView6.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView1.getSettings().setBuiltInZoomControls(true);
        webView1.getSettings().setDisplayZoomControls(false);

        webView2.getSettings().setBuiltInZoomControls(true);
        webView2.getSettings().setDisplayZoomControls(false);

        webView3.getSettings().setBuiltInZoomControls(true);
        webView3.getSettings().setDisplayZoomControls(false);

        webView4.getSettings().setBuiltInZoomControls(true);
        webView4.getSettings().setDisplayZoomControls(false);

        webView5.getSettings().setBuiltInZoomControls(true);
        webView5.getSettings().setDisplayZoomControls(false);

        webView6.getSettings().setBuiltInZoomControls(true);
        webView6.getSettings().setDisplayZoomControls(false);

        webView1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView6.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        Intent in = getIntent();

        // Start-up URLs are chosen in this order: first extras from the launching intent (only
        // targetURL_1 is tested), then saved instance state, then the URLs stored by
        // updateProgress. Any pane without a stored URL gets first.html.
        if (in.getStringExtra("targetURL_1") != null) {
            String Url1 = in.getStringExtra("targetURL_1");
            String Url2 = in.getStringExtra("targetURL_2");
            String Url3 = in.getStringExtra("targetURL_3");
            String Url4 = in.getStringExtra("targetURL_4");
            String Url5 = in.getStringExtra("targetURL_5");
            String Url6 = in.getStringExtra("targetURL_6");
            webView1.loadUrl(Url1);
            webView2.loadUrl(Url2);
            webView3.loadUrl(Url3);
            webView4.loadUrl(Url4);
            webView5.loadUrl(Url5);
            webView6.loadUrl(Url6);
        } else if (savedInstanceState != null) {
            // Keys must match those onSaveInstanceState writes.
            WebUtils.restoreWebState(savedInstanceState, webView1, "webview_state_1");
            WebUtils.restoreWebState(savedInstanceState, webView2, "webview_state_2");
            WebUtils.restoreWebState(savedInstanceState, webView3, "webview_state_3");
            WebUtils.restoreWebState(savedInstanceState, webView4, "webview_state_4");
            WebUtils.restoreWebState(savedInstanceState, webView5, "webview_state_5");
            WebUtils.restoreWebState(savedInstanceState, webView6, "webview_state_6");
        } else {
            // updateProgress rewrites URL_n on every progress change, so these hold whatever each
            // pane showed last.
            String Url1 = urlPrefs.getString("URL_1", "file:///android_asset/first.html");
            String Url2 = urlPrefs.getString("URL_2", "file:///android_asset/first.html");
            String Url3 = urlPrefs.getString("URL_3", "file:///android_asset/first.html");
            String Url4 = urlPrefs.getString("URL_4", "file:///android_asset/first.html");
            String Url5 = urlPrefs.getString("URL_5", "file:///android_asset/first.html");
            String Url6 = urlPrefs.getString("URL_6", "file:///android_asset/first.html");
            webView1.loadUrl(Url1);
            webView2.loadUrl(Url2);
            webView3.loadUrl(Url3);
            webView4.loadUrl(Url4);
            webView5.loadUrl(Url5);
            webView6.loadUrl(Url6);
        }

        // Applied after the loads are queued, to every pane at once.
        if (privateModeEnabled) {
            privacyModeController.setPrivacyMode(webView1, true);
            privacyModeController.setPrivacyMode(webView2, true);
            privacyModeController.setPrivacyMode(webView3, true);
            privacyModeController.setPrivacyMode(webView4, true);
            privacyModeController.setPrivacyMode(webView5, true);
            privacyModeController.setPrivacyMode(webView6, true);
        }

        // Records 6 under lastview in the URL preferences each time this screen is created.
        urlEditor.putInt("lastview", 6);
        urlEditor.commit();

        // Wrapped with Collections.synchronizedMap so calls on the shared map from several threads
        // are serialized; the six plain clients receive the same instance.
        Map plainAdCache = Collections.synchronizedMap(new HashMap<>());
        HistoryDateProvider dateFormat = new HistoryDateProvider();
        plainWebClient1 = new SextupleHistoryClient(this, dateFormat, plainAdCache);
        plainWebClient2 = new SextupleHistoryClientAlt(this, dateFormat, plainAdCache);
        plainWebClient3 = new SextupleViewWebClient(this, dateFormat, plainAdCache);
        plainWebClient4 = new SextupleWebViewClient2(this, dateFormat, plainAdCache);
        plainWebClient5 = new SextupleWebClient5(this, dateFormat, plainAdCache);
        plainWebClient6 = new SextupleWebClient6(this, dateFormat, plainAdCache);

        urlEdit1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlEdit2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlEdit3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        urlEdit4.setOnEditorActionListener(new UrlEditorActionListener(webView4));
        urlEdit5.setOnEditorActionListener(new UrlEditorActionListener(webView5));
        urlEdit6.setOnEditorActionListener(new UrlEditorActionListener(webView6));

        // The filter clients get a separate map, so entries are not shared between the two client
        // sets.
        Map filterAdCache = Collections.synchronizedMap(new HashMap<>());
        filterWebClient1 = new SextupleWebViewClient(this, filterAdCache);
        filterWebClient2 = new SextupleWebViewClientAlt(this, filterAdCache);
        filterWebClient3 = new SextupleWebClient(this, filterAdCache);
        filterWebClient4 = new SextupleWebClient2(this, filterAdCache);
        filterWebClient5 = new SextupleWebClient3(this, filterAdCache);
        filterWebClient6 = new SextupleWebClient4(this, filterAdCache);

        urlEdit1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlEdit2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlEdit3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        urlEdit4.setOnEditorActionListener(new UrlEditorActionListener(webView4));
        urlEdit5.setOnEditorActionListener(new UrlEditorActionListener(webView5));
        urlEdit6.setOnEditorActionListener(new UrlEditorActionListener(webView6));

        // Both sets exist up front, so the image_filter menu item can swap them without rebuilding
        // anything.
        if (imageFilterEnabled) {
            webView1.setWebViewClient(filterWebClient1);
            webView2.setWebViewClient(filterWebClient2);
            webView3.setWebViewClient(filterWebClient3);
            webView4.setWebViewClient(filterWebClient4);
            webView5.setWebViewClient(filterWebClient5);
            webView6.setWebViewClient(filterWebClient6);
        } else {
            webView1.setWebViewClient(plainWebClient1);
            webView2.setWebViewClient(plainWebClient2);
            webView3.setWebViewClient(plainWebClient3);
            webView4.setWebViewClient(plainWebClient4);
            webView5.setWebViewClient(plainWebClient5);
            webView6.setWebViewClient(plainWebClient6);
        }

        // Each pane gets its own chrome client so updateProgress knows which bar and URL_n key to
        // update. The index, not the view argument, selects them.
        webView1.setWebChromeClient(new SextupleProgressChromeClient(this));
        webView2.setWebChromeClient(new SextupleProgressChromeClient2(this));
        webView3.setWebChromeClient(new SextupleProgressChromeClient3(this));
        webView4.setWebChromeClient(new SextupleFourProgressClient(this));
        webView5.setWebChromeClient(new SextupleFiveProgressClient(this));
        webView6.setWebChromeClient(new SextupleSixProgressClient(this));

        // Played by showWebView on the zoomed pane's container.
        zoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoomanim);

        // JavaScript is on in every pane.
        webView1.getSettings().setJavaScriptEnabled(true);
        webView2.getSettings().setJavaScriptEnabled(true);
        webView3.getSettings().setJavaScriptEnabled(true);
        webView4.getSettings().setJavaScriptEnabled(true);
        webView5.getSettings().setJavaScriptEnabled(true);
        webView6.getSettings().setJavaScriptEnabled(true);

        WebSettings settings1 = webView1.getSettings();
        WebSettings settings2 = webView2.getSettings();
        WebSettings settings3 = webView3.getSettings();
        WebSettings settings4 = webView4.getSettings();
        WebSettings settings5 = webView5.getSettings();
        WebSettings settings6 = webView6.getSettings();

        // darkModeが有効な場合の設定
        if (darkModePrefs.getBoolean("Isdark_mode", false)) {
            // MODE_NIGHT_YES also switches the app theme to night.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            // WebViewのダークモードを有効にする
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // WebSettingsCompat calls are guarded by isFeatureSupported because they throw on
                // WebView builds without the feature.
                WebSettingsCompat.setForceDark(settings1, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(settings2, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(settings3, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(settings4, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(settings5, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(settings6, WebSettings.FORCE_DARK_ON);
            }

            // The strategy prefers a site's own dark theme over automatic darkening where the page
            // offers one.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(settings1, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(settings2, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(settings3, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(settings4, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(settings5, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(settings6, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }

            // WebViewを再読み込みして設定を適用
            webView1.reload();
            webView2.reload();
            webView3.reload();
            webView4.reload();
            webView5.reload();
            webView6.reload();

        } else {
            // Darkモードが無効の場合の設定
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

            // WebViewのダークモードを無効にする
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // With dark mode off, force dark is turned off explicitly; no reload happens in
                // this branch.
                WebSettingsCompat.setForceDark(settings1, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(settings2, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(settings3, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(settings4, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(settings5, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(settings6, WebSettings.FORCE_DARK_OFF);
            }
        }
    }

    /**
     * Items that return true are fully handled here; darkmode, privatemode and unknown items also
     * reach super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_reload:
                // Spins the reload icon on each tap, whether starting or stopping.
                findViewById(R.id.action_reload).startAnimation(rotate360Anim);
                HitBuilders.EventBuilder reloadEvent = new HitBuilders.EventBuilder();
                reloadEvent.set("&ec", "AutoReload");
                reloadEvent.set("&ea", "autoreload");
                analyticsTracker.send(reloadEvent.build());
                // Read on every start, so a changed interval applies next time; 30000 ms when
                // nothing is stored.
                autoReloadInterval = urlPrefs.getLong("auto_reload_duration", 30000L);

                Toast toastMessage;
                if (!autoReloadRunning) {
                    // schedule with a delay and a period repeats at a fixed delay, so the first
                    // reload of all panes comes one full interval after starting.
                    autoReloadTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's thread, and WebView calls must run on
                            // the UI thread, so the reloads are posted to uiHandler.
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    webView1.reload();
                                    webView2.reload();
                                    webView3.reload();
                                    webView4.reload();
                                    webView5.reload();
                                    webView6.reload();
                                }
                            });
                        }
                    }, autoReloadInterval, autoReloadInterval);

                    autoReloadRunning = true;
                    // The tint marks the running state; onCreateOptionsMenu paints the icon white
                    // only while auto reload is off.
                    item.getIcon().setTint(getResources().getColor(COLOR_UNSELECTED));
                    String text = "\n" + getResources().getString(R.string.intervals) + ": ";
                    long time = autoReloadInterval;
                    String intervalText;
                    // Intervals of a minute or more show minutes and leftover seconds: 90000 ms
                    // gives 1 minute and toSeconds of 30000, so "1" Min "30" Sec; 45000 ms gives
                    // "45" Sec.
                    if (time >= 60000L) {
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(time - (60000L * minutes));
                        intervalText = minutes + getResources().getString(R.string.Min) + seconds + getResources().getString(R.string.Sec);
                    } else {
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
                        intervalText = seconds + getResources().getString(R.string.Sec);
                    }
                    // The toast reads the start message, a new line, the intervals label, then the
                    // formatted interval.
                    toastMessage = Toast.makeText(Sextuple_view.this,
                            getResources().getString(R.string.auto_reload_start) + text + intervalText,
                            Toast.LENGTH_SHORT);
                } else {
                    // cancel discards the scheduled task; a fresh Timer is needed because a
                    // cancelled one rejects new schedules.
                    autoReloadTimer.cancel();
                    autoReloadTimer = new Timer();
                    autoReloadRunning = false;
                    item.getIcon().setTint(Color.WHITE);
                    toastMessage = Toast.makeText(Sextuple_view.this, R.string.auto_reload_stop, Toast.LENGTH_SHORT);
                }
                toastMessage.show();
                return true;
            case R.id.darkmode:
                // Toggles and commits the stored flag first so onCreate and onResume read the new
                // value, then reloads every pane.
                if (darkModeEnabled) {
                    darkModeEditor.putBoolean("Isdark_mode", false);
                    darkModeEditor.commit();
                    darkModeEnabled = false;
                    item.setChecked(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    darkModeEditor.putBoolean("Isdark_mode", true);
                    darkModeEditor.commit();
                    darkModeEnabled = true;
                    item.setChecked(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                // The WebView force-dark settings are applied by onCreate and onResume, not here.
                webView1.reload();
                webView2.reload();
                webView3.reload();
                webView4.reload();
                webView5.reload();
                webView6.reload();
                break;

            case R.id.privatemode:
                // Private mode is pushed to every pane, then all panes reload so open pages pick
                // it up.
                PrivacyModeController privacyModeController = new PrivacyModeController();
                if (privateModeEnabled) {
                    privateModeEditor.putBoolean("Isprivate_mode", false);
                    privateModeEditor.commit();
                    privateModeEnabled = false;
                    item.setChecked(false);
                    privacyModeController.setPrivacyMode(webView1, false);
                    privacyModeController.setPrivacyMode(webView2, false);
                    privacyModeController.setPrivacyMode(webView3, false);
                    privacyModeController.setPrivacyMode(webView4, false);
                    privacyModeController.setPrivacyMode(webView5, false);
                    privacyModeController.setPrivacyMode(webView6, false);
                } else {
                    privateModeEditor.putBoolean("Isprivate_mode", true);
                    privateModeEditor.commit();
                    privateModeEnabled = true;
                    item.setChecked(true);
                    privacyModeController.setPrivacyMode(webView1, true);
                    privacyModeController.setPrivacyMode(webView2, true);
                    privacyModeController.setPrivacyMode(webView3, true);
                    privacyModeController.setPrivacyMode(webView4, true);
                    privacyModeController.setPrivacyMode(webView5, true);
                    privacyModeController.setPrivacyMode(webView6, true);
                }
                webView1.reload();
                webView2.reload();
                webView3.reload();
                webView4.reload();
                webView5.reload();
                webView6.reload();
                break;

            case R.id.layout_change:
                // The layout only changes while the grid shows, so no pane is moved while a zoom
                // hides it.
                if (currentViewIndex() == DEFAULT_VIEW_INDEX) {
                    findViewById(R.id.layout_change).startAnimation(zoomInOutAnim);
                    // Cycle example: from DEFAULT the first tap moves pane 4 up (RECT), the next
                    // also moves pane 5 up (COLUMN), and the third returns both to the lower row.
                    switch (layoutMode) {
                        case LAYOUT_DEFAULT:
                            layoutMode = LAYOUT_RECT;
                            rearrangeWebViews(LAYOUT_RECT);
                            break;
                        case LAYOUT_RECT:
                            layoutMode = LAYOUT_COLUMN;
                            rearrangeWebViews(LAYOUT_COLUMN);
                            break;
                        case LAYOUT_COLUMN:
                            layoutMode = LAYOUT_DEFAULT;
                            rearrangeWebViews(LAYOUT_DEFAULT);
                            break;
                    }
                }
                return true;

            case R.id.save_pattern:
                // Titles go in pane order, with pane 6 last.
                StringBuilder titleBuilder = new StringBuilder();
                WebUtils.appendTitle(webView1, titleBuilder, PATTERN_SPLIT);
                WebUtils.appendTitle(webView2, titleBuilder, PATTERN_SPLIT);
                WebUtils.appendTitle(webView3, titleBuilder, PATTERN_SPLIT);
                WebUtils.appendTitle(webView4, titleBuilder, PATTERN_SPLIT);
                WebUtils.appendTitle(webView5, titleBuilder, PATTERN_SPLIT);
                titleBuilder.append(webView6.getTitle());
                String groupname = titleBuilder.toString();
                // save_pattern receives the group name, each pane's title and URL, and the pane
                // count.
                Intent intent = new Intent(Sextuple_view.this, save_pattern.class);
                intent.putExtra(KEY_TITLE, groupname);
                intent.putExtra(KEY_TITLE_1, webView1.getTitle());
                intent.putExtra(KEY_TITLE_2, webView2.getTitle());
                intent.putExtra(KEY_TITLE_3, webView3.getTitle());
                intent.putExtra(KEY_TITLE_4, webView4.getTitle());
                intent.putExtra(KEY_TITLE_5, webView5.getTitle());
                intent.putExtra(KEY_TITLE_6, webView6.getTitle());
                intent.putExtra(KEY_URL_1, webView1.getUrl());
                intent.putExtra(KEY_URL_2, webView2.getUrl());
                intent.putExtra(KEY_URL_3, webView3.getUrl());
                intent.putExtra(KEY_URL_4, webView4.getUrl());
                intent.putExtra(KEY_URL_5, webView5.getUrl());
                intent.putExtra(KEY_URL_6, webView6.getUrl());
                intent.putExtra(KEY_VIEW_COUNT, 6);
                startActivity(intent);
                return true;
            case R.id.screenonoff:
                int message;
                // Toggles FLAG_KEEP_SCREEN_ON and checks the item to match; the state is kept only
                // in this field, so a new activity starts with sleep allowed.
                if (screenSleepAllowed) {
                    // スリープを許可しない設定
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    screenSleepAllowed = false;
                    item.setChecked(true);
                    message = R.string.sleep_off;

                } else {
                    // スリープを許可する設定
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    screenSleepAllowed = true;
                    item.setChecked(false);
                    message = R.string.sleep_on;
                }
                // トースト表示
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                return true;

            case R.id.image_filter:
                // Swaps all six panes to the other client set, persists the choice, and reloads so
                // the new client handles the current pages.
                if (imageFilterEnabled) {
                    urlEditor.putBoolean("ImageFilter", false);
                    urlEditor.commit();
                    imageFilterEnabled = false;
                    item.setChecked(false);
                    webView1.setWebViewClient(plainWebClient1);
                    webView2.setWebViewClient(plainWebClient2);
                    webView3.setWebViewClient(plainWebClient3);
                    webView4.setWebViewClient(plainWebClient4);
                    webView5.setWebViewClient(plainWebClient5);
                    webView6.setWebViewClient(plainWebClient6);
                } else {
                    // The analytics event is sent only when the filter is being turned on.
                    HitBuilders.EventBuilder filterEvent = new HitBuilders.EventBuilder();
                    filterEvent.set("&ec", "Imagefileter");
                    filterEvent.set("&ea", "imagefilter");
                    analyticsTracker.send(filterEvent.build());
                    urlEditor.putBoolean("ImageFilter", true);
                    urlEditor.commit();
                    imageFilterEnabled = true;
                    item.setChecked(true);
                    webView1.setWebViewClient(filterWebClient1);
                    webView2.setWebViewClient(filterWebClient2);
                    webView3.setWebViewClient(filterWebClient3);
                    webView4.setWebViewClient(filterWebClient4);
                    webView5.setWebViewClient(filterWebClient5);
                    webView6.setWebViewClient(filterWebClient6);
                }
                webView1.reload();
                webView2.reload();
                webView3.reload();
                webView4.reload();
                webView5.reload();
                webView6.reload();
                return true;
            default:
                break;
        }
        // Cases that break, and items not listed, go to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Undoes the network registration made in onResume and stops any loads in progress.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Guarded by the same API 24 check as the registration in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        webView1.stopLoading();
        webView2.stopLoading();
        webView3.stopLoading();
        webView4.stopLoading();
        webView5.stopLoading();
        webView6.stopLoading();

        // 広告の保存処理。
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // Days are compared as yyyy/MM/dd strings in the device's default time zone.
        Date date = new Date(System.currentTimeMillis());
        String today = sdf.format(date);

        // Empty when no day has been stored yet, which never equals today and so starts a new
        // total.
        String day = adCountDayPrefs.getString("adcountday", "");
        // On the same day, this session's count is added to the stored total. For example, a
        // stored 3 plus a blockedAdCount of 2 gives 5. On a new day, or when no day is stored yet,
        // the total restarts at blockedAdCount and the new day is recorded.
        if (today.equals(day)) {
            int adnumber = adNumberPrefs.getInt("adnumber", 0);
            adnumber += blockedAdCount;
            adNumberEditor.putInt("adnumber", adnumber);
        } else {
            // On a new day the stamp is committed right away; a stored total of 9 with a session
            // count of 2 becomes 2.
            adCountDayEditor.putString("adcountday", today);
            adCountDayEditor.commit();
            adNumberEditor.putInt("adnumber", blockedAdCount);
        }
        // Written for both branches; the day stamp was already committed in the new-day branch.
        adNumberEditor.commit();
        // Reset so the next pause does not count the same ads again.
        blockedAdCount = 0;
    }

    /**
     * Checks the flags in pane order and returns the first set one. With viewSelected2 and
     * viewSelected5 both true it returns 2, and with none set it returns DEFAULT_VIEW_INDEX.
     */
    public int currentViewIndex() {
        return viewSelected1
                ? VIEW_TOP_LEFT
                : viewSelected2
                ? VIEW_TOP_CENTER
                : viewSelected3
                ? VIEW_TOP_RIGHT
                : viewSelected4
                ? VIEW_BOTTOM_LEFT
                : viewSelected5
                ? VIEW_BOTTOM_CENTER
                : viewSelected6 ? VIEW_BOTTOM_RIGHT : DEFAULT_VIEW_INDEX;
    }

    /**
     * Opens or closes the pane button group with animations and flips fabsExpanded to match.
     */
    public void toggleFabMenu() {
        if (fabsExpanded) {
            actionButton1.startAnimation(fabCloseAnim);
            actionButton2.startAnimation(fabCloseAnim);
            actionButton3.startAnimation(fabCloseAnim);
            actionButton4.startAnimation(fabCloseAnim);
            actionButton5.startAnimation(fabCloseAnim);
            actionButton6.startAnimation(fabCloseAnim);
            reloadAllButton.startAnimation(fabCloseAnim);
            broadcastButton.startAnimation(fabCloseAnim);
            plusButton.startAnimation(rotateAntiPlusAnim);
            // Collapsed buttons are made unclickable, so they stop taking taps once closed.
            actionButton1.setClickable(false);
            actionButton2.setClickable(false);
            actionButton3.setClickable(false);
            actionButton4.setClickable(false);
            actionButton5.setClickable(false);
            actionButton6.setClickable(false);
            reloadAllButton.setClickable(false);
            broadcastButton.setClickable(false);
            fabsExpanded = false;
        } else {
            actionButton1.startAnimation(fabOpenAnim);
            actionButton2.startAnimation(fabOpenAnim);
            actionButton3.startAnimation(fabOpenAnim);
            actionButton4.startAnimation(fabOpenAnim);
            actionButton5.startAnimation(fabOpenAnim);
            actionButton6.startAnimation(fabOpenAnim);
            reloadAllButton.startAnimation(fabOpenAnim);
            broadcastButton.startAnimation(fabOpenAnim);
            plusButton.startAnimation(rotatePlusAnim);
            actionButton1.setClickable(true);
            actionButton2.setClickable(true);
            actionButton3.setClickable(true);
            actionButton4.setClickable(true);
            actionButton5.setClickable(true);
            actionButton6.setClickable(true);
            reloadAllButton.setClickable(true);
            broadcastButton.setClickable(true);
            fabsExpanded = true;
        }
    }

    // viewMode 90 / 91: view 4 / view 5 when it has been moved into the upper row
    public void showWebView(int viewMode) {
        // Zooms one pane. Its container stays visible and animates, the other five panes go GONE,
        // and only that pane's URL bar is shown. Cases 1 to 3 keep upper_ll and cases 4 to 6 keep
        // under_ll. Cases 1 to 6 set that pane's selection flag but leave the other flags alone,
        // so callers clear them. Modes 90 and 91 set viewSelected4 or viewSelected5 the same way.
        // Any other value changes nothing.
        LinearLayout upper_ll = findViewById(R.id.upper_ll);
        // Containers are looked up on each call rather than cached in fields.
        LinearLayout under_ll = findViewById(R.id.under_ll);
        LinearLayout webviewLayout1 = findViewById(R.id.webview_1_ll);
        LinearLayout webviewLayout2 = findViewById(R.id.webview_2_ll);
        LinearLayout webviewLayout3 = findViewById(R.id.webview_3_ll);
        LinearLayout webviewLayout4 = findViewById(R.id.webview_4_ll);
        LinearLayout webviewLayout5 = findViewById(R.id.webview_5_ll);
        LinearLayout webviewLayout6 = findViewById(R.id.webview_6_ll);
        switch (viewMode) {
            // upper_ll stays visible here because pane 4's container sits in the upper row in
            // these layouts.
            case 90:
                webviewLayout4.setVisibility(View.VISIBLE);
                webviewLayout4.startAnimation(zoomAnim);
                webviewLayout2.setVisibility(View.GONE);
                webviewLayout1.setVisibility(View.GONE);
                webviewLayout3.setVisibility(View.GONE);
                webviewLayout5.setVisibility(View.GONE);
                webviewLayout6.setVisibility(View.GONE);
                upper_ll.setVisibility(View.VISIBLE);
                under_ll.setVisibility(View.GONE);
                editBar4.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                viewSelected4 = true;
                break;
            // Same as 90, but for pane 5 in the COLUMN layout.
            case 91:
                webviewLayout5.setVisibility(View.VISIBLE);
                webviewLayout5.startAnimation(zoomAnim);
                webviewLayout2.setVisibility(View.GONE);
                webviewLayout1.setVisibility(View.GONE);
                webviewLayout3.setVisibility(View.GONE);
                webviewLayout4.setVisibility(View.GONE);
                webviewLayout6.setVisibility(View.GONE);
                upper_ll.setVisibility(View.VISIBLE);
                under_ll.setVisibility(View.GONE);
                editBar5.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                viewSelected5 = true;
                break;
            // Upper-row panes keep upper_ll and hide under_ll; the lower-row cases below do the
            // reverse.
            case VIEW_TOP_LEFT:
                webviewLayout1.setVisibility(View.VISIBLE);
                webviewLayout1.startAnimation(zoomAnim);
                webviewLayout2.setVisibility(View.GONE);
                webviewLayout3.setVisibility(View.GONE);
                webviewLayout4.setVisibility(View.GONE);
                webviewLayout5.setVisibility(View.GONE);
                webviewLayout6.setVisibility(View.GONE);
                under_ll.setVisibility(View.GONE);
                upper_ll.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.VISIBLE);
                editBar2.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                viewSelected1 = true;
                break;
            case VIEW_TOP_CENTER:
                webviewLayout2.setVisibility(View.VISIBLE);
                webviewLayout2.startAnimation(zoomAnim);
                webviewLayout1.setVisibility(View.GONE);
                webviewLayout3.setVisibility(View.GONE);
                webviewLayout4.setVisibility(View.GONE);
                webviewLayout5.setVisibility(View.GONE);
                webviewLayout6.setVisibility(View.GONE);
                upper_ll.setVisibility(View.VISIBLE);
                under_ll.setVisibility(View.GONE);
                editBar2.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                viewSelected2 = true;
                break;
            case VIEW_TOP_RIGHT:
                webviewLayout3.setVisibility(View.VISIBLE);
                webviewLayout3.startAnimation(zoomAnim);
                webviewLayout1.setVisibility(View.GONE);
                webviewLayout2.setVisibility(View.GONE);
                webviewLayout4.setVisibility(View.GONE);
                webviewLayout5.setVisibility(View.GONE);
                webviewLayout6.setVisibility(View.GONE);
                upper_ll.setVisibility(View.VISIBLE);
                under_ll.setVisibility(View.GONE);
                editBar3.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                viewSelected3 = true;
                break;
            case VIEW_BOTTOM_LEFT:
                webviewLayout4.setVisibility(View.VISIBLE);
                webviewLayout4.startAnimation(zoomAnim);
                webviewLayout2.setVisibility(View.GONE);
                webviewLayout1.setVisibility(View.GONE);
                webviewLayout3.setVisibility(View.GONE);
                webviewLayout5.setVisibility(View.GONE);
                webviewLayout6.setVisibility(View.GONE);
                upper_ll.setVisibility(View.GONE);
                under_ll.setVisibility(View.VISIBLE);
                editBar4.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                viewSelected4 = true;
                break;
            case VIEW_BOTTOM_CENTER:
                webviewLayout5.setVisibility(View.VISIBLE);
                webviewLayout5.startAnimation(zoomAnim);
                webviewLayout2.setVisibility(View.GONE);
                webviewLayout1.setVisibility(View.GONE);
                webviewLayout3.setVisibility(View.GONE);
                webviewLayout4.setVisibility(View.GONE);
                webviewLayout6.setVisibility(View.GONE);
                upper_ll.setVisibility(View.GONE);
                under_ll.setVisibility(View.VISIBLE);
                editBar5.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                viewSelected5 = true;
                break;
            case VIEW_BOTTOM_RIGHT:
                webviewLayout6.setVisibility(View.VISIBLE);
                webviewLayout6.startAnimation(zoomAnim);
                webviewLayout2.setVisibility(View.GONE);
                webviewLayout1.setVisibility(View.GONE);
                webviewLayout3.setVisibility(View.GONE);
                webviewLayout4.setVisibility(View.GONE);
                webviewLayout5.setVisibility(View.GONE);
                upper_ll.setVisibility(View.GONE);
                under_ll.setVisibility(View.VISIBLE);
                editBar6.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                viewSelected6 = true;
                break;
            // Values outside 1 to 6, 90 and 91 leave every view and flag unchanged.
            default:
                break;
        }
    }

    /**
     * The parameter shadows the layoutMode field; the menu handler assigns the field first and
     * passes the same value.
     */
    public void rearrangeWebViews(int layoutMode) {
        LinearLayout upperLayout = findViewById(R.id.upper_ll);
        LinearLayout bottomLayout = findViewById(R.id.under_ll);
        LinearLayout webView4Layout = findViewById(R.id.webview_4_ll);
        LinearLayout webView5Layout = findViewById(R.id.webview_5_ll);
        // Moves happen only in the grid, the same check the caller makes.
        if (currentViewIndex() == DEFAULT_VIEW_INDEX) {
            switch (layoutMode) {
                case LAYOUT_DEFAULT:
                    // The upper row's child count tells how many panes have moved up: 3 in the
                    // default layout, 4 after RECT, 5 after COLUMN.
                    int childCount = upperLayout.getChildCount();

                    // With 4 children only pane 4 is up; it is inserted at index 2 of the lower
                    // row.
                    if (childCount == 4) {
                        upperLayout.removeView(webView4Layout);
                        bottomLayout.addView(webView4Layout, 2);
                    } else if (childCount == 5) {
                        upperLayout.removeView(webView4Layout);
                        upperLayout.removeView(webView5Layout);
                        bottomLayout.addView(webView4Layout, 0);
                        bottomLayout.addView(webView5Layout, 1);
                    }
                    break;

                case LAYOUT_RECT:
                    // The count guard makes a repeated call a no-op instead of moving the pane
                    // twice.
                    if (upperLayout.getChildCount() < 4) {
                        bottomLayout.removeView(webView4Layout);
                        upperLayout.addView(webView4Layout);
                    }
                    break;

                case LAYOUT_COLUMN:
                    // Reached from RECT, where pane 4 is already up; pane 5 joins it, so the upper
                    // row holds five panes and only pane 6 stays below.
                    if (upperLayout.getChildCount() < 5) {
                        bottomLayout.removeView(webView5Layout);
                        upperLayout.addView(webView5Layout);
                    }
                    break;
            }
        }
    }

    /**
     * Returns to the grid: both rows and all six containers visible, every URL bar hidden and
     * every zoom flag cleared. The row that panes 4 and 5 sit in is left as layoutMode set it.
     */
    public void resetViewLayout() {
        LinearLayout upper_ll = findViewById(R.id.upper_ll);
        LinearLayout under_ll = findViewById(R.id.under_ll);
        LinearLayout webviewLayout1 = findViewById(R.id.webview_1_ll);
        LinearLayout webviewLayout2 = findViewById(R.id.webview_2_ll);
        LinearLayout webviewLayout3 = findViewById(R.id.webview_3_ll);
        LinearLayout webviewLayout4 = findViewById(R.id.webview_4_ll);

        LinearLayout webviewLayout5 = findViewById(R.id.webview_5_ll);
        LinearLayout webviewLayout6 = findViewById(R.id.webview_6_ll);
        upper_ll.setVisibility(View.VISIBLE);
        under_ll.setVisibility(View.VISIBLE);
        editBar1.setVisibility(View.GONE);
        editBar2.setVisibility(View.GONE);
        editBar3.setVisibility(View.GONE);
        editBar4.setVisibility(View.GONE);
        editBar5.setVisibility(View.GONE);
        editBar6.setVisibility(View.GONE);
        webviewLayout4.setVisibility(View.VISIBLE);
        webviewLayout5.setVisibility(View.VISIBLE);
        webviewLayout3.setVisibility(View.VISIBLE);
        webviewLayout2.setVisibility(View.VISIBLE);
        webviewLayout1.setVisibility(View.VISIBLE);
        webviewLayout6.setVisibility(View.VISIBLE);
        viewSelected1 = false;
        viewSelected2 = false;
        viewSelected3 = false;
        viewSelected4 = false;
        viewSelected5 = false;
        viewSelected6 = false;
    }

    /**
     * Each tap zooms the button's pane or, if it is already zoomed, returns to the grid, and
     * collapses the button group either way.
     */
    public void bindActionButton(FloatingActionButton button, final int viewIndex) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (viewIndex) {
                    case VIEW_TOP_LEFT:
                        // Taking this branch while another pane is zoomed switches straight to
                        // this pane, since showWebView hides every other container.
                        if (!viewSelected1) {
                            showWebView(VIEW_TOP_LEFT);
                            // The buttons are only clickable while expanded, so toggleFabMenu here
                            // closes the group.
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_selected,
                                    actionButton1);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton2);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton3);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton4);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton5);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton6);
                            // showWebView sets only this pane's flag, so the others are cleared
                            // here to keep a single zoomed pane.
                            viewSelected1 = true;
                            viewSelected2 = false;
                            viewSelected3 = false;
                            viewSelected4 = false;
                            viewSelected5 = false;
                            viewSelected6 = false;
                        } else {
                            // The tapped pane was the zoomed one, so only its color needs
                            // resetting besides the layout and flags.
                            resetViewLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton1);
                            viewSelected1 = false;
                        }
                        break;
                    case VIEW_TOP_CENTER:
                        if (!viewSelected2) {
                            showWebView(VIEW_TOP_CENTER);
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_selected,
                                    actionButton2);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton1);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton3);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton4);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton5);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton6);
                            viewSelected1 = false;
                            viewSelected2 = true;
                            viewSelected3 = false;
                            viewSelected4 = false;
                            viewSelected5 = false;
                            viewSelected6 = false;
                        } else {
                            resetViewLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton2);
                            viewSelected2 = false;
                        }
                        break;
                    case VIEW_TOP_RIGHT:
                        if (!viewSelected3) {
                            showWebView(VIEW_TOP_RIGHT);
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_selected,
                                    actionButton3);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton1);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton2);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton4);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton5);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton6);
                            viewSelected1 = false;
                            viewSelected2 = false;
                            viewSelected3 = true;
                            viewSelected4 = false;
                            viewSelected5 = false;
                            viewSelected6 = false;
                        } else {
                            resetViewLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton3);
                            viewSelected3 = false;
                        }
                        break;
                    case VIEW_BOTTOM_LEFT:
                        if (!viewSelected4) {
                            // Pane 4 uses mode 90 whenever it has moved to the upper row, that is
                            // in RECT and COLUMN.
                            showWebView(layoutMode == LAYOUT_DEFAULT ? VIEW_BOTTOM_LEFT : 90);
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton3);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton1);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton2);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_selected,
                                    actionButton4);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton5);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton6);
                            viewSelected1 = false;
                            viewSelected2 = false;
                            viewSelected3 = false;
                            viewSelected4 = true;
                            viewSelected5 = false;
                            viewSelected6 = false;
                        } else {
                            resetViewLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton4);
                            viewSelected4 = false;
                        }
                        break;
                    case VIEW_BOTTOM_CENTER:
                        if (!viewSelected5) {
                            // Pane 5 uses mode 91 only in COLUMN, the one layout where it has
                            // moved up.
                            showWebView(layoutMode == LAYOUT_COLUMN ? 91 : VIEW_BOTTOM_CENTER);
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton3);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton1);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton2);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton4);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_selected,
                                    actionButton5);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton6);
                            viewSelected1 = false;
                            viewSelected2 = false;
                            viewSelected3 = false;
                            viewSelected4 = false;
                            viewSelected5 = true;
                            viewSelected6 = false;
                        } else {
                            resetViewLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton5);
                            viewSelected5 = false;
                        }
                        break;
                    case VIEW_BOTTOM_RIGHT:
                        if (!viewSelected6) {
                            showWebView(VIEW_BOTTOM_RIGHT);
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton3);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton1);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton2);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton4);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton5);
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_selected,
                                    actionButton6);
                            viewSelected1 = false;
                            viewSelected2 = false;
                            viewSelected3 = false;
                            viewSelected4 = false;
                            viewSelected5 = false;
                            viewSelected6 = true;
                        } else {
                            resetViewLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Sextuple_view.this,
                                    R.color.actionbutton_not_selected,
                                    actionButton6);
                            viewSelected6 = false;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        urlEdit1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlEdit2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlEdit3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        urlEdit4.setOnEditorActionListener(new UrlEditorActionListener(webView4));
        urlEdit5.setOnEditorActionListener(new UrlEditorActionListener(webView5));
        urlEdit6.setOnEditorActionListener(new UrlEditorActionListener(webView6));
    }

    /**
     * Called by each pane's chrome client with its fixed pane number; that number, not the webView
     * argument, picks the bar, the field and the URL_n key.
     */
    public void updateProgress(WebView webView, int newProgress, int viewIndex) {
        switch (viewIndex) {
            case 1:
                // Example: progress 40 sets the bar to 40 and stores the current URL; at 100 the
                // field shows the final URL and the bar drops to 0.
                progressBar1.setProgress(newProgress);
                // The URL is stored on every progress change, not only when a load finishes.
                urlEditor.putString("URL_1", webView.getUrl());
                if (newProgress == 100) {
                    urlEdit1.setText(webView1.getUrl());
                    progressBar1.setProgress(0);
                }
                break;
            case 2:
                progressBar2.setProgress(newProgress);
                urlEditor.putString("URL_2", webView.getUrl());
                if (newProgress == 100) {
                    urlEdit2.setText(webView2.getUrl());
                    progressBar2.setProgress(0);
                }
                break;
            case 3:
                progressBar3.setProgress(newProgress);
                urlEditor.putString("URL_3", webView.getUrl());
                if (newProgress == 100) {
                    urlEdit3.setText(webView3.getUrl());
                    progressBar3.setProgress(0);
                }
                break;
            case 4:
                progressBar4.setProgress(newProgress);
                urlEditor.putString("URL_4", webView.getUrl());
                if (newProgress == 100) {
                    urlEdit4.setText(webView4.getUrl());
                    progressBar4.setProgress(0);
                }
                break;
            case 5:
                progressBar5.setProgress(newProgress);
                urlEditor.putString("URL_5", webView.getUrl());
                if (newProgress == 100) {
                    urlEdit5.setText(webView5.getUrl());
                    progressBar5.setProgress(0);
                }
                break;
            case 6:
                progressBar6.setProgress(newProgress);
                urlEditor.putString("URL_6", webView.getUrl());
                if (newProgress == 100) {
                    urlEdit6.setText(webView6.getUrl());

                    progressBar6.setProgress(0);
                }
                break;
            // An unknown index updates nothing but still commits below.
            default:
                break;
        }

        // commit writes synchronously on each progress change.
        urlEditor.commit();
    }

    /**
     * Handles two kinds of result: any result carrying targetURL, such as from History_list or
     * Bookmark under request code 1, and the image picker under request code 1000.
     */
    @Override
    @TargetApi(19)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The URL goes to the zoomed pane, or to pane 1 in the grid.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("targetURL") != null) {
            String targetUrl = data.getStringExtra("targetURL");
            getCurrentWebView().loadUrl(targetUrl);
        }
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            Uri pickedImageUri = data.getData();

            // Only the read grant from the result is kept, since takePersistableUriPermission
            // accepts just the read and write flags.
            final int takeFlags = data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION;

            // Persisting the grant keeps the stored URI readable after the app restarts.
            getContentResolver().takePersistableUriPermission(pickedImageUri, takeFlags);

            // Reopens the URL preferences and editor before storing the URI as "imageuri".
            urlPrefs = getSharedPreferences("URL", MODE_PRIVATE);
            urlEditor = urlPrefs.edit();
            urlEditor.putString("imageuri", pickedImageUri.toString());
            urlEditor.commit();
            Toast.makeText(this, R.string.Image_set, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Items are addressed by position, so these indexes follow the mainactivity menu resource: 0
     * auto reload, 2 image filter, 4 dark mode, 5 private mode.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainactivity, menu);

        menu.getItem(2).setChecked(imageFilterEnabled);
        menu.getItem(3).setVisible(true);
        menu.getItem(4).setChecked(darkModeEnabled);
        menu.getItem(5).setChecked(privateModeEnabled);

        // Without FORCE_DARK the dark mode item is disabled and relabelled as not supported.
        if (!WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            menu.getItem(4).setEnabled(false);
            menu.getItem(4).setTitle(R.string.not_supported);
        }
        // White marks auto reload as stopped; while it runs the icon keeps the tint set when it
        // started.
        if (!autoReloadRunning) {
            menu.getItem(0).getIcon().setTint(Color.WHITE);
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // Stops the timer so no reload task outlives the activity.
        autoReloadTimer.cancel();
        super.onDestroy();
    }

    /**
     * Back and the volume keys are handled here; every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebView webView = getCurrentWebView();

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                // Back navigates only inside a zoomed pane that has history; the flags test keeps
                // a back press in the grid from moving pane 1.
                if (webView != null && webView.canGoBack() && (viewSelected1 || viewSelected2 || viewSelected3 || viewSelected4 || viewSelected5 || viewSelected6)) {

                    webView.goBack();

                } else {
                    // In the grid, or when the zoomed pane has no history, back opens the
                    // clear-history dialog instead of navigating. The key is consumed either way.
                    SharedPreferences prefs = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE);
                    // The dialog is told whether automatic history deletion is on.
                    boolean isAutoDeleteHistory = prefs.getBoolean("Isauto_history_delete", false);

                    // The dialog gets its title, message and OK label from string resources.
                    ClearHistoryDialog dialogHelper = new ClearHistoryDialog(
                            this,
                            getResources().getString(R.string.dialog_title),
                            getResources().getString(R.string.dialog_message),
                            getResources().getString(R.string.dialog_ok),
                            isAutoDeleteHistory
                    );
                    dialogHelper.showDialog();
                }
                // Returning true means back never closes the activity directly from here.
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                // Example: with scrolling on and sync off in the grid, getCurrentWebView returns
                // pane 1, so only pane 1 scrolls.
                if (scrollEnabled && !scrollSyncEnabled) {
                    getCurrentWebView().pageUp(false);
                    return true;
                } else if (scrollEnabled && scrollSyncEnabled) {
                    // With sync on, all panes page together in the grid; a zoomed pane pages
                    // alone.
                    if (currentViewIndex() == DEFAULT_VIEW_INDEX) {
                        webView1.pageUp(false);
                        webView2.pageUp(false);
                        webView3.pageUp(false);
                        webView4.pageUp(false);
                        webView5.pageUp(false);
                        webView6.pageUp(false);
                        return true;
                    } else {
                        getCurrentWebView().pageUp(false);
                        return true;
                    }
                }
                // With scrolling off, the key falls through to the default handling, so it acts as
                // a normal volume key.
                return super.onKeyDown(keyCode, event);
            }

            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (scrollEnabled && !scrollSyncEnabled) {
                    getCurrentWebView().pageDown(false);
                    return true;
                } else if (scrollEnabled && scrollSyncEnabled) {
                    if (currentViewIndex() == DEFAULT_VIEW_INDEX) {
                        webView1.pageDown(false);
                        webView2.pageDown(false);
                        webView3.pageDown(false);
                        webView4.pageDown(false);
                        webView5.pageDown(false);
                        webView6.pageDown(false);
                        return true;
                    } else {
                        getCurrentWebView().pageDown(false);
                        return true;
                    }
                }
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restores pane state with the same keys onSaveInstanceState wrote.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        WebUtils.restoreWebState(savedInstanceState, webView1, "webview_state_1");
        WebUtils.restoreWebState(savedInstanceState, webView2, "webview_state_2");
        WebUtils.restoreWebState(savedInstanceState, webView3, "webview_state_3");
        WebUtils.restoreWebState(savedInstanceState, webView4, "webview_state_4");
        WebUtils.restoreWebState(savedInstanceState, webView5, "webview_state_5");
        WebUtils.restoreWebState(savedInstanceState, webView6, "webview_state_6");
    }

    /**
     * Runs each time the activity returns to the foreground: shows the Wi-Fi status, registers the
     * network callback and rereads the settings stored in preferences.
     */
    @Override
    public void onResume() {
        super.onResume();

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Scans every network and marks Wi-Fi or mobile as connected if any network of that type
        // is connected.
        Network[] networks = connectivityManager.getAllNetworks();

        boolean wifiConnected = false;
        boolean mobileConnected = false;

        for (Network network : networks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            // Networks the manager has no info for are skipped.
            if (networkInfo == null) {
                continue;
            }

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiConnected |= networkInfo.isConnected();
            }

            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                mobileConnected |= networkInfo.isConnected();
            }
        }

        Log.d("NetworkStatusExample", "Wifi connected: " + wifiConnected);
        Log.d("NetworkStatusExample", "Mobile connected: " + mobileConnected);

        if (wifiConnected) {
            wifiStatusText.setText(R.string.Connected_to_wifi);
            wifiStatusText.setBackgroundResource(R.drawable.wifi_transition);
        } else {
            wifiStatusText.setText(R.string.No_connection_wifi);
            wifiStatusText.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        }

        // Both status backgrounds must be TransitionDrawables, or this cast fails.
        TransitionDrawable wifiTransition = (TransitionDrawable) wifiStatusText.getBackground();
        // Plays the background transition over 1500 ms.
        wifiTransition.startTransition(1500);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = new SextupleViewStatus();
            // The callback fires only for networks that are unmetered, have internet capability
            // and use Wi-Fi transport.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }

        // Lock icons are repainted from the flags on every resume.
        if (locked1) {
            lockButton1.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton1.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (locked2) {
            lockButton2.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton2.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (locked3) {
            lockButton3.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton3.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (locked4) {
            lockButton4.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton4.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (locked5) {
            lockButton5.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton5.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (locked6) {
            lockButton6.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton6.setImageResource(R.drawable.ic_action_lock_open);
        }
        // Reread so changes made while the activity was away apply on return.
        adBlock1 = adBlockPrefs.getBoolean("view_1_isadblock", false);
        adBlock2 = adBlockPrefs.getBoolean("view_2_isadblock", false);
        adBlock3 = adBlockPrefs.getBoolean("view_3_isadblock", false);
        adBlock4 = adBlockPrefs.getBoolean("view_4_isadblock", false);
        adBlock5 = adBlockPrefs.getBoolean("view_5_isadblock", false);
        adBlock6 = adBlockPrefs.getBoolean("view_6_isadblock", false);

        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);

        WebSettings webSettings1 = webView1.getSettings();
        WebSettings webSettings2 = webView2.getSettings();
        WebSettings webSettings3 = webView3.getSettings();
        WebSettings webSettings4 = webView4.getSettings();
        WebSettings webSettings5 = webView5.getSettings();
        WebSettings webSettings6 = webView6.getSettings();

        // darkModeEnabled is resynced from the stored flag in both branches, so the menu's check
        // mark follows what was saved.
        if (darkModePrefs.getBoolean("Isdark_mode", false)) {
            // Darkモードが有効の場合の設定
            darkModeEnabled = true;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            // WebViewのダークモードを有効にする
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings1, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings2, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings3, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings4, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings5, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings6, WebSettings.FORCE_DARK_ON);
            }

            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(webSettings1, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings2, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings3, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings4, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings5, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings6, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
        } else {
            // Darkモードが無効の場合の設定
            darkModeEnabled = false;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

            // WebViewのダークモードを無効にする
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings1, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings2, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings3, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings4, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings5, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings6, WebSettings.FORCE_DARK_OFF);
            }
        }

        // Reread last, so the touch and fling handlers use the current settings.
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);
        swipeEnabled = swipePrefs.getBoolean("swip", false);
    }

    /**
     * Each pane's state is saved under its own key for onCreate and onRestoreInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        WebUtils.saveWebState(savedInstanceState, webView1, "webview_state_1");
        WebUtils.saveWebState(savedInstanceState, webView2, "webview_state_2");
        WebUtils.saveWebState(savedInstanceState, webView3, "webview_state_3");
        WebUtils.saveWebState(savedInstanceState, webView4, "webview_state_4");
        WebUtils.saveWebState(savedInstanceState, webView5, "webview_state_5");
        WebUtils.saveWebState(savedInstanceState, webView6, "webview_state_6");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reads the same auto-delete flag that the back-key dialog receives.
        SharedPreferences prefs = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE);
        boolean isAutoDeleteHistory = prefs.getBoolean("Isauto_history_delete", false);
        // An SQLException is swallowed, so a failed delete never interrupts stopping the activity.
        if (isAutoDeleteHistory) {
            try {
                // Opens the browser database only when deletion is enabled.
                BrowserDatabaseHelper helper6 = new BrowserDatabaseHelper(this);
                SQLiteDatabase db6 = helper6.getWritableDatabase();
                try {
                    // Removes every row of the history table.
                    db6.execSQL("delete from history");
                } finally {
                    // The database closes even if the delete throws.
                    db6.close();
                }
            } catch (SQLException ignored) {
            }
        }
    }

    /**
     * Falls back to pane 1 when no pane is zoomed, which is why grid actions such as history
     * results and unsynced volume scrolling touch pane 1.
     */
    public WebView getCurrentWebView() {
        WebView webView = webView1;
        if (viewSelected1) {
            webView = webView1;
        } else if (viewSelected2) {
            webView = webView2;
        } else if (viewSelected3) {
            webView = webView3;
        } else if (viewSelected4) {
            webView = webView4;
        } else if (viewSelected5) {
            webView = webView5;
        } else if (viewSelected6) {
            webView = webView6;
        }
        return webView;
    }

    /**
     * ConnectivityManager delivers these callbacks off the main thread, so each one posts a task
     * to the main looper; the tasks receive this callback and can reach the activity through
     * sextupleView.
     */
    public class SextupleViewStatus extends ConnectivityManager.NetworkCallback {
        public final Sextuple_view sextupleView = Sextuple_view.this;

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // Logs on every capability change, then posts SextupleWifiConnectedTask.
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e("ContentValues", "reconnect");
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                handler.post(new SextupleWifiConnectedTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Posts SextupleNoWifiTask when a matching network is lost.
         */
        @Override
        public void onLost(Network network) {
            Log.e("ContentValues", "No Connection to Wi-Fi");
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                handler.post(new SextupleNoWifiTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets the fling action be swapped; swipeListener calls navigate after setting swipeDirection.
     */
    public interface NavigationHandler {
        void navigate();
    }

    /**
     * Toggles image loading for one pane. The clicked view's id picks which flag and icon change,
     * while the WebView comes from the constructor.
     */
    public class ImageBlockClickListener implements View.OnClickListener {
        public ImageView blockIcon;
        public boolean blocked = false;
        public WebView webView;

        public ImageBlockClickListener(WebView webView, int id) {
            this.webView = webView;
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.imageblock_1:
                    // Example: the first tap on imageblock_3 flips imageBlocked3 to true and
                    // blocks images; a second tap flips it back.
                    if (imageBlocked1) {
                        blocked = false;
                        imageBlocked1 = false;
                    } else {
                        blocked = true;
                        imageBlocked1 = true;
                    }
                    blockIcon = imageBlockIcon1;
                    break;
                case R.id.imageblock_2:
                    if (imageBlocked2) {
                        blocked = false;
                        imageBlocked2 = false;
                    } else {
                        blocked = true;
                        imageBlocked2 = true;
                    }
                    blockIcon = imageBlockIcon2;
                    break;

                case R.id.imageblock_3:
                    if (imageBlocked3) {
                        blocked = false;
                        imageBlocked3 = false;
                    } else {
                        blocked = true;
                        imageBlocked3 = true;
                    }
                    blockIcon = imageBlockIcon3;
                    break;

                case R.id.imageblock_4:
                    if (imageBlocked4) {
                        blocked = false;
                        imageBlocked4 = false;
                    } else {
                        blocked = true;
                        imageBlocked4 = true;
                    }
                    blockIcon = imageBlockIcon4;
                    break;

                case R.id.imageblock_5:
                    if (imageBlocked5) {
                        blocked = false;
                        imageBlocked5 = false;
                    } else {
                        blocked = true;
                        imageBlocked5 = true;
                    }
                    blockIcon = imageBlockIcon5;
                    break;

                case R.id.imageblock_6:
                    if (imageBlocked6) {
                        blocked = false;
                        imageBlocked6 = false;
                    } else {
                        blocked = true;
                        imageBlocked6 = true;
                    }
                    blockIcon = imageBlockIcon6;
                    break;

                default:
                    break;
            }

            if (blocked) {
                // Images stop loading automatically and network images are refused; the reload
                // shows the page without them.
                webView.getSettings().setLoadsImagesAutomatically(false);
                webView.getSettings().setBlockNetworkImage(true);
                blockIcon.setImageResource(R.drawable.ic_action_block);
                webView.reload();
                Toast.makeText(Sextuple_view.this, "Image Block", Toast.LENGTH_SHORT).show();
            } else {
                // Restores image loading and reloads so the images come back.
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setBlockNetworkImage(false);
                blockIcon.setImageResource(R.drawable.ic_image_filter_grey600_24dp);
                webView.reload();
                Toast.makeText(Sextuple_view.this, "Image Block OFF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Toggles desktop mode for one pane. The clicked view's id picks which flag and icon change,
     * and viewIndex picks the numbered icon to restore.
     */
    public class ViewModeClickListener implements View.OnClickListener {
        public ImageView modeIcon;
        public boolean pcMode = false;
        public int viewIndex = 0;
        public WebView webView;

        public ViewModeClickListener(WebView webview, int viewIndex) {
            this.webView = webview;
            this.viewIndex = viewIndex;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.view_number_1:
                    if (pcMode1) {
                        pcMode = false;
                        pcMode1 = false;
                    } else {
                        pcMode = true;
                        pcMode1 = true;
                    }
                    modeIcon = viewNumberIcon1;
                    break;
                case R.id.view_number_2:
                    if (pcMode2) {
                        pcMode = false;
                        pcMode2 = false;
                    } else {
                        pcMode = true;
                        pcMode2 = true;
                    }
                    modeIcon = viewNumberIcon2;
                    break;
                case R.id.view_number_3:
                    if (pcMode3) {
                        pcMode = false;
                        pcMode3 = false;
                    } else {
                        pcMode = true;
                        pcMode3 = true;
                    }
                    modeIcon = viewNumberIcon3;
                    break;
                case R.id.view_number_4:
                    if (pcMode4) {
                        pcMode = false;
                        pcMode4 = false;
                    } else {
                        pcMode = true;
                        pcMode4 = true;
                    }
                    modeIcon = viewNumberIcon4;
                    break;
                case R.id.view_number_5:
                    if (pcMode5) {
                        pcMode = false;
                        pcMode5 = false;
                    } else {
                        pcMode = true;
                        pcMode5 = true;
                    }
                    modeIcon = viewNumberIcon5;
                    break;
                case R.id.view_number_6:
                    if (pcMode6) {
                        pcMode = false;
                        pcMode6 = false;
                    } else {
                        pcMode = true;
                        pcMode6 = true;
                    }
                    modeIcon = viewNumberIcon6;
                    break;
                default:
                    break;
            }
            if (pcMode) {
                webView.getSettings().setBuiltInZoomControls(true);
                // A wide viewport with overview mode lays the page out at desktop width and zooms
                // it out to fit.
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setDisplayZoomControls(false);
                // The reload is needed because the new agent only goes out with the next request.
                webView.getSettings().setUserAgentString(DESKTOP_UA);
                modeIcon.setImageResource(R.drawable.ic_pcmode);
                webView.reload();
                Toast.makeText(Sextuple_view.this, "pc mode", Toast.LENGTH_SHORT)
                        .show();
            } else {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setDisplayZoomControls(false);
                // null returns the WebView to its default user agent.
                webView.getSettings().setUserAgentString(null);
                switch (viewIndex) {
                    case 1:
                        modeIcon.setImageResource(R.drawable.ic_view1);
                        break;
                    case 2:
                        modeIcon.setImageResource(R.drawable.ic_view2);
                        break;
                    case 3:
                        modeIcon.setImageResource(R.drawable.ic_view3);
                        break;
                    case 4:
                        modeIcon.setImageResource(R.drawable.ic_view4);
                        break;
                    case 5:
                        modeIcon.setImageResource(R.drawable.ic_view5);
                        break;
                    case 6:
                        modeIcon.setImageResource(R.drawable.ic_view6);
                        break;
                    default:
                        break;
                }
                webView.reload();
                Toast.makeText(Sextuple_view.this, "mobile mode", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Opens the history list under request code 1; a URL chosen there returns as targetURL.
     */
    public class HistoryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Sextuple_view.this, History_list.class);
            // EXCLUDE_FROM_RECENTS keeps the list out of the recent-apps screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Passes the current pane's title and URL to the Bookmark screen; if its result carries
     * targetURL, onActivityResult loads it.
     */
    public class BookmarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Sextuple_view.this, Bookmark.class);
            String title = getCurrentWebView().getTitle();
            String url = getCurrentWebView().getUrl();
            intent.putExtra("Title", title);
            intent.putExtra("URL", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Locks a pane to its current host or unlocks it; each tap flips the pane's flag and icon.
     */
    public class LockClickListener implements View.OnClickListener {
        public WebView webView;
        public int index;

        public LockClickListener(EditText urlEditText, WebView webView, int viewIndex) {
            this.webView = webView;
            this.index = viewIndex;
        }

        @Override
        public void onClick(View v) {
            String url = webView.getUrl();
            int schemeEnd = url.indexOf("://");
            url = schemeEnd < 0 ? url : url.substring(schemeEnd + 3);
            int pathStart = url.indexOf("/");
            String domain = pathStart < 0 ? url : url.substring(0, pathStart);
            // The host is computed even when unlocking, where it is discarded.
            switch (index) {
                case 1:
                    // A toast appears only when locking.
                    if (!locked1) {
                        lockButton1.setImageResource(R.drawable.ic_action_lock);
                        lockedHost1 = domain;
                        locked1 = true;
                        Toast.makeText(
                                Sextuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        lockButton1.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost1 = null;
                        locked1 = false;
                    }
                    break;
                case 2:
                    if (!locked2) {
                        lockButton2.setImageResource(R.drawable.ic_action_lock);
                        lockedHost2 = domain;
                        locked2 = true;
                        Toast.makeText(
                                Sextuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        lockButton2.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost2 = null;
                        locked2 = false;
                    }
                    break;
                case 3:
                    if (!locked3) {
                        lockButton3.setImageResource(R.drawable.ic_action_lock);
                        lockedHost3 = domain;
                        locked3 = true;
                        Toast.makeText(
                                Sextuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        lockButton3.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost3 = null;
                        locked3 = false;
                    }
                    break;
                case 4:
                    if (!locked4) {
                        lockButton4.setImageResource(R.drawable.ic_action_lock);
                        lockedHost4 = domain;
                        locked4 = true;
                        Toast.makeText(
                                Sextuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        lockButton4.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost4 = null;
                        locked4 = false;
                    }
                    break;
                case 5:
                    if (!locked5) {
                        lockButton5.setImageResource(R.drawable.ic_action_lock);
                        lockedHost5 = domain;
                        locked5 = true;
                        Toast.makeText(
                                Sextuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        lockButton5.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost5 = null;
                        locked5 = false;
                    }
                    break;
                case 6:
                    if (!locked6) {
                        lockButton6.setImageResource(R.drawable.ic_action_lock);
                        lockedHost6 = domain;
                        locked6 = true;
                        Toast.makeText(
                                Sextuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        lockButton6.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost6 = null;
                        locked6 = false;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Toggles the navigation button group, but only while a pane is zoomed; in the grid the long
     * press does nothing.
     */
    public class FabLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            if (viewSelected1
                    || viewSelected2
                    || viewSelected3
                    || viewSelected4
                    || viewSelected5
                    || viewSelected6) {
                // Three states: if the navigation group is open it closes; if the pane group is
                // open that closes instead, without opening navigation; if neither is open,
                // navigation opens.
                if (navFabsExpanded) {
                    backButton.startAnimation(fabCloseAnim);
                    goDownButton.startAnimation(fabCloseAnim);
                    goUpButton.startAnimation(fabCloseAnim);
                    reloadButton.startAnimation(fabCloseAnim);
                    bookmarkButton.startAnimation(fabCloseAnim);
                    backButton.setClickable(false);
                    goUpButton.setClickable(false);
                    goDownButton.setClickable(false);
                    reloadButton.setClickable(false);
                    bookmarkButton.setClickable(false);
                    navFabsExpanded = false;
                } else {
                    if (fabsExpanded) {
                        actionButton1.startAnimation(fabCloseAnim);
                        actionButton2.startAnimation(fabCloseAnim);
                        actionButton3.startAnimation(fabCloseAnim);
                        actionButton4.startAnimation(fabCloseAnim);
                        actionButton5.startAnimation(fabCloseAnim);
                        actionButton6.startAnimation(fabCloseAnim);
                        reloadAllButton.startAnimation(fabCloseAnim);
                        broadcastButton.startAnimation(fabCloseAnim);
                        plusButton.startAnimation(rotateAntiPlusAnim);
                        actionButton1.setClickable(false);
                        actionButton2.setClickable(false);
                        actionButton3.setClickable(false);
                        actionButton4.setClickable(false);
                        actionButton5.setClickable(false);
                        actionButton6.setClickable(false);
                        reloadAllButton.setClickable(false);
                        broadcastButton.setClickable(false);
                        fabsExpanded = false;
                    } else {
                        backButton.startAnimation(fabOpenAnim);
                        goDownButton.startAnimation(fabOpenAnim);
                        goUpButton.startAnimation(fabOpenAnim);
                        bookmarkButton.startAnimation(fabOpenAnim);
                        reloadButton.startAnimation(fabOpenAnim);
                        backButton.setClickable(true);
                        goUpButton.setClickable(true);
                        goDownButton.setClickable(true);
                        reloadButton.setClickable(true);
                        bookmarkButton.setClickable(true);
                        navFabsExpanded = true;
                    }
                }
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

    /**
     * Empties a URL field, focuses it and brings up the keyboard, then stops loading in
     * getCurrentWebView.
     */
    public class ClearUrlClickListener implements View.OnClickListener {
        public EditText urlEdit;

        public ClearUrlClickListener(EditText urlEditText) {
            this.urlEdit = urlEditText;
        }

        @Override
        public void onClick(View v) {
            urlEdit.setText("");
            urlEdit.requestFocusFromTouch();
            InputMethodManager inputMethodMgr =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard when it is hidden.
            inputMethodMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            getCurrentWebView().stopLoading();
        }
    }

    /**
     * Loads the typed address into the pane this listener was created for.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener {
        public WebView targetWebView;

        public UrlEditorActionListener(WebView webView) {
            this.targetWebView = webView;
        }

        @Override
        public boolean onEditorAction(TextView urlEdit, int actionId, KeyEvent event) {

            // Only the Go action loads; the text passes through urlResolver first.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                targetWebView.loadUrl(urlResolver.resolve(urlEdit.getText().toString()));
                InputMethodManager inputMethod =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden after submitting.
                inputMethod.hideSoftInputFromWindow(
                        urlEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Returns true for every action, so no editor action reaches the default handling.
            return true;
        }
    }
}
