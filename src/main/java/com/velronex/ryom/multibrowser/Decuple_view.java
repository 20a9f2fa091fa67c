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
import android.webkit.WebChromeClient;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.browser.UrlResolver;
import app.browser.WifiConnectedRunnable;
import app.browser.NoConnectionRunnable;
import app.browser.ReloadClickListener4;
import app.browser.BackClickListener2;
import app.browser.DecupleScrollDownListener;
import app.browser.DecupleScrollUpListener;
import app.browser.DecupleWebClient;
import app.browser.DecupleWebViewClient;
import app.browser.HistoryDateProvider;
import app.browser.DecupleNineProgressClient;
import app.browser.DecupleTenProgressClient;
import app.browser.DecupleWebClient2;
import app.browser.DecupleWebViewClient2;
import app.browser.DecupleWebClient3;
import app.browser.DecupleWebClient4;
import app.browser.DecupleWebClient5;
import app.browser.DecupleWebClientAlt;
import app.browser.DecupleWebClient6;
import app.browser.DecupleHistoryClient;
import app.browser.DecupleWebViewClient3;
import app.browser.DecupleWebClient7;
import app.browser.DecupleWebClient8;
import app.browser.PrivacyModeController;
import app.browser.DecupleWebViewClient4;
import app.browser.DecupleHistoryWebViewClient;
import app.browser.DecupleWebViewClientB;
import app.browser.DecupleHistoryWebClient;
import app.browser.DecupleFilterWebClient;
import app.browser.DecupleProgressClient;
import app.browser.DecupleProgressClient1;
import app.browser.DecupleProgressClient2;
import app.browser.DecupleHistoryBlockClient;
import app.browser.DecupleWebViewClient5;
import app.browser.DecupleProgressReporter;
import app.browser.DecupleProgressChromeClient;
import app.browser.DecupleProgressChromeClient2;
import app.browser.DecupleSevenProgressClient;
import app.browser.DecupleEightProgressClient;
import app.browser.ClearHistoryDialog;
import app.browser.BrowserDatabaseHelper;
import app.util.WebUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class Decuple_view extends AppCompatActivity {

    /**
     * Receives Wi-Fi network events after onResume registers it with a request for unmetered,
     * internet-capable Wi-Fi, and onPause unregisters the same instance. The connectivity service
     * calls these methods off the main thread, so each one only logs and posts a runnable to the
     * main looper, where view updates are allowed. A fresh instance is made on every onResume,
     * which keeps each registration paired with exactly one unregister.
     */
    public class WifiStateCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Public handle on the enclosing activity, available to any code that is given this
         * callback object, such as the runnables posted below.
         */
        public final Decuple_view decupleView = Decuple_view.this;

        /**
         * The platform may call this several times for one network as its capabilities change, and
         * each call posts another WifiConnectedRunnable, so that runnable can run repeatedly for a
         * single connection.
         */
        @Override
        public void onCapabilitiesChanged(android.net.Network network, NetworkCapabilities networkCapabilities) {
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e("ContentValues", "reconnect");
            // A Handler on the main looper is built per event; posting to it is what moves the
            // work from the callback thread onto the UI thread.
            Handler mHandler = new Handler(Looper.getMainLooper());
            try {
                // The try covers only the post call itself; the runnable runs later on the main
                // thread, so an exception thrown inside it is not caught here.
                mHandler.post(new WifiConnectedRunnable(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        @Override
        public void onLost(android.net.Network network) {
            // Called when a network that matched the Wi-Fi request disconnects; it hands off to
            // the main thread the same way as the capabilities handler above.
            Log.e("ContentValues", "No Connection to Wi-Fi");
            Handler mHandler = new Handler(Looper.getMainLooper());
            try {
                mHandler.post(new NoConnectionRunnable(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Marker type for swipeListener. onFling casts that field to TabSwipeListener, so whatever is
     * stored there must implement the subinterface or the cast throws ClassCastException on the
     * first qualifying fling.
     */
    public interface TabListener {}

    /**
     * Receives a completed horizontal fling. The caller sets navigationDirection before calling
     * onSwipe, so implementations read the direction from that field rather than from a parameter.
     */
    public interface TabSwipeListener extends TabListener {
        void onSwipe();
    }

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Built in bindViews around swipeGestureListener and fed every touch event on the ten panes by
     * touchListener. Its double-tap listener is replaced in bindViews, so flings and double taps
     * both arrive through this one detector.
     */
    public GestureDetector gestureDetector;

    /**
     * Pane selector buttons in the plus-button menu. The focused pane's button gets the selected
     * colour and the rest the not-selected colour; their clickability is switched together with
     * the open and close animations, so a hidden button does not take clicks.
     */
    public FloatingActionButton actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, actionButton10;

    //Variables
    public FloatingActionButton actionButtonPlus, actionButtonBroadcast, actionButtonReloadAll, actionButtonBack, actionButtonGoDown, actionButtonGoUp, actionButtonReload, actionButtonBookmark;
    /**
     * animation1, a zoom loaded in onCreate, plays when showPage reveals a pane; animation2 and
     * animation3 open and close the menu buttons; animation4 and animation5 rotate the plus
     * button; animation6 spins the reload menu icon and animation7 the layout-change icon. One
     * Animation object is started on several buttons at once, so they move in step.
     */
    public Animation animation1, animation2, animation3, animation4, animation5, animation6, animation7;

    /**
     * Progress bars for panes 1 to 10, driven by updateProgress; each is set back to 0 when its
     * pane reaches 100, so a bar shows progress only while a load runs.
     */
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public ProgressBar progressBar3;
    public ProgressBar progressBar4;
    public ProgressBar progressBar5;
    public ProgressBar progressBar6;
    public ProgressBar progressBar7;
    public ProgressBar progressBar8;
    public ProgressBar progressBar9;
    public ProgressBar progressBar10;

    //Handler
    public Handler handler = new Handler();

    /**
     * Auto-reload period in milliseconds. The reload menu item overwrites it from the
     * "auto_reload_duration" preference, defaulting to 30000, each time it starts a schedule, so
     * this starting value is replaced before any timer uses it.
     */
    public long reloadInterval = 10000L; // отсчет времени

    /**
     * The ten panes, bound in bindViews. web1 to web10 hold the same objects, so a WebView reached
     * through either name is the same pane.
     */
    public WebView webView1, webView2, webView3, webView4, webView5, webView6, webView7, webView8, webView9, webView10;
    public WebView currentWebView;

    //Variables
    public Timer pageTimer = null;

    /**
     * client1 to client3 hold image-filter clients built in onCreate for panes 8 to 10; together
     * with client14 to client20 they form the set installed while imageFilterOn is true.
     */
    public WebViewClient client1, client2, client3, client4, client5, client6, client7, client8, client9, client10;
    /**
     * Ad-block clients, one per pane, created in onCreate with one shared cache map and one
     * HistoryDateProvider. They are installed at start when the image filter is off and
     * reinstalled whenever the image_filter menu item turns the filter off.
     */
    public WebViewClient adblockClient1, adblockClient2, adblockClient3, adblockClient4, adblockClient5, adblockClient6, adblockClient7, adblockClient8, adblockClient9, adblockClient10;

    /**
     * Lock state per pane, toggled by HostLockListener together with lockedHostSlot1 to
     * lockedHostSlot10; onResume redraws each lock icon from these flags.
     */
    public boolean hostLocked1 = false;
    public boolean hostLocked2 = false;
    public boolean hostLocked3 = false;
    public boolean hostLocked4 = false;
    public boolean hostLocked5 = false;
    public boolean hostLocked6 = false;
    public boolean hostLocked7 = false;
    public boolean hostLocked8 = false;
    public boolean hostLocked9 = false;
    public boolean hostLocked10 = false;
    /**
     * True while pane buttons 1 to 10, reload-all and broadcast are shown and clickable. The plus
     * button, toggleFabMenu and FabMenuLongClickListener all flip it, each one together with the
     * buttons' clickability.
     */
    public boolean fabMenuOpen = false;
    /**
     * True while the back, up, down, reload and bookmark buttons are shown. Opening the pane menu
     * from the plus button closes this menu first, and the long press only opens it while the pane
     * menu is closed, so those two paths never leave both menus open.
     */
    public boolean editMenuOpen = false;
    /**
     * True while pageTimer has a repeating reload scheduled; the reload menu item flips it and
     * onCreateOptionsMenu uses it to choose the icon tint.
     */
    public boolean autoReloadOn = false;
    public boolean toolbarVisible = true;
    /**
     * Mirror of the "Isprivate_mode" preference; onCreate applies it to all panes through
     * PrivacyModeController, and the privatemode menu item toggles and persists it.
     */
    public boolean privateMode = false;

    /**
     * Per-pane ad-block switches read from the "adblock" preferences under view_1_isadblock to
     * view_10_isadblock. onResume reads them again, so a value saved elsewhere while this screen
     * was paused is current on return.
     */
    public boolean adBlockEnabled1, adBlockEnabled2, adBlockEnabled3, adBlockEnabled4, adBlockEnabled5, adBlockEnabled6, adBlockEnabled7, adBlockEnabled8, adBlockEnabled9;
    public boolean adBlockEnabled10 = false;

    public boolean historyEnabled1, historyEnabled2, historyEnabled3, historyEnabled4, historyEnabled5, historyEnabled6, historyEnabled7, historyEnabled8, historyEnabled9;
    public boolean historyEnabled10 = false;

    public boolean imagesBlocked1, imagesBlocked2, imagesBlocked3, imagesBlocked4, imagesBlocked5, imagesBlocked6, imagesBlocked7, imagesBlocked8, imagesBlocked9;
    public boolean imagesBlocked10 = false;

    public boolean pageLoaded1 = false;
    public boolean pageLoaded2 = false;
    public boolean pageLoaded3 = false;
    public boolean pageLoaded4 = false;
    public boolean pageLoaded5 = false;
    public boolean pageLoaded6 = false;
    public boolean pageLoaded7 = false;
    public boolean pageLoaded8 = false;
    public boolean pageLoaded9 = false;
    public boolean pageLoaded10 = false;

    // History-off switches read by the web clients; false lets them record history.
    public boolean historyDisabled, historyPaused, historyOff, noHistory, suppressHistory, restrictMode, showingHome;

    // The filter image chosen from the drawer, parsed by the image-filter clients on each request.
    public Uri filterImageUri, imageUri, replacementImageUri;

    /**
     * Mirror of the "Isdark_mode" preference. onResume resets it from the stored value, and the
     * darkmode menu item flips it, persists it and changes the app's night mode.
     */
    public boolean darkMode;
    /**
     * Enables back and forward navigation by fling in backForwardListener; loaded from the "swip"
     * file and key in onCreate and again in onResume.
     */
    public boolean swipeEnabled;
    /**
     * With scrollEnabled, makes the volume keys page every pane at once while no pane is focused;
     * a focused pane is paged alone either way.
     */
    public boolean scrollSyncEnabled;
    /**
     * Gates the two-finger tap in touchListener; reread from the "twofinger" preference on every
     * onResume.
     */
    public boolean twoFingerEnabled;
    /**
     * Only eight slots are declared here and for editBar; slots 9 and 10 of both are declared
     * further down.
     */
    public boolean modeActive1, modeActive2, modeActive3, modeActive4, modeActive5, modeActive6, modeActive7, modeActive8;
    public boolean hostLockedFlag = false;
    public boolean fabVisible;
    public boolean bottomBarVisible;
    public boolean networkAvailable;

    // layout
    public int currentTabIndex;
    /**
     * Count of blocked ads since the last pause. onPause adds it to the stored day total or starts
     * a new day with it, then sets it back to 0 so the same count is never added twice.
     */
    public int adCount;
    /**
     * Direction of the last qualifying fling: 1 for a leftward swipe, read as go forward, and 0
     * for a rightward swipe, read as go back. swipeGestureListener sets it just before calling
     * onSwipe.
     */
    public int navigationDirection;
    /**
     * Row arrangement in the full layout, cycled 0, 1, 2, 0 by the layout_change menu item and
     * applied by moveWebView. bindModeButton also reads it, sending page code 14 instead of 4 when
     * it is not 0, and 15 instead of 5 when it is 2.
     */
    public int displayMode;

    /**
     * URL bars for panes 1 to 10. Pressing Go loads a bar's resolved text into its pane, and
     * updateProgress writes the pane's URL back into the bar when a load reaches 100.
     */
    public EditText urlInput1, urlInput2, urlInput3, urlInput4, urlInput5, urlInput6, urlInput7, urlInput8, urlInput9,
            urlInput10;

    // lock
    public ImageButton lockButton1, lockButton2, lockButton3, lockButton4, lockButton5, lockButton6, lockButton7, lockButton8, lockButton9, lockButton10;

    public String lockedHostSlot1, lockedHostSlot2, lockedHostSlot3, lockedHostSlot4, lockedHostSlot5, lockedHostSlot6, lockedHostSlot7, lockedHostSlot8, lockedHostSlot9, lockedHostSlot10;

    public LinearLayout editBar1, editBar2, editBar3, editBar4, editBar5, editBar6, editBar7, editBar8;

    /**
     * bottomBarLayout and bottomRowLayout are the edit bars of panes 9 and 10; bindViews also
     * stores them as editBar9 and editBar10, so showPage and resetViews can handle all ten bars
     * under one naming.
     */
    public LinearLayout bottomBarLayout;

    public LinearLayout bottomRowLayout;

    /**
     * Analytics tracker from AnalyticsApplication. onCreate sends one screen view, and the
     * tutorial, pattern, share, auto-reload and image-filter actions each send an event built from
     * "&ec" and "&ea" values.
     */
    public Tracker tracker;

    // preferences
    public SharedPreferences swipePrefs, darkModePrefs, privateModePrefs;
    /**
     * Per-pane ad-block switches in the file "adblock"; read in onCreate and again in onResume.
     */
    public SharedPreferences adBlockPrefs;
    /**
     * File "adnumber", holding under the key "adnumber" the blocked-ad total for the day stored in
     * adCountDayPrefs.
     */
    public SharedPreferences adNumberPrefs;
    public SharedPreferences twoFingerPrefs;
    public SharedPreferences scrollPrefs;
    /**
     * File "URL". It holds each pane's last URL under URL_1 to URL_10, plus "lastview",
     * "ImageFilter", "imageuri" and "auto_reload_duration"; bindViews opens it, so nothing in
     * onCreate before bindViews may use it.
     */
    public SharedPreferences urlPrefs;
    /**
     * File "adcountday", holding under "adcountday" the yyyy/MM/dd day string that the stored ad
     * total belongs to.
     */
    public SharedPreferences adCountDayPrefs;

    public SharedPreferences.Editor swipeEditor;
    public SharedPreferences.Editor darkModeEditor;
    public SharedPreferences.Editor privateModeEditor;
    public SharedPreferences.Editor adEditor;
    public SharedPreferences.Editor urlEditor;

    public UrlResolver urlResolver;

    /**
     * Pane number icons. Clicking one toggles desktop mode for its pane through ViewModeToggle,
     * which swaps the icon between the desktop icon and the pane's number.
     */
    public ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
            imageView9, imageView10;

    /**
     * Image-block buttons per pane, handled by ImageBlockToggle. imageBlock2 and customImageView
     * refer to the same view.
     */
    public ImageView imageBlock1, imageBlock2, imageBlock3, imageBlock4, imageBlock5, imageBlock6, imageBlock7, imageBlock8,
            imageBlock9, imageBlock10;

    /**
     * History buttons; every one opens the same History_list screen, and the chosen URL lands in
     * getCurrentWebView rather than in the pane whose button was pressed.
     */
    public ImageButton historyButton1, historyButton2, historyButton3, historyButton4, historyButton5, historyButton6, historyButton7, historyButton8, historyButton9, historyButton10;

    public ImageButton tabMenuButton1, tabMenuButton2, tabMenuButton3, tabMenuButton4, tabMenuButton5, tabMenuButton6, tabMenuButton7, tabMenuButton8, tabMenuButton9, tabMenuButton10;

    public Uri fileUri;

    /**
     * Fetched in onResume, which the lifecycle always runs before onPause, so onPause can use it
     * to unregister the callback.
     */
    public ConnectivityManager connectivityManager;
    /**
     * Replaced with a new instance on each onResume and unregistered in onPause, both only on API
     * 24 and later, so register and unregister always use the same object.
     */
    public WifiStateCallback networkCallback;
    /**
     * Wi-Fi status bar whose text and transition background onResume sets from a scan of the
     * current networks.
     */
    public TextView wifiStatusText;

    /**
     * Set to backForwardListener in bindViews. Its declared type is TabListener, so onFling casts
     * it before calling onSwipe.
     */
    public TabListener swipeListener;

    /**
     * Both overrides return the superclass result, which is false, so neither handles the event;
     * the double tap that focuses a pane is the listener bindViews sets on gestureDetector.
     */
    public final GestureDetector.SimpleOnGestureListener doubleTapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }
    };


    // A horizontal fling switches the tab; layout mode 0 uses a shorter swipe distance
    public final GestureDetector.SimpleOnGestureListener swipeGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Thresholds are horizontal pixels between the down and up events; velocity is not
            // consulted. With no pane focused, moving from x = 600 to x = 300 gives -300, at or
            // below -250, so navigationDirection becomes 1 and the pane goes forward. With a pane
            // focused the same swipe does not reach -500 and nothing happens.
            int leftThreshold = 0;
            int rightThreshold = 0;
            if (getLayoutMode() == 0) {
                leftThreshold = -250;
                rightThreshold = 250;
            } else {
                leftThreshold = -500;
                rightThreshold = 500;
            }
            boolean handled = false;
            float x1 = e2.getX() - e1.getX();

            // Travel between the two thresholds leaves handled false and changes nothing. handled
            // only becomes the onFling result, and touchListener does not use what gestureDetector
            // returns.
            if (x1 <= leftThreshold) {
                navigationDirection = 1;
                ((TabSwipeListener) swipeListener).onSwipe();
                handled = true;
            } else if (x1 >= rightThreshold) {
                navigationDirection = 0;
                ((TabSwipeListener) swipeListener).onSwipe();
                handled = true;
            }
            return handled;
        }
    };


    public ProgressBar progressBar;
    public EditText urlField;

    /**
     * Last pane touched. touchListener sets it before feeding the gesture detector, and the
     * detector only receives events from the panes, so fling and double-tap handling always see
     * the pane under the finger.
     */
    public WebView activeWebView;

    /**
     * Pointer ID at index 0 of the latest touch event on any pane.
     */
    public int activePointerId;

    // Tracks the touched WebView; a two-finger tap on a WebView toggles between showing it alone and the full layout
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // These checks must come before gestureDetector.onTouchEvent, because fling and
            // double-tap callbacks run synchronously inside that call and read activeWebView.
            if (view == webView1) {
                activeWebView = webView1;
            }
            if (view == webView2) {
                activeWebView = webView2;
            }
            if (view == webView3) {
                activeWebView = webView3;
            }
            if (view == webView4) {
                activeWebView = webView4;
            }
            if (view == webView5) {
                activeWebView = webView5;
            }
            if (view == webView6) {
                activeWebView = webView6;
            }
            if (view == webView7) {
                activeWebView = webView7;
            }
            if (view == webView8) {
                activeWebView = webView8;
            }
            if (view == webView9) {
                activeWebView = webView9;
            }
            if (view == webView10) {
                activeWebView = webView10;
            }
            // The detector's return value is not used. For events other than the two-finger tap
            // this listener returns false, so the WebView still receives the touch for scrolling,
            // zooming and links.
            gestureDetector.onTouchEvent(event);


            // findPointerIndex on the ID of index 0 gives back index 0, so the coordinates read
            // next come from the first finger.
            activePointerId = event.getPointerId(0);
            int pointerIndex = event.findPointerIndex(activePointerId);
            event.getX(pointerIndex);
            event.getY(pointerIndex);
            // Only the second finger going down matches, whatever its pointer index, so one
            // two-finger tap toggles once. With the pointer-count check, this branch runs only
            // while exactly two fingers are on the view and twoFingerEnabled is set.
            if (twoFingerEnabled && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
                    && event.getPointerCount() == 2) {
                // When a pane is already focused, the tap returns to the full layout through
                // resetViews and greys this pane's button. With no pane focused, it focuses the
                // touched pane through showPage, which sets only that pane's flag; exactly one
                // flag ends up set because getLayoutMode returning 0 means none was. For webView1
                // this colours actionButton1 as selected and buttons 2 to 10 as not selected.
                if (view == webView1) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton1;
                    } else {
                        showPage(1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }

                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView2) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton2;
                    } else {
                        showPage(2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView3) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton3;
                    } else {
                        showPage(3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView4) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton4;
                    } else {
                        showPage(4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView5) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton5;
                    } else {
                        showPage(5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView6) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton6;
                    } else {
                        showPage(6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView7) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton7;
                    } else {
                        showPage(7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView8) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton8;
                    } else {
                        showPage(8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView9) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton9;
                    } else {
                        showPage(9);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton9);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        button = actionButton10;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);

                }

                // For the tenth pane the list greys buttons 1 to 5 and 7 to 9, and the trailing
                // call through button greys actionButton6, so here too every button except
                // actionButton10 ends up not selected.
                if (view == webView10) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton10;
                    } else {
                        showPage(10);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton10);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton6;
                    }
                    WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, button);

                }
                // Consuming the pointer-down keeps only this one event from the WebView; later
                // move and up events reach it through the false return below.
                return true;
            }
            return false;
        }
    };
    /**
     * Fling handler installed as swipeListener. It only moves the touched pane through its
     * history, and only when the swipe preference is on.
     */
    public final TabListener backForwardListener = new TabSwipeListener() {
        @Override
        public void onSwipe() {
            navigate();
        }

        public void navigate() {
            if (swipeEnabled) {
                // Direction 0 goes back and 1 goes forward, each only when the pane's history
                // allows it, so a fling at either end of the history does nothing.
                if (navigationDirection == 0) {
                    if (activeWebView.canGoBack()) {
                        activeWebView.goBack();
                    }
                }
                if (navigationDirection == 1) {
                    if (activeWebView.canGoForward()) {
                        activeWebView.goForward();
                    }
                }
            }
        }
    };

    /**
     * Opens History_list without a recents entry, with request code 1. The chosen entry comes back
     * to onActivityResult as "targetURL" and is loaded into getCurrentWebView, which is pane 1
     * when no pane is focused.
     */
    public class HistoryOpenListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent k = new Intent(
                    Decuple_view.this, History_list.class);
            k.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(k, 1);
        }
    }

    /**
     * Sends the current pane's title and URL to the Bookmark screen under "Title" and "URL". Its
     * button sits in the edit menu, which FabMenuLongClickListener only opens while a pane is
     * focused, so the current pane is the one on screen.
     */
    public class BookmarkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            Intent i = new Intent(
                    Decuple_view.this, Bookmark.class);
            String titleForBookmarkGet = getCurrentWebView().getTitle();
            String urlforBookmarkGet = getCurrentWebView().getUrl();
            i.putExtra("Title", titleForBookmarkGet);
            i.putExtra("URL", urlforBookmarkGet);
            i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Request code 1 is shared with the history screen, so a bookmark screen that returns
            // RESULT_OK with "targetURL" also has that URL loaded into the current pane.
            startActivityForResult(i, 1);

        }
    }

    /**
     * Editor on urlPrefs, created in bindViews. updateProgress, the image-filter toggle and
     * onCreate's "lastview" write go through it; onActivityResult replaces it with a fresh editor
     * on the same file.
     */
    public SharedPreferences.Editor prefsEditor; //URLの入力

    public ImageButton urlClearButton1;
    public ImageButton urlClearButton2;
    public ImageButton urlClearButton3;
    public ImageButton urlClearButton4;
    public ImageButton urlClearButton5;
    public ImageButton urlClearButton6;
    public ImageButton urlClearButton7;
    public ImageButton urlClearButton8;
    public ImageButton urlClearButton9;
    public ImageButton urlClearButton10;

    public ImageView customImageView;
    /**
     * Copied from the "ImageFilter" preference in bindViews and then into imageFilterOn, which is
     * the flag onCreate and the menu consult.
     */
    public boolean imageFilterEnabled = false;

    /**
     * Looks up every view, loads animations, opens the "URL" preferences and attaches all per-pane
     * listeners. onCreate calls it after setContentView and before any URL is loaded or client is
     * set, since those steps dereference fields assigned here and would throw NullPointerException
     * without it.
     */
    public void bindViews() {
        webView1 = findViewById(R.id.webview1);
        webView2 = findViewById(R.id.webview2);
        webView3 = findViewById(R.id.webview3);
        webView4 = findViewById(R.id.webview4);
        webView5 = findViewById(R.id.webview5);
        webView6 = findViewById(R.id.webview6);
        webView7 = findViewById(R.id.webview7);
        webView8 = findViewById(R.id.webview8);
        webView9 = findViewById(R.id.webview9);
        webView10 = findViewById(R.id.webview10);
        // getCurrentWebView and onSaveInstanceState go through web1 to web10 while the rest of the
        // class uses webView1 to webView10; both sets must point at the same panes for the current
        // pane and the saved state to match what is on screen.
        web1 = webView1; web2 = webView2; web3 = webView3; web4 = webView4; web5 = webView5;
        web6 = webView6; web7 = webView7; web8 = webView8; web9 = webView9; web10 = webView10;
        editBar1 = findViewById(R.id.webview_1_editbar);
        editBar2 = findViewById(R.id.webview_2_editbar);
        editBar3 = findViewById(R.id.webview_3_editbar);
        editBar4 = findViewById(R.id.webview_4_editbar);
        editBar5 = findViewById(R.id.webview_5_editbar);
        editBar6 = findViewById(R.id.webview_6_editbar);
        editBar7 = findViewById(R.id.webview_7_editbar);
        editBar8 = findViewById(R.id.webview_8_editbar);
        bottomBarLayout = findViewById(R.id.webview_9_editbar);
        bottomRowLayout = findViewById(R.id.webview_10_editbar);
        // showPage and resetViews go through editBar9 and editBar10, which are assigned only here.
        editBar9 = bottomBarLayout;
        editBar10 = bottomRowLayout;
        progressBar1 = findViewById(R.id.progressBar1);
        progressBar2 = findViewById(R.id.progressBar2);
        progressBar3 = findViewById(R.id.progressBar3);
        progressBar4 = findViewById(R.id.progressBar4);
        progressBar5 = findViewById(R.id.progressBar5);
        progressBar6 = findViewById(R.id.progressBar6);
        progressBar7 = findViewById(R.id.progressBar7);
        progressBar8 = findViewById(R.id.progressBar8);
        progressBar9 = findViewById(R.id.progressBar9);
        progressBar10 = findViewById(R.id.progressBar10);
        urlInput1 = findViewById(R.id.editText_1);
        urlInput2 = findViewById(R.id.editText_2);
        urlInput3 = findViewById(R.id.editText_3);
        urlInput4 = findViewById(R.id.editText_4);
        urlInput5 = findViewById(R.id.editText_5);
        urlInput6 = findViewById(R.id.editText_6);
        urlInput7 = findViewById(R.id.editText_7);
        urlInput8 = findViewById(R.id.editText_8);
        urlInput9 = findViewById(R.id.editText_9);
        urlInput10 = findViewById(R.id.editText_10);

        lockButton1 = findViewById(R.id.lock_btn_1);
        lockButton2 = findViewById(R.id.lock_btn_2);
        lockButton3 = findViewById(R.id.lock_btn_3);
        lockButton4 = findViewById(R.id.lock_btn_4);
        lockButton5 = findViewById(R.id.lock_btn_5);
        lockButton6 = findViewById(R.id.lock_btn_6);
        lockButton7 = findViewById(R.id.lock_btn_7);
        lockButton8 = findViewById(R.id.lock_btn_8);
        lockButton9 = findViewById(R.id.lock_btn_9);
        lockButton10 = findViewById(R.id.lock_btn_10);


        actionButtonBroadcast = findViewById(R.id.actionbutton_broadcast);
        actionButtonPlus = findViewById(R.id.actionbutton_plus);
        actionButton1 = findViewById(R.id.actionbutton_1);
        actionButton2 = findViewById(R.id.actionbutton_2);
        actionButton3 = findViewById(R.id.actionbutton_3);
        actionButton4 = findViewById(R.id.actionbutton_4);
        actionButton5 = findViewById(R.id.actionbutton_5);
        actionButton6 = findViewById(R.id.actionbutton_6);
        actionButton7 = findViewById(R.id.actionbutton_7);
        actionButton8 = findViewById(R.id.actionbutton_8);
        actionButton9 = findViewById(R.id.actionbutton_9);
        actionButton10 = findViewById(R.id.actionbutton_10);
        actionButtonReloadAll = findViewById(R.id.actionbutton_reload_all);
        actionButtonBack = findViewById(R.id.actionbutton_back);
        actionButtonGoUp = findViewById(R.id.action_go_up);
        actionButtonGoDown = findViewById(R.id.action_go_down);
        actionButtonReload = findViewById(R.id.actionbutton_reload);
        actionButtonBookmark = findViewById(R.id.actionbutton_bookmark);
        // Cache animations used by the FAB menu.
        animation2 = AnimationUtils.loadAnimation(
                getApplicationContext(), com.velronex.ryom.multibrowser.R.anim.fab_open);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        animation3 = AnimationUtils.loadAnimation(
                getApplicationContext(), com.velronex.ryom.multibrowser.R.anim.fab_close);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        animation4 = AnimationUtils.loadAnimation(
                getApplicationContext(), com.velronex.ryom.multibrowser.R.anim.rotation_plus);
        animation5 = AnimationUtils.loadAnimation(
                getApplicationContext(), com.velronex.ryom.multibrowser.R.anim.rotation_anti_plus);
        animation6 = AnimationUtils.loadAnimation(
                getApplicationContext(), com.velronex.ryom.multibrowser.R.anim.rotation_360);
        animation7 = AnimationUtils.loadAnimation(
                getApplicationContext(), com.velronex.ryom.multibrowser.R.anim.zoom_in_out);
        // The aliases used by FabMenuLongClickListener are the same Animation objects the plus
        // button uses, so changing one, for example its duration, changes both menus.
        openAnimation = animation2;
        closeAnimation = animation3;
        plusCloseAnimation = animation5;
        // Pane number indicators.
        imageView1 = findViewById(R.id.view_number_1);
        imageView2 = findViewById(R.id.view_number_2);
        imageView3 = findViewById(R.id.view_number_3);
        imageView4 = findViewById(R.id.view_number_4);
        imageView5 = findViewById(R.id.view_number_5);
        imageView6 = findViewById(R.id.view_number_6);
        imageView7 = findViewById(R.id.view_number_7);
        imageView8 = findViewById(R.id.view_number_8);
        imageView9 = findViewById(R.id.view_number_9);
        imageView10 = findViewById(R.id.view_number_10);

        //URL-EditTextの文字消去
        urlClearButton1 = findViewById(R.id.url_clear_button_1);
        urlClearButton2 = findViewById(R.id.url_clear_button_2);
        urlClearButton3 = findViewById(R.id.url_clear_button_3);
        urlClearButton4 = findViewById(R.id.url_clear_button_4);
        urlClearButton5 = findViewById(R.id.url_clear_button_5);
        urlClearButton6 = findViewById(R.id.url_clear_button_6);
        urlClearButton7 = findViewById(R.id.url_clear_button_7);
        urlClearButton8 = findViewById(R.id.url_clear_button_8);
        urlClearButton9 = findViewById(R.id.url_clear_button_9);
        urlClearButton10 = findViewById(R.id.url_clear_button_10);

        // Opened here rather than earlier in onCreate, so only code that runs after bindViews may
        // read or write URL preferences.
        urlPrefs = getSharedPreferences("URL",MODE_PRIVATE);

        prefsEditor = urlPrefs.edit(); //URLの入力

        urlResolver = new UrlResolver();

        // true makes the timer thread a daemon, so a scheduled reload does not keep the process
        // alive. When auto reload stops, the cancelled timer is replaced with a plain new Timer(),
        // which is not a daemon.
        pageTimer = new Timer(true);

        getResources();
        // Read right after urlPrefs is created; onCreate relies on imageFilterOn being set here
        // before it chooses the client set.
        imageFilterEnabled = urlPrefs.getBoolean("ImageFilter",false);
        imageFilterOn = imageFilterEnabled;

        imageBlock1 = findViewById(R.id.imageblock_1);
        customImageView = findViewById(R.id.imageblock_2);
        imageBlock2 = customImageView;
        imageBlock3 = findViewById(R.id.imageblock_3);
        imageBlock4 = findViewById(R.id.imageblock_4);
        imageBlock5 = findViewById(R.id.imageblock_5);
        imageBlock6 = findViewById(R.id.imageblock_6);
        imageBlock7 = findViewById(R.id.imageblock_7);
        imageBlock8 = findViewById(R.id.imageblock_8);
        imageBlock9 = findViewById(R.id.imageblock_9);
        imageBlock10 = findViewById(R.id.imageblock_10);

        // Each toggle gets its pane and number; the number only picks which icon comes back when
        // desktop mode is turned off.
        imageView1.setOnClickListener(new ViewModeToggle(webView1, 1));
        imageView2.setOnClickListener(new ViewModeToggle(webView2, 2));
        imageView3.setOnClickListener(new ViewModeToggle(webView3, 3));
        imageView4.setOnClickListener(new ViewModeToggle(webView4, 4));
        imageView5.setOnClickListener(new ViewModeToggle(webView5, 5));
        imageView6.setOnClickListener(new ViewModeToggle(webView6, 6));
        imageView7.setOnClickListener(new ViewModeToggle(webView7, 7));
        imageView8.setOnClickListener(new ViewModeToggle(webView8, 8));
        imageView9.setOnClickListener(new ViewModeToggle(webView9, 9));
        imageView10.setOnClickListener(new ViewModeToggle(webView10, 10));

        historyButton1 = findViewById(R.id.history_button_1);
        historyButton2 = findViewById(R.id.history_button_2);
        historyButton3 = findViewById(R.id.history_button_3);
        historyButton4 = findViewById(R.id.history_button_4);
        historyButton5 = findViewById(R.id.history_button_5);
        historyButton6 = findViewById(R.id.history_button_6);
        historyButton7 = findViewById(R.id.history_button_7);
        historyButton8 = findViewById(R.id.history_button_8);
        historyButton9 = findViewById(R.id.history_button_9);
        historyButton10 = findViewById(R.id.history_button_10);




        // One shared listener serves all ten panes; it works out which pane was touched by
        // comparing the view argument with each field.
        webView1.setOnTouchListener(touchListener);
        webView2.setOnTouchListener(touchListener);
        webView3.setOnTouchListener(touchListener);
        webView4.setOnTouchListener(touchListener);
        webView5.setOnTouchListener(touchListener);
        webView6.setOnTouchListener(touchListener);
        webView7.setOnTouchListener(touchListener);
        webView8.setOnTouchListener(touchListener);
        webView9.setOnTouchListener(touchListener);
        webView10.setOnTouchListener(touchListener);

        // A GestureDetector must be built on a thread with a Looper; bindViews runs inside
        // onCreate on the main thread.
        gestureDetector = new GestureDetector(this,swipeGestureListener);

        // Wired here so onFling never sees a null swipeListener; the cast in onFling succeeds
        // because backForwardListener is a TabSwipeListener.
        swipeListener = backForwardListener;

        // A detector built from a SimpleOnGestureListener also uses it for double taps; this call
        // replaces that with a handler that focuses the double-tapped pane.
        gestureDetector.setOnDoubleTapListener(new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent e){
                // The loop matches activeWebView to its index i and shows page i + 1; for the
                // third pane i is 2, so showPage(3) runs and actionButton3 alone gets the selected
                // colour. The current layout mode is not checked first.
                WebView[] panes = {webView1, webView2, webView3, webView4, webView5, webView6, webView7, webView8, webView9, webView10};
                FloatingActionButton[] buttons = {actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, actionButton10};
                for (int i = 0; i < panes.length; i++) {
                    if (panes[i] == activeWebView) {
                        showPage(i + 1);
                        for (int j = 0; j < buttons.length; j++) {
                            WebUtils.setColor(Decuple_view.this, j == i ? R.color.actionbutton_selected : R.color.actionbutton_not_selected, buttons[j]);
                        }
                    }
                }
                return true;
            }
        });

        // Opening the pane menu also closes the edit menu if it is open; closing leaves the edit
        // menu as it was. toggleFabMenu runs the same animations and clickability changes without
        // the edit-menu step.
        actionButtonPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fabMenuOpen) {
                    // ＋ボタン　＞　×ボタン
                    actionButton1.startAnimation(animation3);
                    actionButton2.startAnimation(animation3);
                    actionButton3.startAnimation(animation3);
                    actionButton4.startAnimation(animation3);
                    actionButton5.startAnimation(animation3);
                    actionButton6.startAnimation(animation3);
                    actionButton7.startAnimation(animation3);
                    actionButton8.startAnimation(animation3);
                    actionButton9.startAnimation(animation3);
                    actionButton10.startAnimation(animation3);
                    actionButtonReloadAll.startAnimation(animation3);
                    actionButtonBroadcast.startAnimation(animation3);
                    actionButtonPlus.startAnimation(animation5);
                    actionButton1.setClickable(false);
                    actionButton2.setClickable(false);
                    actionButton3.setClickable(false);
                    actionButton4.setClickable(false);
                    actionButton5.setClickable(false);
                    actionButton6.setClickable(false);
                    actionButton7.setClickable(false);
                    actionButton8.setClickable(false);
                    actionButton9.setClickable(false);
                    actionButton10.setClickable(false);
                    actionButtonReloadAll.setClickable(false);
                    actionButtonBroadcast.setClickable(false);

                    fabMenuOpen = false;
                } else {
                    // ＋ボタン
                    actionButton1.startAnimation(animation2);
                    actionButton2.startAnimation(animation2);
                    actionButton3.startAnimation(animation2);
                    actionButton4.startAnimation(animation2);
                    actionButton5.startAnimation(animation2);
                    actionButton6.startAnimation(animation2);
                    actionButton7.startAnimation(animation2);
                    actionButton8.startAnimation(animation2);
                    actionButton9.startAnimation(animation2);
                    actionButton10.startAnimation(animation2);
                    actionButtonReloadAll.startAnimation(animation2);
                    actionButtonBroadcast.startAnimation(animation2);
                    actionButtonPlus.startAnimation(animation4);
                    actionButton1.setClickable(true);
                    actionButton2.setClickable(true);
                    actionButton3.setClickable(true);
                    actionButton4.setClickable(true);
                    actionButton5.setClickable(true);
                    actionButton6.setClickable(true);
                    actionButton7.setClickable(true);
                    actionButton8.setClickable(true);
                    actionButton9.setClickable(true);
                    actionButton10.setClickable(true);
                    actionButtonReloadAll.setClickable(true);
                    actionButtonBroadcast.setClickable(true);

                    fabMenuOpen = true;
                    // Closing the edit menu here keeps the plus button from leaving both menus
                    // open at once.
                    if(editMenuOpen){

                        actionButtonBack.startAnimation(animation3);
                        actionButtonGoDown.startAnimation(animation3);
                        actionButtonReload.startAnimation(animation3);
                        actionButtonGoUp.startAnimation(animation3);
                        actionButtonBookmark.startAnimation(animation3);

                        actionButtonBack.setClickable(false);
                        actionButtonGoUp.setClickable(false);
                        actionButtonGoDown.setClickable(false);
                        actionButtonReload.setClickable(false);
                        actionButtonBookmark.setClickable(false);

                        editMenuOpen = false;
                    }
                }
            }
        });

        // Long press drives the edit menu through FabMenuLongClickListener, which only acts while
        // a pane is focused.
        actionButtonPlus.setOnLongClickListener(new FabMenuLongClickListener());

        // Each call also re-registers all ten URL editor listeners, so after these ten calls those
        // listeners have been set ten times, the last set winning.
        bindModeButton(actionButton1, 1);
        bindModeButton(actionButton2, 2);
        bindModeButton(actionButton3, 3);
        bindModeButton(actionButton4, 4);
        bindModeButton(actionButton5, 5);
        bindModeButton(actionButton6, 6);
        bindModeButton(actionButton7, 7);
        bindModeButton(actionButton8, 8);
        bindModeButton(actionButton9, 9);
        bindModeButton(actionButton10, 10);
        // 全ページリロード
        actionButtonReloadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads all ten panes regardless of which pane is focused.
                webView1.reload();
                webView2.reload();
                webView3.reload();
                webView4.reload();
                webView5.reload();
                webView6.reload();
                webView7.reload();
                webView8.reload();
                webView9.reload();
                webView10.reload();
            }
        });
        // URL同期
        actionButtonBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The source is always pane 1, whichever pane is focused; panes 2 to 10 load that
                // URL and the toast confirms the broadcast.
                String urls = webView1.getUrl();
                webView2.loadUrl(urls);
                webView3.loadUrl(urls);
                webView4.loadUrl(urls);
                webView5.loadUrl(urls);
                webView6.loadUrl(urls);
                webView7.loadUrl(urls);
                webView8.loadUrl(urls);
                webView9.loadUrl(urls);
                webView10.loadUrl(urls);
                Toast.makeText(Decuple_view.this, R.string.broadcast, Toast.LENGTH_SHORT).show();
            }
        });

        //URLのクリアボタン
        urlClearButton1.setOnClickListener(new ClearInputClickListener(urlInput1));
        urlClearButton2.setOnClickListener(new ClearInputClickListener(urlInput2));
        urlClearButton3.setOnClickListener(new ClearInputClickListener(urlInput3));
        urlClearButton4.setOnClickListener(new ClearInputClickListener(urlInput4));
        urlClearButton5.setOnClickListener(new ClearInputClickListener(urlInput5));
        urlClearButton6.setOnClickListener(new ClearInputClickListener(urlInput6));
        urlClearButton7.setOnClickListener(new ClearInputClickListener(urlInput7));
        urlClearButton8.setOnClickListener(new ClearInputClickListener(urlInput8));
        urlClearButton9.setOnClickListener(new ClearInputClickListener(urlInput9));
        urlClearButton10.setOnClickListener(new ClearInputClickListener(urlInput10));

        actionButtonReload.setOnClickListener(new ReloadClickListener4(this));

        actionButtonBack.setOnClickListener(new BackClickListener2(this));

        actionButtonGoDown.setOnClickListener(new DecupleScrollDownListener(this));

        actionButtonGoUp.setOnClickListener(new DecupleScrollUpListener(this));

        actionButtonBookmark.setOnClickListener(new BookmarkClickListener());

        // The EditText argument is accepted but not kept; the lock reads the URL from the WebView
        // at click time.
        lockButton1.setOnClickListener(new HostLockListener(urlInput1, webView1,1));
        lockButton2.setOnClickListener(new HostLockListener(urlInput2, webView2,2));
        lockButton3.setOnClickListener(new HostLockListener(urlInput3, webView3,3));
        lockButton4.setOnClickListener(new HostLockListener(urlInput4, webView4,4));
        lockButton5.setOnClickListener(new HostLockListener(urlInput5, webView5,5));
        lockButton6.setOnClickListener(new HostLockListener(urlInput6, webView6,6));
        lockButton7.setOnClickListener(new HostLockListener(urlInput7, webView7,7));
        lockButton8.setOnClickListener(new HostLockListener(urlInput8, webView8,8));
        lockButton9.setOnClickListener(new HostLockListener(urlInput9, webView9,9));
        lockButton10.setOnClickListener(new HostLockListener(urlInput10, webView10,10));

        historyButton1.setOnClickListener(new HistoryOpenListener());
        historyButton2.setOnClickListener(new HistoryOpenListener());
        historyButton3.setOnClickListener(new HistoryOpenListener());
        historyButton4.setOnClickListener(new HistoryOpenListener());
        historyButton5.setOnClickListener(new HistoryOpenListener());
        historyButton6.setOnClickListener(new HistoryOpenListener());
        historyButton7.setOnClickListener(new HistoryOpenListener());
        historyButton8.setOnClickListener(new HistoryOpenListener());
        historyButton9.setOnClickListener(new HistoryOpenListener());
        historyButton10.setOnClickListener(new HistoryOpenListener());


        // customImageView is the same view as imageBlock2, so this line attaches pane 2's toggle.
        imageBlock1.setOnClickListener(new ImageBlockToggle(webView1,1));
        customImageView.setOnClickListener(new ImageBlockToggle(webView2,2));
        imageBlock3.setOnClickListener(new ImageBlockToggle(webView3,3));
        imageBlock4.setOnClickListener(new ImageBlockToggle(webView4,4));
        imageBlock5.setOnClickListener(new ImageBlockToggle(webView5,5));
        imageBlock6.setOnClickListener(new ImageBlockToggle(webView6,6));
        imageBlock7.setOnClickListener(new ImageBlockToggle(webView7,7));
        imageBlock8.setOnClickListener(new ImageBlockToggle(webView8,8));
        imageBlock9.setOnClickListener(new ImageBlockToggle(webView9,9));
        imageBlock10.setOnClickListener(new ImageBlockToggle(webView10,10));


        // Every pane gets the same base settings: default cache use, high render priority, pinch
        // zoom without on-screen zoom buttons, and a hardware layer.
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

        webView7.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView7.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView8.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView8.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView9.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView9.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView10.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView10.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Built-in zoom enables pinch gestures; setDisplayZoomControls(false) keeps the zoom
        // buttons off screen.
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

        webView7.getSettings().setBuiltInZoomControls(true);
        webView7.getSettings().setDisplayZoomControls(false);

        webView8.getSettings().setBuiltInZoomControls(true);
        webView8.getSettings().setDisplayZoomControls(false);

        webView9.getSettings().setBuiltInZoomControls(true);
        webView9.getSettings().setDisplayZoomControls(false);

        webView10.getSettings().setBuiltInZoomControls(true);
        webView10.getSettings().setDisplayZoomControls(false);

        webView1.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView2.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView3.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView4.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView5.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView6.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView7.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView8.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView9.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView10.setLayerType(View.LAYER_TYPE_HARDWARE,null);

    }

    public static final int INITIAL_VALUE = 0;
    public  ImageButton imageButton1 ,imageButton2 ,imageButton3 ,imageButton4 ,imageButton5 ,imageButton6 ,imageButton7 ,imageButton8 ,imageButton9,imageButton10 ;
    public  ImageButton imageButton11 ,imageButton12 ,imageButton13 ,imageButton14 ,imageButton15 ,imageButton16 ,imageButton17 ,imageButton18 ,imageButton19,imageButton20 ;
    public     boolean      flag2 = false;
    public     boolean      modeActive = false;
    /**
     * Decides which client set the panes use. It is persisted as "ImageFilter", copied from
     * imageFilterEnabled in bindViews and mirrored by the checked state of menu item 2.
     */
    public     boolean      imageFilterOn = false;
    /**
     * File and key "Isprivate_mode"; its editor is privateModeEditor.
     */
    public SharedPreferences prefs9;
    public SharedPreferences.Editor adCountDayEditor;
    /**
     * Image-filter clients for panes 1 to 7, built in onCreate on the second cache map, which they
     * share with client1 to client3.
     */
    public WebViewClient client14, client15, client16, client17, client18, client19, client20;

    public interface ViewListener {}

    // 履歴一覧を開く
    public class HistoryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Same request as HistoryOpenListener: History_list without a recents entry, request
            // code 1, result handled in onActivityResult.
            Intent intent = new Intent(Decuple_view.this, History_list.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);
        }
    }

    // URL入力欄を空にしてキーボードを出す
    public class ClearUrlClickListener implements View.OnClickListener {
        /**
         * The URL bar this listener clears.
         */
        public EditText editText;

        public ClearUrlClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onClick(View view) {
            // Clears the bar, focuses it and toggles the soft keyboard, then stops whatever
            // getCurrentWebView is loading; with no pane focused that is pane 1, not necessarily
            // the pane this bar belongs to.
            editText.setText("");
            editText.requestFocusFromTouch();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            getCurrentWebView().stopLoading();
        }
    }

    /**
     * Sets up the whole screen in a fixed order: preferences and analytics, toolbar and drawer,
     * bindViews, initial loads, privacy mode, WebViewClients, chrome clients, then JavaScript and
     * dark mode. Every step after bindViews depends on the views and urlPrefs it assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById in onCreate and bindViews; until then
        // they return null.
        setContentView(R.layout.activity_decuple__view);

        wifiStatusText = findViewById(R.id.wifi_bar);

        adBlockPrefs = getSharedPreferences("adblock", Context.MODE_PRIVATE);
        adBlockEnabled1 = adBlockPrefs.getBoolean("view_1_isadblock", false);
        adBlockEnabled2 = adBlockPrefs.getBoolean("view_2_isadblock", false);
        adBlockEnabled3 = adBlockPrefs.getBoolean("view_3_isadblock", false);
        adBlockEnabled4 = adBlockPrefs.getBoolean("view_4_isadblock", false);
        adBlockEnabled5 = adBlockPrefs.getBoolean("view_5_isadblock", false);
        adBlockEnabled6 = adBlockPrefs.getBoolean("view_6_isadblock", false);
        adBlockEnabled7 = adBlockPrefs.getBoolean("view_7_isadblock", false);
        adBlockEnabled8 = adBlockPrefs.getBoolean("view_8_isadblock", false);
        adBlockEnabled9 = adBlockPrefs.getBoolean("view_9_isadblock", false);
        adBlockEnabled10 =adBlockPrefs.getBoolean("view_10_isadblock",false);

        // The editors for the two ad-count files are made once here and reused by every onPause.
        adNumberPrefs = getSharedPreferences("adnumber", Context.MODE_PRIVATE);
        adEditor = adNumberPrefs.edit();

        adCountDayPrefs = getSharedPreferences("adcountday", Context.MODE_PRIVATE);
        adCountDayEditor = adCountDayPrefs.edit();

        new GestureDetector(this, doubleTapListener);

        scrollPrefs = getSharedPreferences("scroll", Context.MODE_PRIVATE);
        // Volume-key paging switches; onResume reads both again.
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);

        darkModePrefs = getSharedPreferences("Isdark_mode", Context.MODE_PRIVATE);
        // The editor is kept for the darkmode menu item, which writes through it with commit.
        darkMode = darkModePrefs.getBoolean("Isdark_mode", false);
        darkModeEditor = darkModePrefs.edit();


        prefs9 = getSharedPreferences("Isprivate_mode", Context.MODE_PRIVATE);
        privateMode = prefs9.getBoolean("Isprivate_mode", false);
        privateModeEditor = prefs9.edit();

        // Created now but used only after bindViews, when privateMode asks for all panes to be
        // switched.
        PrivacyModeController privacyModeController = new PrivacyModeController();

        // getApplication must return an AnalyticsApplication, or this cast throws
        // ClassCastException.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        tracker = application.getTracker();
        // The "&cd" value is set on tracker before anything is sent, so the first hit already
        // carries it.
        tracker.set("&cd", "decuple_view");

        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        twoFingerPrefs = getSharedPreferences("twofinger", Context.MODE_PRIVATE);
        // Defaults to false when the key has never been written, so two-finger taps do nothing
        // until the setting is turned on.
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);

        swipePrefs = getSharedPreferences("swip", Context.MODE_PRIVATE);
        swipeEnabled = swipePrefs.getBoolean("swip", false);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        //ナビゲーションバー設定
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // getSupportActionBar is asked only after the toolbar has been installed as the action
        // bar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // If getSupportActionBar() returns null, no drawer toggle is installed and the drawer gets
        // no listener from here.
        if (null != actionBar) {
            // ActionBar左側にナビゲーションボタン（アプリアイコン）表示
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Both drawer callbacks invalidate the options menu, so onCreateOptionsMenu runs again
            // and rebuilds the checked states and icon tints.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this,
                    drawer,
                    toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    supportInvalidateOptionsMenu();
                }
                @Override
                public void onDrawerClosed(View drawerView) {
                    supportInvalidateOptionsMenu();
                }
            };
            toggle.setDrawerIndicatorEnabled(true);
            drawer.setDrawerListener(toggle);
            // syncState matches the toolbar's drawer indicator to whether the drawer is currently
            // open.
            toggle.syncState();
        }

        NavigationView nvHeaderView = findViewById(R.id.navigation_header);
        // "MyPref" and "multiveiwbrowser_vigintuple" are read with these exact spellings; the same
        // flag is read again on every drawer selection.
        SharedPreferences shared = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        if (shared.getBoolean("multiveiwbrowser_vigintuple", false)) {
            // The item is found by position 5 in the drawer menu, so reordering that menu moves
            // the icon onto another item.
            nvHeaderView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        // メニュー内のボタンが押された時の処理
        nvHeaderView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // Navigation内のメニュー項目が選択された時
            @Override public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Activity activity = Decuple_view.this;
                Intent intent;
                // Read on each selection rather than once, so the check reflects the stored flag
                // at the moment of the tap.
                boolean vigintupleUnlocked = activity.getApplicationContext().getSharedPreferences("MyPref",
                        Context.MODE_PRIVATE)
                        .getBoolean("multiveiwbrowser_vigintuple", false);
                // Layout items start their activity and finish this one, so only one multi-pane
                // screen stays on the back stack; settings, about, purchase and the other screens
                // start on top without finishing, so back returns here.
                switch (item.getItemId()) {
                    case R.id.menu_single:
                        intent = new Intent(activity, Single_view.class);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.menu_double:
                        intent = new Intent(activity, Double_view.class);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.menu_triple:
                        intent = new Intent(activity, Triple_view.class);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.menu_quad:
                        intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.menu_sextuple:
                        intent = new Intent(activity, Sextuple_view.class);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.menu_vigintuple:
                        // Without the flag the purchase screen opens instead and this activity
                        // stays.
                        if (vigintupleUnlocked) {
                            intent = new Intent(activity, Vigintuple_view.class);
                            startActivity(intent);
                            finish();
                        } else {
                            intent = new Intent(activity, Purchase_premiam.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.menu_about:
                        intent = new Intent(activity, About.class);
                        startActivity(intent);
                        break;
                    case R.id.menu_adblocksetting:
                        intent = new Intent(activity, adblocksetting.class);
                        startActivity(intent);
                        break;
                    case R.id.menu_detail:
                        intent = new Intent(activity, Detail_Setting.class);
                        startActivity(intent);
                        break;
                    case R.id.menu_auto_reload_setting:

                        intent = new Intent(activity, Auto_Reload_intervals_setting.class);
                        startActivity(intent);
                        break;
                    case R.id.menu_premium:
                        intent = new Intent(activity, Purchase_premiam.class);
                        startActivity(intent);
                        break;


                    case R.id.menu_tutorial: {
                        // Events use "&ec" as the category and "&ea" as the action; category
                        // "move" marks navigation to another screen.
                        HitBuilders.EventBuilder tutorialEvent = new HitBuilders.EventBuilder();
                        tutorialEvent.set("&ec", "move");
                        tutorialEvent.set("&ea", "tutorial");
                        tracker.send(tutorialEvent.build());
                        intent = new Intent(activity, HowToFragmentActivity.class);
                        startActivity(intent);
                        break;
                    }

                    case R.id.menu_pattern: {
                        HitBuilders.EventBuilder patternEvent = new HitBuilders.EventBuilder();
                        patternEvent.set("&ec", "move");
                        patternEvent.set("&ea", "double to patternmenu");
                        tracker.send(patternEvent.build());
                        intent = new Intent(activity, pattern_menu.class);
                        startActivity(intent);
                        break;
                    }

                    case R.id.menu_share: {
                        HitBuilders.EventBuilder shareEvent = new HitBuilders.EventBuilder();
                        shareEvent.set("&ec", "move");
                        shareEvent.set("&ea", "share");
                        tracker.send(shareEvent.build());

                        String text_url = getResources().getString(R.string.share_URL);
                        String text_title = getResources().getString(R.string.share_title);

                        String text;
                        // The message is the title, one space, the share URL, two spaces and the
                        // share text, all from string resources.
                        text = text_title + " " + text_url + "  " + getResources().getString(R.string.share_context);

                        Context context = Decuple_view.this;
                        Objects.requireNonNull(context);
                        // The calling package goes in under both the androidx and the
                        // support-library extra names, so a receiver reading either key finds it.
                        intent = new Intent().setAction(Intent.ACTION_SEND);
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                        // 呼び出し元のActivityを探す
                        Context baseContext = context;
                        // Walks the ContextWrapper chain to the first Activity, stopping with null
                        // at a context that is not a wrapper. Here context is the activity itself,
                        // which is both a ContextWrapper and an Activity, so the loop stops on its
                        // first pass.
                        Activity callingActivity;
                        while (true) {
                            if (!(baseContext instanceof ContextWrapper)) {
                                callingActivity = null;
                                break;
                            }
                            if (baseContext instanceof Activity) {
                                callingActivity = (Activity) baseContext;
                                break;
                            }
                            baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        }
                        if (callingActivity != null) {
                            ComponentName componentName = callingActivity.getComponentName();
                            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                        }

                        CharSequence chooserTitle = context.getText(R.string.share);
                        intent.putExtra(Intent.EXTRA_SUBJECT, text_title);
                        intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) text);
                        intent.setType("text/plain");

                        // Uri.parse does not return null for a string, so streams always ends up
                        // holding one element here.
                        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689474");
                        ArrayList<Uri> streams;
                        if (uri != null) {
                            streams = new ArrayList<>();
                            streams.add(uri);
                        } else {
                            streams = null;
                        }
                        // With one stream the single-stream branch runs: action ACTION_SEND, the
                        // URI set as EXTRA_STREAM and as clip data, and read permission granted.
                        // An empty or null list would strip the stream extras and the read grant;
                        // two or more would switch to ACTION_SEND_MULTIPLE with the whole list.
                        if (streams == null || streams.size() <= 1) {
                            intent.setAction(Intent.ACTION_SEND);
                            if (streams == null || streams.isEmpty()) {
                                intent.removeExtra(Intent.EXTRA_STREAM);
                                intent.setClipData(null);
                                intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
                                // For a single stream, it is set both as EXTRA_STREAM and as
                                // the clip data, with read access granted to the receiver.
                                intent.setClipData(ClipData.newRawUri(null, streams.get(0)));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                        } else {
                            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
                            intent.setClipData(ClipData.newRawUri(null, streams.get(0)));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        // The chooser wraps the intent, so the user picks the target app each
                        // time, under the title from R.string.share.
                        context.startActivity(Intent.createChooser(intent, chooserTitle));
                        break;
                    }
                    case R.id.menu_image_filterchange:
                        // The system picker returns a document URI for an image; request code 1000
                        // routes it to the branch in onActivityResult that takes persistable read
                        // access and stores it as "imageuri".
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent, 1000);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the tapped item unhighlighted in the drawer; the drawer
                // is not closed here either.
                return false;
            }
        });

        // Must run before the loads below; webView1 to webView10, urlPrefs and the listeners are
        // all assigned inside it.
        bindViews();

        Intent intent = getIntent();

        // A launch carrying targetURL_1 loads one URL per pane from targetURL_1 to targetURL_10;
        // otherwise saved state is restored, and only on a fresh start are the stored URLs used.
        if (intent.getStringExtra("targetURL_1") != null) {

            String url1 = intent.getStringExtra("targetURL_1");
            String url2 = intent.getStringExtra("targetURL_2");
            String url3 = intent.getStringExtra("targetURL_3");
            String url4 = intent.getStringExtra("targetURL_4");
            String url5 = intent.getStringExtra("targetURL_5");
            String url6 = intent.getStringExtra("targetURL_6");
            String url7 = intent.getStringExtra("targetURL_7");
            String url8 = intent.getStringExtra("targetURL_8");
            String url9 = intent.getStringExtra("targetURL_9");
            String url10 = intent.getStringExtra("targetURL_10");

            webView1.loadUrl(url1);
            webView2.loadUrl(url2);
            webView3.loadUrl(url3);
            webView4.loadUrl(url4);
            webView5.loadUrl(url5);
            webView6.loadUrl(url6);
            webView7.loadUrl(url7);
            webView8.loadUrl(url8);
            webView9.loadUrl(url9);
            webView10.loadUrl(url10);

        } else if (savedInstanceState != null) {
            // Keys webview_state_1 to webview_state_10 match the ones onSaveInstanceState writes;
            // onRestoreInstanceState restores the same keys again later in the lifecycle.
            WebUtils.restoreWebState(savedInstanceState, webView1, "webview_state_1");
            WebUtils.restoreWebState(savedInstanceState, webView2, "webview_state_2");
            WebUtils.restoreWebState(savedInstanceState, webView3, "webview_state_3");
            WebUtils.restoreWebState(savedInstanceState, webView4, "webview_state_4");
            WebUtils.restoreWebState(savedInstanceState, webView5, "webview_state_5");
            WebUtils.restoreWebState(savedInstanceState, webView6, "webview_state_6");
            WebUtils.restoreWebState(savedInstanceState, webView7, "webview_state_7");
            WebUtils.restoreWebState(savedInstanceState, webView8, "webview_state_8");
            WebUtils.restoreWebState(savedInstanceState, webView9, "webview_state_9");
            WebUtils.restoreWebState(savedInstanceState, webView10, "webview_state_10");
        } else {

            // A pane with no stored URL starts on the bundled first.html asset. updateProgress
            // keeps URL_1 to URL_10 current on every progress change, so this reopens each pane's
            // last page.
            webView1.loadUrl(urlPrefs.getString("URL_1", "file:///android_asset/first.html"));
            webView2.loadUrl(urlPrefs.getString("URL_2", "file:///android_asset/first.html"));
            webView3.loadUrl(urlPrefs.getString("URL_3", "file:///android_asset/first.html"));
            webView4.loadUrl(urlPrefs.getString("URL_4", "file:///android_asset/first.html"));
            webView5.loadUrl(urlPrefs.getString("URL_5", "file:///android_asset/first.html"));
            webView6.loadUrl(urlPrefs.getString("URL_6", "file:///android_asset/first.html"));
            webView7.loadUrl(urlPrefs.getString("URL_7", "file:///android_asset/first.html"));
            webView8.loadUrl(urlPrefs.getString("URL_8", "file:///android_asset/first.html"));
            webView9.loadUrl(urlPrefs.getString("URL_9", "file:///android_asset/first.html"));
            webView10.loadUrl(urlPrefs.getString("URL_10", "file:///android_asset/first.html"));
        }

        // Applied only when the stored flag is on; with it off the panes are left as created, with
        // no explicit setPrivacyMode(false).
        if (privateMode) {
            privacyModeController.setPrivacyMode(webView1, true);
            privacyModeController.setPrivacyMode(webView2, true);
            privacyModeController.setPrivacyMode(webView3, true);
            privacyModeController.setPrivacyMode(webView4, true);
            privacyModeController.setPrivacyMode(webView5, true);
            privacyModeController.setPrivacyMode(webView6, true);
            privacyModeController.setPrivacyMode(webView7, true);
            privacyModeController.setPrivacyMode(webView8, true);
            privacyModeController.setPrivacyMode(webView9, true);
            privacyModeController.setPrivacyMode(webView10, true);
        }

        // Records 10 as the last used layout; commit writes synchronously before onCreate goes on.
        prefsEditor.putInt("lastview", 10);
        prefsEditor.commit();

        // The ten ad-block clients share one cache map and one HistoryDateProvider, so an entry
        // cached by one view is visible to the others.
        Map cacheMap = Collections.synchronizedMap(new HashMap<>());
        HistoryDateProvider dateFormatter = new HistoryDateProvider();

        // Each pane gets its own client class, each given the activity, the shared date provider
        // and the shared map.
        adblockClient1 = new DecupleWebClient8(this, dateFormatter, cacheMap);
        adblockClient2 = new DecupleWebViewClient4(this, dateFormatter, cacheMap);
        adblockClient3 = new DecupleHistoryWebViewClient(this, dateFormatter, cacheMap);
        adblockClient4 = new DecupleWebViewClientB(this, dateFormatter, cacheMap);
        adblockClient5 = new DecupleHistoryWebClient(this, dateFormatter, cacheMap);
        adblockClient6 = new DecupleFilterWebClient(this, dateFormatter, cacheMap);
        adblockClient7 = new DecupleHistoryBlockClient(this, dateFormatter, cacheMap);
        adblockClient8 = new DecupleWebViewClient5(this, dateFormatter, cacheMap);
        adblockClient9 = new DecupleWebClient(this, dateFormatter, cacheMap);
        adblockClient10 = new DecupleWebViewClient(this, dateFormatter, cacheMap);

        // Listeners set here are replaced by the set further down, since a TextView keeps only one
        // editor-action listener.
        urlInput1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlInput2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlInput3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        urlInput4.setOnEditorActionListener(new UrlEditorActionListener(webView4));
        urlInput5.setOnEditorActionListener(new UrlEditorActionListener(webView5));
        urlInput6.setOnEditorActionListener(new UrlEditorActionListener(webView6));
        urlInput7.setOnEditorActionListener(new UrlEditorActionListener(webView7));
        urlInput7.setOnEditorActionListener(new UrlEditorActionListener(webView8));
        urlInput9.setOnEditorActionListener(new UrlEditorActionListener(webView9));
        urlInput10.setOnEditorActionListener(new UrlEditorActionListener(webView10));

        // A new map for the image-filter clients, so they share a cache among themselves but not
        // with the ad-block clients.
        cacheMap = Collections.synchronizedMap(new HashMap<>());

        client14 = new DecupleWebClient2(this, cacheMap);
        client15 = new DecupleWebViewClient2(this, cacheMap);
        client16 = new DecupleWebClient3(this, cacheMap);
        client17 = new DecupleWebClient4(this, cacheMap);
        client18 = new DecupleWebClient5(this, cacheMap);
        client19 = new DecupleWebClientAlt(this, cacheMap);
        client20 = new DecupleWebClient6(this, cacheMap);
        client1 = new DecupleHistoryClient(this, cacheMap);
        client2 = new DecupleWebViewClient3(this, cacheMap);
        client3 = new DecupleWebClient7(this, cacheMap);

        // These calls replace both the set above and the set made in bindModeButton; after them
        // each URL bar loads into the pane with its own number.
        urlInput1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlInput2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlInput3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        urlInput4.setOnEditorActionListener(new UrlEditorActionListener(webView4));
        urlInput5.setOnEditorActionListener(new UrlEditorActionListener(webView5));
        urlInput6.setOnEditorActionListener(new UrlEditorActionListener(webView6));
        urlInput7.setOnEditorActionListener(new UrlEditorActionListener(webView7));
        urlInput8.setOnEditorActionListener(new UrlEditorActionListener(webView8));
        urlInput9.setOnEditorActionListener(new UrlEditorActionListener(webView9));
        urlInput10.setOnEditorActionListener(new UrlEditorActionListener(webView10));

        // imageFilterOn picks the second client set. Otherwise each view gets its ad-block client.
        // In the second set, client1 to client3 go to views 8 to 10.
        if (imageFilterOn) {
            webView1.setWebViewClient(client14);
            webView2.setWebViewClient(client15);
            webView3.setWebViewClient(client16);
            webView4.setWebViewClient(client17);
            webView5.setWebViewClient(client18);
            webView6.setWebViewClient(client19);
            webView7.setWebViewClient(client20);
            webView8.setWebViewClient(client1);
            webView9.setWebViewClient(client2);
            webView10.setWebViewClient(client3);
        } else {
            webView1.setWebViewClient(adblockClient1);
            webView2.setWebViewClient(adblockClient2);
            webView3.setWebViewClient(adblockClient3);
            webView4.setWebViewClient(adblockClient4);
            webView5.setWebViewClient(adblockClient5);
            webView6.setWebViewClient(adblockClient6);
            webView7.setWebViewClient(adblockClient7);
            webView8.setWebViewClient(adblockClient8);
            webView9.setWebViewClient(adblockClient9);
            webView10.setWebViewClient(adblockClient10);
        }

        // ビュー１のプログレスバー
        webView1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView1,newProgress,1);
            }
        });

        // ビュー２のプログレスバー
        webView2.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView2,newProgress,2);
            }
        });


        // ビュー３のプログレスバー
        webView3.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView3,newProgress,3);
            }
        });

        // ビュー４のプログレスバー
        webView4.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView4,newProgress,4);
            }
        });

        // ビュー５のプログレスバー
        webView5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView5,newProgress,5);
            }
        });


        // ビュー６のプログレスバー
        webView6.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView6,newProgress,6);
            }
        });


        // ビュー７のプログレスバー
        webView7.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView7,newProgress,7);
            }
        });

        // ビュー８のプログレスバー
        webView8.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView8,newProgress,8);
            }
        });

        // ビュー９のプログレスバー
        webView9.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView9,newProgress,9);
            }
        });

        // ビュー１０のプログレスバー
        webView10.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView10,newProgress,10);
            }
        });

        // The per-pane progress helpers are the clients that stay installed.
        webView1.setWebChromeClient(new DecupleProgressClient1(this));
        webView2.setWebChromeClient(new DecupleProgressClient2(this));
        webView3.setWebChromeClient(new DecupleProgressClient(this));
        webView4.setWebChromeClient(new DecupleProgressReporter(this));
        webView5.setWebChromeClient(new DecupleProgressChromeClient(this));
        webView6.setWebChromeClient(new DecupleProgressChromeClient2(this));
        webView7.setWebChromeClient(new DecupleSevenProgressClient(this));
        webView8.setWebChromeClient(new DecupleEightProgressClient(this));
        webView9.setWebChromeClient(new DecupleNineProgressClient(this));
        webView10.setWebChromeClient(new DecupleTenProgressClient(this));


        //アニメーションとJS
        {
            // animation1 is loaded here, after bindViews; showPage starts it, and showPage only
            // runs from listeners, which fire after onCreate returns.
            animation1 = AnimationUtils.loadAnimation(this, R.anim.zoomanim);
            // JavaScript is turned on for every pane after the clients are set; the loads started
            // above may already be under way.
            webView1.getSettings().setJavaScriptEnabled(true);
            webView2.getSettings().setJavaScriptEnabled(true);
            webView3.getSettings().setJavaScriptEnabled(true);
            webView4.getSettings().setJavaScriptEnabled(true);
            webView5.getSettings().setJavaScriptEnabled(true);
            webView6.getSettings().setJavaScriptEnabled(true);
            webView7.getSettings().setJavaScriptEnabled(true);
            webView8.getSettings().setJavaScriptEnabled(true);
            webView9.getSettings().setJavaScriptEnabled(true);
            webView10.getSettings().setJavaScriptEnabled(true);

            WebSettings webViewSetting1  = webView1.getSettings();
            WebSettings webViewSetting2  = webView2.getSettings();
            WebSettings webViewSetting3  = webView3.getSettings();
            WebSettings webViewSetting4  = webView4.getSettings();
            WebSettings webViewSetting5  = webView5.getSettings();
            WebSettings webViewSetting6  = webView6.getSettings();
            WebSettings webViewSetting7  = webView7.getSettings();
            WebSettings webViewSetting8  = webView8.getSettings();
            WebSettings webViewSetting9  = webView9.getSettings();
            WebSettings webViewSetting10  = webView10.getSettings();

            // Reads the stored flag directly rather than the darkMode field; both come from the
            // same key.
            if (darkModePrefs.getBoolean("Isdark_mode", false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                // isFeatureSupported is asked about each feature name separately. So setForceDark and
                // setForceDarkStrategy apply independently, and either one may be skipped on a given
                // WebView.
                if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                    WebSettingsCompat.setForceDark(webViewSetting1, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting2, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting3, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting4, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting5, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting6, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting7, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting8, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting9, WebSettingsCompat.FORCE_DARK_ON);
                    WebSettingsCompat.setForceDark(webViewSetting10, WebSettingsCompat.FORCE_DARK_ON);
                }

                if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting1, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting2, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting3, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting4, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting5, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting6, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting7, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting8, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting9, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                    WebSettingsCompat.setForceDarkStrategy(webViewSetting10, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                }

                // The reload restarts each pane's page so it is drawn under the force-dark setting
                // just applied.
                webView1.reload();
                webView2.reload();
                webView3.reload();
                webView4.reload();
                webView5.reload();
                webView6.reload();
                webView7.reload();
                webView8.reload();
                webView9.reload();
                webView10.reload();
            } else {
                // The light branch calls only setForceDark, with FORCE_DARK_OFF. It does not call
                // setForceDarkStrategy and does not reload.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                    WebSettingsCompat.setForceDark(webViewSetting1, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting2, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting3, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting4, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting5, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting6, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting7, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting8, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting9, WebSettingsCompat.FORCE_DARK_OFF);
                    WebSettingsCompat.setForceDark(webViewSetting10, WebSettingsCompat.FORCE_DARK_OFF);
                }
            }
        }
    }

    /**
     * Flags for panes 9 and 10, completing modeActive1 to modeActive8; bindModeButton sets one and
     * clears the other nine, and getLayoutMode returns the lowest-numbered one set.
     */
    public boolean modeActive9 = false;
    public boolean modeActive10 = false;
    public boolean screenMaySleep = true;
    public boolean savedState;
    public boolean initState;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_reload: {
                // Spins the toolbar's reload icon on every tap, whether auto reload starts or
                // stops.
                findViewById(R.id.action_reload).startAnimation(animation6);
                HitBuilders.EventBuilder reloadEvent = new HitBuilders.EventBuilder();
                reloadEvent.set("&ec", "AutoReload");
                reloadEvent.set("&ea", "autoreload");
                tracker.send(reloadEvent.build());
                Toast toast;
                // Read on every tap, so a duration changed in the settings screen is used the next
                // time auto reload starts; a schedule already running keeps its old period.
                reloadInterval = urlPrefs.getLong("auto_reload_duration", 30000L);

                // The TimerTask runs on the timer's thread, so it posts to handler, created with
                // the activity on the main thread, and the WebView calls run there. The first
                // reload comes one interval after the tap, then one interval after each previous
                // run.
                if (autoReloadOn == false) {
                    pageTimer.schedule(new TimerTask() {
                        public void run() {
                            handler.post(new Runnable() {
                                public void run() {
                                    webView1.reload();
                                    webView2.reload();
                                    webView3.reload();
                                    webView4.reload();
                                    webView5.reload();
                                    webView6.reload();
                                    webView7.reload();
                                    webView8.reload();
                                    webView9.reload();
                                    webView10.reload();
                                }
                            });
                        }
                    }, reloadInterval, reloadInterval);
                    // Set after scheduling so the next tap takes the stop branch.
                    autoReloadOn = true;
                    // change the reload menu item's icon color
                    item.getIcon().setTint(getResources().getColor(R.color.actionbutton_not_selected));
                    String message = getResources().getString(R.string.auto_reload_start) +
                            "\n" + getResources().getString(R.string.intervals) + ": ";
                    // Builds the interval text. For 90000 ms, minutes is 1 and seconds is
                    // toSeconds(90000 - 60000) = 30, giving "1" + Min + "30" + Sec; for 45000 ms
                    // the else branch gives "45" + Sec. Sub-second parts are truncated, so 1500 ms
                    // shows as 1 second.
                    if (reloadInterval >= 60000L) {
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(reloadInterval);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(reloadInterval - minutes * 60000L);
                        message += minutes + getResources().getString(R.string.Min) + seconds + getResources().getString(R.string.Sec);
                    } else {
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(reloadInterval);
                        message += seconds + getResources().getString(R.string.Sec);
                    }

                    toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
                } else {
                    // A cancelled Timer cannot take new tasks, so a new one replaces it for the
                    // next start; cancel also drops the repeating task.
                    pageTimer.cancel();
                    pageTimer = new Timer();
                    autoReloadOn = false;
                    // change the reload menu item's icon color
                    item.getIcon().setTint(Color.WHITE);
                    toast = Toast.makeText(this, R.string.auto_reload_stop, Toast.LENGTH_SHORT);
                }
                toast.show();
                return true;
            }
            case R.id.layout_change:
                // Acts only while no pane is focused; displayMode steps 0 to 1, 1 to 2 and 2 to 0,
                // and moveWebView moves pane 4 or 5 between the rows to match. The item still
                // returns true when a pane is focused, so the tap is consumed.
                if (getLayoutMode()==0) {
                    findViewById(R.id.layout_change).startAnimation(animation7);
                    switch (displayMode) {
                        case 0:
                            displayMode = 1;
                            moveWebView(displayMode);
                            break;
                        case 1:
                            displayMode = 2;
                            moveWebView(displayMode);
                            break;
                        case 2:
                            displayMode = 0;
                            moveWebView(displayMode);
                            break;
                    }
                }
                return true;

            case R.id.image_filter:
                // Turning the filter on or off persists "ImageFilter", swaps all ten
                // WebViewClients between the image-filter and ad-block sets and reloads every
                // pane, because a new client only sees requests made after it is set. Only turning
                // it on sends an analytics event.
                if (imageFilterOn) {
                    prefsEditor.putBoolean("ImageFilter", false);
                    prefsEditor.commit();
                    imageFilterOn = false;
                    item.setChecked(false);
                    webView1.setWebViewClient(adblockClient1);
                    webView2.setWebViewClient(adblockClient2);
                    webView3.setWebViewClient(adblockClient3);
                    webView4.setWebViewClient(adblockClient4);
                    webView5.setWebViewClient(adblockClient5);
                    webView6.setWebViewClient(adblockClient6);
                    webView7.setWebViewClient(adblockClient7);
                    webView8.setWebViewClient(adblockClient8);
                    webView9.setWebViewClient(adblockClient9);
                    webView10.setWebViewClient(adblockClient10);
                } else {
                    HitBuilders.EventBuilder filterEvent = new HitBuilders.EventBuilder();
                    filterEvent.set("&ec", "Imagefileter");
                    filterEvent.set("&ea", "imagefilter");
                    tracker.send(filterEvent.build());

                    prefsEditor.putBoolean("ImageFilter", true);
                    prefsEditor.commit();
                    imageFilterOn = true;
                    item.setChecked(true);
                    webView1.setWebViewClient(client14);
                    webView2.setWebViewClient(client15);
                    webView3.setWebViewClient(client16);
                    webView4.setWebViewClient(client17);
                    webView5.setWebViewClient(client18);
                    webView6.setWebViewClient(client19);
                    webView7.setWebViewClient(client20);
                    webView8.setWebViewClient(client1);
                    webView9.setWebViewClient(client2);
                    webView10.setWebViewClient(client3);
                }
                webView1.reload();
                webView2.reload();
                webView3.reload();
                webView4.reload();
                webView5.reload();
                webView6.reload();
                webView7.reload();
                webView8.reload();
                webView9.reload();
                webView10.reload();
                return true;

            case R.id.screenonoff:
                // screenMaySleep is true while the keep-screen-on flag is not set, so it runs opposite
                // to the checked state of the menu item.
                if (screenMaySleep) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    screenMaySleep = false;
                    item.setChecked(true);
                    Toast.makeText(this, R.string.sleep_off, Toast.LENGTH_SHORT).show();
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    screenMaySleep = true;
                    item.setChecked(false);
                    Toast.makeText(this, R.string.sleep_on, Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.save_pattern:
                // The combined title gathers panes 1 to 9 through WebUtils.appendTitle with the ";
                // " separator argument and ends with pane 10's title. Each title and URL also goes
                // under title1 to title10 and url1 to url10; a pane that has loaded nothing gives
                // null for both.
                StringBuilder builder = new StringBuilder();
                WebUtils.appendTitle(webView1, builder, "; ");
                WebUtils.appendTitle(webView2, builder, "; ");
                WebUtils.appendTitle(webView3, builder, "; ");
                WebUtils.appendTitle(webView4, builder, "; ");
                WebUtils.appendTitle(webView5, builder, "; ");
                WebUtils.appendTitle(webView6, builder, "; ");
                WebUtils.appendTitle(webView7, builder, "; ");
                WebUtils.appendTitle(webView8, builder, "; ");
                WebUtils.appendTitle(webView9, builder, "; ");
                String title = builder.append(webView10.getTitle()).toString();

                Intent intent = new Intent(this, save_pattern.class);
                intent.putExtra("title", title);
                intent.putExtra("title1", webView1.getTitle());
                intent.putExtra("title2", webView2.getTitle());
                intent.putExtra("title3", webView3.getTitle());
                intent.putExtra("title4", webView4.getTitle());
                intent.putExtra("title5", webView5.getTitle());
                intent.putExtra("title6", webView6.getTitle());
                intent.putExtra("title7", webView7.getTitle());
                intent.putExtra("title8", webView8.getTitle());
                intent.putExtra("title9", webView9.getTitle());
                intent.putExtra("title10", webView10.getTitle());
                intent.putExtra("url1", webView1.getUrl());
                intent.putExtra("url2", webView2.getUrl());
                intent.putExtra("url3", webView3.getUrl());
                intent.putExtra("url4", webView4.getUrl());
                intent.putExtra("url5", webView5.getUrl());
                intent.putExtra("url6", webView6.getUrl());
                intent.putExtra("url7", webView7.getUrl());
                intent.putExtra("url8", webView8.getUrl());
                intent.putExtra("url9", webView9.getUrl());
                intent.putExtra("url10", webView10.getUrl());
                intent.putExtra("viewnum", 10);
                startActivity(intent);
                return true;
            case R.id.darkmode:
                // The flag is committed before the night mode changes, so if AppCompat recreates
                // the activity for the new mode, onCreate and onResume read the value just
                // written. The reload then redraws every pane.
                if(darkMode){
                    darkModeEditor.putBoolean("Isdark_mode",false);
                    darkModeEditor.commit();
                    darkMode=false;
                    item.setChecked(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }else {
                    darkModeEditor.putBoolean("Isdark_mode",true);
                    darkModeEditor.commit();
                    darkMode=true;
                    item.setChecked(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                webView1.reload();
                webView2.reload();
                webView3.reload();
                webView4.reload();
                webView5.reload();
                webView6.reload();
                webView7.reload();
                webView8.reload();
                webView9.reload();
                webView10.reload();
                return true;
            case R.id.privatemode:
                // Switches private mode on or off for all panes, persists it and reloads them.
                // Unlike the other cases this one breaks, so its return value comes from the
                // superclass call.
                PrivacyModeController privacyModeController = new PrivacyModeController();
                if (privateMode) {
                    privateModeEditor.putBoolean("Isprivate_mode", false);
                    privateModeEditor.commit();
                    privateMode = false;
                    item.setChecked(false);
                    privacyModeController.setPrivacyMode(webView1, false);
                    privacyModeController.setPrivacyMode(webView2, false);
                    privacyModeController.setPrivacyMode(webView3, false);
                    privacyModeController.setPrivacyMode(webView4, false);
                    privacyModeController.setPrivacyMode(webView5, false);
                    privacyModeController.setPrivacyMode(webView6, false);
                    privacyModeController.setPrivacyMode(webView7, false);
                    privacyModeController.setPrivacyMode(webView8, false);
                    privacyModeController.setPrivacyMode(webView9, false);
                    privacyModeController.setPrivacyMode(webView10, false);
                } else {
                    privateModeEditor.putBoolean("Isprivate_mode", true);
                    privateModeEditor.commit();
                    privateMode = true;
                    item.setChecked(true);
                    privacyModeController.setPrivacyMode(webView1, true);
                    privacyModeController.setPrivacyMode(webView2, true);
                    privacyModeController.setPrivacyMode(webView3, true);
                    privacyModeController.setPrivacyMode(webView4, true);
                    privacyModeController.setPrivacyMode(webView5, true);
                    privacyModeController.setPrivacyMode(webView6, true);
                    privacyModeController.setPrivacyMode(webView7, true);
                    privacyModeController.setPrivacyMode(webView8, true);
                    privacyModeController.setPrivacyMode(webView9, true);
                    privacyModeController.setPrivacyMode(webView10, true);
                }
                webView1.reload();
                webView2.reload();
                webView3.reload();
                webView4.reload();
                webView5.reload();
                webView6.reload();
                webView7.reload();
                webView8.reload();
                webView9.reload();
                webView10.reload();
                break;
        }
        // Ids not handled above, including the home button, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every pause: unregisters the Wi-Fi callback from onResume, stops all pane loads and
     * folds this session's blocked-ad count into the per-day total.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Same API 24 check as the registration in onResume, so the callback is only unregistered
        // where it was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        webView1.stopLoading();
        webView2.stopLoading();
        webView3.stopLoading();
        webView4.stopLoading();
        webView5.stopLoading();
        webView6.stopLoading();
        webView7.stopLoading();
        webView8.stopLoading();
        webView9.stopLoading();
        webView10.stopLoading();
        // save ad blocked data: the counting day and the blocked ad count
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String today = simpleDateFormat.format(date);
        String adCountDay = adCountDayPrefs.getString("adcountday", "");
        // Same day: stored 12 plus session 3 saves 15. New day: the stored day is replaced and the
        // session's 3 is saved alone, dropping the earlier day's total. A first run, with no
        // stored day, takes the new-day branch.
        if (today.equals(adCountDay)) {
            int storedAdCount = adNumberPrefs.getInt("adnumber", 0);
            adCount += storedAdCount;
            adEditor.putInt("adnumber", adCount);
        } else {  //the first blocked ad in a day
            adCountDayEditor.putString("adcountday", today);
            adCountDayEditor.commit();
            adEditor.putInt("adnumber", adCount);
        }
        // One commit covers the count written in either branch; the day written in the new-day
        // branch is committed separately, to its own file.
        adEditor.commit();
        // Cleared after saving so the next pause adds only what was counted from now on.
        adCount = 0;
    }

    /**
     * Returns the number of the lowest set focus flag, or 0 when none is set, which callers treat
     * as the full multi-pane layout. If several flags were set, the lower pane wins.
     */
    public int getLayoutMode() {
        if (modeActive1) {
            return 1;
        } else if (modeActive2) {
            return 2;
        } else if (modeActive3) {
            return 3;
        } else if (modeActive4) {
            return 4;
        } else if (modeActive5) {
            return 5;
        } else if (modeActive6) {
            return 6;
        } else if (modeActive7) {
            return 7;
        } else if (modeActive8) {
            return 8;
        } else if (modeActive9) {
            return 9;
        } else if (modeActive10) {
            return 10;
        } else return 0;
    }

    /**
     * Opens or closes the pane menu with the same animations and clickability changes as the plus
     * button, but leaves the edit menu alone. bindModeButton calls it after each pane choice to
     * flip the menu state.
     */
    public void toggleFabMenu() {
        boolean clickable;
        if (fabMenuOpen) { // hide all fab
            actionButton1.startAnimation(animation3);
            actionButton2.startAnimation(animation3);
            actionButton3.startAnimation(animation3);
            actionButton4.startAnimation(animation3);
            actionButton5.startAnimation(animation3);
            actionButton6.startAnimation(animation3);
            actionButton7.startAnimation(animation3);
            actionButton8.startAnimation(animation3);
            actionButton9.startAnimation(animation3);
            actionButton10.startAnimation(animation3);
            actionButtonReloadAll.startAnimation(animation3);
            actionButtonBroadcast.startAnimation(animation3);
            actionButtonPlus.startAnimation(animation5);
            clickable=false;
        } else { //show all fab
            actionButton1.startAnimation(animation2);
            actionButton2.startAnimation(animation2);
            actionButton3.startAnimation(animation2);
            actionButton4.startAnimation(animation2);
            actionButton5.startAnimation(animation2);
            actionButton6.startAnimation(animation2);
            actionButton7.startAnimation(animation2);
            actionButton8.startAnimation(animation2);
            actionButton9.startAnimation(animation2);
            actionButton10.startAnimation(animation2);
            actionButtonReloadAll.startAnimation(animation2);
            actionButtonBroadcast.startAnimation(animation2);
            actionButtonPlus.startAnimation(animation4);
            clickable=true;
        }
        actionButton1.setClickable(clickable);
        actionButton2.setClickable(clickable);
        actionButton3.setClickable(clickable);
        actionButton4.setClickable(clickable);
        actionButton5.setClickable(clickable);
        actionButton6.setClickable(clickable);
        actionButton7.setClickable(clickable);
        actionButton8.setClickable(clickable);
        actionButton9.setClickable(clickable);
        actionButton10.setClickable(clickable);
        actionButtonReloadAll.setClickable(clickable);
        actionButtonBroadcast.setClickable(clickable);

        // Ties the menu state to clickability: the menu counts as open exactly when its buttons
        // accept clicks.
        fabMenuOpen=clickable;
    }

    public LinearLayout editBar9;
    public LinearLayout editBar10;


    /**
     * Attached to every URL clear button. The stop applies to getCurrentWebView, which is pane 1
     * when no pane is focused, rather than to the pane that owns the bar.
     */
    public class ClearInputClickListener implements View.OnClickListener {

        public EditText editText;

        public ClearInputClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onClick(View v) {
            editText.setText("");
            editText.requestFocusFromTouch();
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            getCurrentWebView().stopLoading();

        }
    }


    /**
     * Shows one pane full size. Codes 1 to 10 show that pane's container and edit bar, hide the
     * other nine of each, show the upper row for 1 to 5 or the under row for 6 to 10, and set that
     * pane's flag without clearing the others. Codes 14 and 15 show pane 4 or 5 with the upper
     * row, touch only panes and bars 1 to 6 and set no flag; any other code changes nothing.
     */
    public void showPage(int number){

        LinearLayout mUpperLl = (LinearLayout) findViewById(R.id.upper_ll);
        LinearLayout mUnderLl = (LinearLayout) findViewById(R.id.under_ll);
        LinearLayout webView_1 = (LinearLayout) findViewById(R.id.webview_1_ll);
        LinearLayout webView_2 = (LinearLayout) findViewById(R.id.webview_2_ll);
        LinearLayout webView_3 = (LinearLayout) findViewById(R.id.webview_3_ll);
        LinearLayout webView_4 = (LinearLayout) findViewById(R.id.webview_4_ll);
        LinearLayout webView_5 = (LinearLayout) findViewById(R.id.webview_5_ll);
        LinearLayout webView_6 = (LinearLayout) findViewById(R.id.webview_6_ll);
        LinearLayout webView_7 = (LinearLayout) findViewById(R.id.webview_7_ll);
        LinearLayout webView_8 = (LinearLayout) findViewById(R.id.webview_8_ll);
        LinearLayout webView_9 = (LinearLayout) findViewById(R.id.webview_9_ll);
        LinearLayout webView_10 = (LinearLayout) findViewById(R.id.webview_10_ll);

        switch (number) {
            case 1:
                webView_1.setVisibility(View.VISIBLE);
                webView_1.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                // Panes 1 to 5 sit in the upper row, so the under row is hidden; cases 6 to 10 do
                // the opposite.
                mUnderLl.setVisibility(View.GONE);
                mUpperLl.setVisibility(View.VISIBLE);

                editBar1.setVisibility(View.VISIBLE);
                editBar2.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                // Only this flag is set; a caller that may already have another flag set clears it
                // itself, as bindModeButton does.
                modeActive1 = true;
                break;

            case 2:
                webView_2.setVisibility(View.VISIBLE);
                webView_2.startAnimation(animation1);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar2.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);


                modeActive2 = true;
                break;

            case 3:
                webView_3.setVisibility(View.VISIBLE);
                webView_3.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar3.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive3 = true;

                break;

            case 4:
                webView_4.setVisibility(View.VISIBLE);
                webView_4.startAnimation(animation1);
                webView_3.setVisibility(View.GONE);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar4.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive4 = true;
                break;

            case 5:
                webView_5.setVisibility(View.VISIBLE);
                webView_5.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar5.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive5 = true;
                break;

            case 6:
                webView_6.setVisibility(View.VISIBLE);
                webView_6.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar6.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive6 = true;

                break;

            case 7:
                webView_7.setVisibility(View.VISIBLE);
                webView_7.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar7.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive7 = true;
                break;

            case 8:
                webView_8.setVisibility(View.VISIBLE);
                webView_8.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar8.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive8 = true;
                break;

            case 9:
                webView_9.setVisibility(View.VISIBLE);
                webView_9.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar9.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive9 = true;
                break;

            case 10:
                webView_10.setVisibility(View.VISIBLE);
                webView_10.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar10.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);

                modeActive10 = true;
                break;

            // Used by bindModeButton for pane 4 when displayMode is not 0; unlike case 4 it leaves
            // panes 7 to 10 and their edit bars as they are and sets no flag, so the caller sets
            // modeActive4.
            case 14:
                webView_4.setVisibility(View.VISIBLE);
                webView_4.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar4.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                // Case 15 mirrors case 14 for pane 5 and is chosen when displayMode is 2.
                break;

            case 15:
                webView_5.setVisibility(View.VISIBLE);
                webView_5.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar5.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Re-parents the containers of panes 4 and 5 between the rows, and only while no pane is
     * focused. from is the new displayMode: 1 moves pane 4 up, 2 moves pane 5 up, and 0 moves
     * whichever of them are up back down. The child-count checks keep each move from running
     * twice.
     */
    public void moveWebView(int from){
        LinearLayout mUpperLl = (LinearLayout) this.findViewById(R.id.upper_ll);
        LinearLayout mUnderLl = (LinearLayout) this.findViewById(R.id.under_ll);
        LinearLayout webView_4 = (LinearLayout) this.findViewById(R.id.webview_4_ll);
        LinearLayout webView_5 = (LinearLayout) this.findViewById(R.id.webview_5_ll);

        switch (getLayoutMode()){
            case 0:
                switch (from){
                    case 0:
                        // Four children in the upper row means only pane 4 is up, and it goes back
                        // to index 2 of the under row; five means both are up, and they go back to
                        // indexes 0 and 1. Any other count moves nothing.
                        switch (mUpperLl.getChildCount()){
                            case 4:
                                // removeView comes first because addView throws
                                // IllegalStateException for a view that still has a parent.
                                mUpperLl.removeView(webView_4);
                                mUnderLl.addView(webView_4,2);
                                break;
                            case 5:
                                mUpperLl.removeView(webView_4);
                                mUpperLl.removeView(webView_5);
                                mUnderLl.addView(webView_4,0);
                                mUnderLl.addView(webView_5,1);
                                break;
                        }
                        break;
                    case 1:
                        // Fewer than four children means pane 4 is not yet in the upper row; it is
                        // appended at the end.
                        if(mUpperLl.getChildCount()<4){
                            mUnderLl.removeView(webView_4);
                            mUpperLl.addView(webView_4);
                        }
                        break;
                    case 2:
                        if(mUpperLl.getChildCount()<5){
                            mUnderLl.removeView(webView_5);
                            mUpperLl.addView(webView_5);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Returns to the full layout: both rows and all ten pane containers visible, every edit bar
     * hidden and all focus flags cleared, so getLayoutMode gives 0 and getCurrentWebView gives
     * pane 1. Button colours are left to the caller.
     */
    public void resetViews() {

        LinearLayout mUpperLl = (LinearLayout) this.findViewById(R.id.upper_ll);
        LinearLayout mUnderLl = (LinearLayout) this.findViewById(R.id.under_ll);
        LinearLayout webView_1 = (LinearLayout) this.findViewById(R.id.webview_1_ll);
        LinearLayout webView_2 = (LinearLayout) this.findViewById(R.id.webview_2_ll);
        LinearLayout webView_3 = (LinearLayout) this.findViewById(R.id.webview_3_ll);
        LinearLayout webView_4 = (LinearLayout) this.findViewById(R.id.webview_4_ll);
        LinearLayout webView_5 = (LinearLayout) this.findViewById(R.id.webview_5_ll);
        LinearLayout webView_6 = (LinearLayout) this.findViewById(R.id.webview_6_ll);
        LinearLayout webView_7 = (LinearLayout) this.findViewById(R.id.webview_7_ll);
        LinearLayout webView_8 = (LinearLayout) this.findViewById(R.id.webview_8_ll);
        LinearLayout webView_9 = (LinearLayout) this.findViewById(R.id.webview_9_ll);
        LinearLayout webView_10 = (LinearLayout) this.findViewById(R.id.webview_10_ll);


        mUpperLl.setVisibility(View.VISIBLE);
        mUnderLl.setVisibility(View.VISIBLE);

        editBar1.setVisibility(View.GONE);
        editBar2.setVisibility(View.GONE);
        editBar3.setVisibility(View.GONE);
        editBar4.setVisibility(View.GONE);
        editBar5.setVisibility(View.GONE);
        editBar6.setVisibility(View.GONE);
        editBar7.setVisibility(View.GONE);
        editBar8.setVisibility(View.GONE);
        editBar9.setVisibility(View.GONE);
        editBar10.setVisibility(View.GONE);

        webView_1.setVisibility(View.VISIBLE);
        webView_2.setVisibility(View.VISIBLE);
        webView_3.setVisibility(View.VISIBLE);
        webView_4.setVisibility(View.VISIBLE);
        webView_5.setVisibility(View.VISIBLE);
        webView_6.setVisibility(View.VISIBLE);
        webView_7.setVisibility(View.VISIBLE);
        webView_8.setVisibility(View.VISIBLE);
        webView_9.setVisibility(View.VISIBLE);
        webView_10.setVisibility(View.VISIBLE);

        modeActive1 = false;
        modeActive2 = false;
        modeActive3 = false;
        modeActive4 = false;
        modeActive5 = false;
        modeActive6 = false;
        modeActive7 = false;
        modeActive8 = false;
        modeActive9 = false;
        modeActive10 = false;
    }
    public ImageButton HistoryButton1;

    /**
     * Attaches the focus toggle for one pane to its menu button. A first click focuses the pane,
     * closes the menu and colours this button as selected; a click while that pane is focused
     * returns to the full layout, closes the menu and greys the button. Each call also
     * re-registers all ten URL editor listeners.
     */
    public void bindModeButton(FloatingActionButton button, final int mode) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mode) {
                    case 1:
                        if (!modeActive1) {
                            showPage(1);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            // showPage only sets its own flag, so this branch clears the other
                            // nine to keep exactly one set.
                            modeActive1 = true;
                            modeActive2 = false;
                            modeActive3 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            // resetViews clears every flag and shows all panes; only this button's
                            // colour is reset here.
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            modeActive1 = false;
                        }
                        break;
                    case 2:
                        if (!modeActive2) {
                            showPage(2);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive1 = false;
                            modeActive2 = true;
                            modeActive3 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            modeActive2 = false;
                        }
                        break;
                    case 3:
                        if (!modeActive3) {
                            showPage(3);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = true;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            modeActive3 = false;
                        }
                        break;
                    case 4:
                        if (!modeActive4) {
                            // Page code 4 when displayMode is 0, otherwise 14; for example
                            // displayMode 1 gives showPage(14).
                            int pageCode = (displayMode == 0) ? 4 : 14;
                            showPage(pageCode);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = true;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            modeActive4 = false;
                        }
                        break;
                    case 5:
                        if (!modeActive5) {
                            // Page code 15 only when displayMode is 2, otherwise 5.
                            int pageCode = (displayMode == 2) ? 15 : 5;
                            showPage(pageCode);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = true;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            modeActive5 = false;
                        }
                        break;
                    case 6:
                        if (!modeActive6) {
                            showPage(6);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = true;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            modeActive6 = false;
                        }
                        break;
                    case 7:
                        if (!modeActive7) {
                            showPage(7);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = true;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            modeActive7 = false;
                        }
                        break;
                    case 8:
                        if (!modeActive8) {
                            showPage(8);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = true;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            modeActive8 = false;
                        }
                        break;
                    case 9:
                        if (!modeActive9) {
                            showPage(9);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = true;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            modeActive9 = false;
                        }
                        break;
                    case 10:
                        if (!modeActive10) {
                            showPage(10);
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = true;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            modeActive10 = false;
                        }
                        break;
                }
            }
        });

        // URL入力処理
        urlInput1.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView1));
        urlInput2.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView2));
        urlInput3.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView3));
        urlInput4.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView4));
        urlInput5.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView5));
        urlInput6.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView6));
        urlInput7.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView7));
        urlInput8.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView8));
        urlInput9.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView9));
        urlInput10.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView10));
    }
    public ImageView imageView;
    public boolean featureEnabled;

    public interface ViewCallback {}

    /**
     * Called with a pane's WebView, its progress and its number 1 to 10. Every call stores the
     * pane's URL as URL_N and commits; at 100 the URL bar gets the loaded URL and the bar is reset
     * to 0. For pane 3 at 40 the bar shows 40 and URL_3 is stored; at 100 urlInput3 shows the URL
     * and progressBar3 is back at 0. A number outside 1 to 10 only commits.
     */
    public void updateProgress(WebView view, int progress, int viewId) {
        switch (viewId) {
            case 1:
                progressBar1.setProgress(progress);
                // A null URL, as before anything loads, removes the key, because putString with
                // null acts as remove, so the next fresh start falls back to first.html.
                prefsEditor.putString("URL_1", view.getUrl());
                // Exactly 100 is the completion signal; a load that never reports 100 leaves the
                // bar where it was and the URL bar unchanged.
                if (progress == 100) {
                    urlInput1.setText(webView1.getUrl());
                    progressBar1.setProgress(0);
                }
                break;
            case 2:
                progressBar2.setProgress(progress);
                prefsEditor.putString("URL_2", view.getUrl());
                if (progress == 100) {
                    urlInput2.setText(webView2.getUrl());
                    progressBar2.setProgress(0);
                }
                break;
            case 3:
                progressBar3.setProgress(progress);
                prefsEditor.putString("URL_3", view.getUrl());

                if (progress == 100) {
                    urlInput3.setText(webView3.getUrl());
                    progressBar3.setProgress(0);
                }
                break;

            case 4:
                progressBar4.setProgress(progress);
                prefsEditor.putString("URL_4", view.getUrl());

                if (progress == 100) {
                    urlInput4.setText(webView4.getUrl());
                    progressBar4.setProgress(0);
                }
                break;

            case 5:
                progressBar5.setProgress(progress);
                prefsEditor.putString("URL_5", view.getUrl());

                if (progress == 100) {
                    urlInput5.setText(webView5.getUrl());
                    progressBar5.setProgress(0);
                }
                break;

            case 6:
                progressBar6.setProgress(progress);
                prefsEditor.putString("URL_6", view.getUrl());

                if (progress == 100) {
                    urlInput6.setText(webView6.getUrl());
                    progressBar6.setProgress(0);
                }
                break;

            case 7:
                progressBar7.setProgress(progress);
                prefsEditor.putString("URL_7", view.getUrl());

                if (progress == 100) {
                    urlInput7.setText(webView7.getUrl());
                    progressBar7.setProgress(0);
                }
                break;

            case 8:
                progressBar8.setProgress(progress);
                prefsEditor.putString("URL_8", view.getUrl());

                if (progress == 100) {
                    urlInput8.setText(webView8.getUrl());
                    progressBar8.setProgress(0);
                }
                break;

            case 9:
                progressBar9.setProgress(progress);
                prefsEditor.putString("URL_9", view.getUrl());

                if (progress == 100) {
                    urlInput9.setText(webView9.getUrl());
                    progressBar9.setProgress(0);
                }
                break;
            case 10:
                progressBar10.setProgress(progress);
                prefsEditor.putString("URL_10", view.getUrl());

                if (progress == 100) {
                    urlInput10.setText(webView10.getUrl());
                    progressBar10.setProgress(0);
                }
                break;

        }
        // commit writes synchronously, once per progress event, on the main thread.
        prefsEditor.commit();
    }

    /**
     * Handles both result sources: any RESULT_OK with a "targetURL" extra loads into the current
     * pane, and request 1000 stores a picked filter image.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This branch loads "targetURL" into the current view for every RESULT_OK that carries
        // one, whatever the request code. History and bookmark results share request code 1 and
        // both end up here.
        if (resultCode == RESULT_OK && intent != null) {
            String targetuRL = intent.getStringExtra("targetURL");
            if (targetuRL != null) {
                getCurrentWebView().loadUrl(targetuRL);
            }
        }

        // Request 1000 comes from the drawer's image picker.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (intent != null) {
                Uri uri = intent.getData();
                int flags = intent.getFlags();
                // Keeps only the read-grant bit of the result flags; for a result granting read
                // and write this leaves read alone, and takePersistableUriPermission then keeps
                // read access across restarts.
                flags &= Intent.FLAG_GRANT_READ_URI_PERMISSION;
                getContentResolver().takePersistableUriPermission(uri, flags);
                // The file and editor are fetched again before writing, replacing the fields set
                // in bindViews with a new editor on the same "URL" file.
                urlPrefs = getSharedPreferences("URL", MODE_PRIVATE);
                prefsEditor = urlPrefs.edit();
                // The URI is stored as a string under "imageuri" and committed at once; the toast
                // confirms the choice.
                prefsEditor.putString("imageuri", uri.toString());
                prefsEditor.commit();
                Toast.makeText(this, R.string.Image_set, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainactivity, menu);
        // Menu items are addressed by position in R.menu.mainactivity: 0 auto reload, 2 the
        // image filter, 3 hidden, 4 dark mode, 5 private mode. Reordering the menu
        // resource silently moves these states onto other items.
        menu.getItem(2).setChecked(imageFilterOn);
        menu.getItem(3).setVisible(false);
        menu.getItem(4).setChecked(darkMode);
        menu.getItem(5).setChecked(privateMode);
        // Without force-dark support the dark mode item stays visible but disabled, and its title
        // says it is not supported.
        if (!WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            menu.getItem(4).setEnabled(false);
            menu.getItem(4).setTitle(R.string.not_supported);
        }
        // Only the stopped state is set here; the running tint is applied by the reload item when
        // auto reload starts.
        if (!autoReloadOn) {
            menu.getItem(0).getIcon().setTint(Color.WHITE);
        }

        // Returning true shows the menu.
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancels the timer and drops anything still queued on handler, so no reload reaches the
        // panes after the activity is destroyed; both happen before super.onDestroy.
        pageTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public boolean menuOptionChecked = false;

    /**
     * Back goes back in the focused pane when it has history; otherwise it opens
     * ClearHistoryDialog, in the full layout as well as at the start of a focused pane's history.
     * Volume keys page the panes only when scrollEnabled is set; otherwise they fall through to
     * the superclass and change the volume.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Read once up front; with no pane focused it is pane 1.
        WebView webView = getCurrentWebView();

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView != null && webView.canGoBack() && (modeActive1 || modeActive2 || modeActive3 || modeActive4 || modeActive5 || modeActive6 || modeActive7 || modeActive8 || modeActive9 || modeActive10)) {
                    webView.goBack();
                } else {
                    // The dialog is told whether automatic history deletion is on, read from
                    // "Isauto_history_delete".
                    SharedPreferences autoDeletePrefs = getSharedPreferences("Isauto_history_delete", Activity.MODE_PRIVATE);
                    boolean is_auto_history_delete = autoDeletePrefs.getBoolean("Isauto_history_delete", false);
                    new ClearHistoryDialog(Decuple_view.this, getResources().getString(R.string.dialog_title), getResources().getString(R.string.dialog_message), getResources().getString(R.string.dialog_ok), is_auto_history_delete).showDialog();
                }
                // Back is always consumed, so the superclass never finishes the activity from this
                // key.
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && scrollEnabled) {
                // Without sync only the current pane moves a page, pane 1 when none is focused.
                // With sync and no pane focused all ten move; with sync and a focused pane only
                // that pane moves. Returning true keeps the key from also changing the volume.
                if (scrollEnabled && !scrollSyncEnabled) {
                    getCurrentWebView().pageUp(false);
                    return true;
                } else if (scrollEnabled && scrollSyncEnabled) {
                    if (getLayoutMode() == 0) {
                        webView1.pageUp(false);
                        webView2.pageUp(false);
                        webView3.pageUp(false);
                        webView4.pageUp(false);
                        webView5.pageUp(false);
                        webView6.pageUp(false);
                        webView7.pageUp(false);
                        webView8.pageUp(false);
                        webView9.pageUp(false);
                        webView10.pageUp(false);
                        return true;
                    } else {
                        getCurrentWebView().pageUp(false);
                        return true;
                    }
                } else
                    return super.onKeyDown(keyCode, event);
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && scrollEnabled) {
                if (scrollEnabled && !scrollSyncEnabled) {
                    getCurrentWebView().pageDown(false);
                    return true;
                } else if (scrollEnabled && scrollSyncEnabled) {
                    if (getLayoutMode() == 0) {
                        webView1.pageDown(false);
                        webView2.pageDown(false);
                        webView3.pageDown(false);
                        webView4.pageDown(false);
                        webView5.pageDown(false);
                        webView6.pageDown(false);
                        webView7.pageDown(false);
                        webView8.pageDown(false);
                        webView9.pageDown(false);
                        webView10.pageDown(false);
                        return true;
                    } else {
                        getCurrentWebView().pageDown(false);
                        return true;
                    }
                } else
                    return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restores every pane from the same webview_state keys; the platform calls it after onStart
     * only when a saved bundle exists.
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
        WebUtils.restoreWebState(savedInstanceState, webView7, "webview_state_7");
        WebUtils.restoreWebState(savedInstanceState, webView8, "webview_state_8");
        WebUtils.restoreWebState(savedInstanceState, webView9, "webview_state_9");
        WebUtils.restoreWebState(savedInstanceState, webView10, "webview_state_10");
    }

    /**
     * Refreshes what may have changed while paused: the Wi-Fi bar, the network callback, the lock
     * icons, the ad-block, scroll, two-finger and swipe switches, and dark mode. It does not
     * reload the panes, so pages already shown keep their look until their next load.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Fetched on each resume; onPause relies on this assignment.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        boolean isWifiAvailable = false;
        boolean isMobileAvailable = false;
        // A network counts once its NetworkInfo says connected; the |= keeps the flag true once
        // any Wi-Fi network is connected, so one connected network among several is enough.
        // Networks without NetworkInfo are skipped.
        for (Network network : networks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo == null) {
                continue;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifiAvailable |= networkInfo.isConnected();
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobileAvailable |= networkInfo.isConnected();
            }
        }
        Log.d("NetworkStatusExample", "Wifi connected: " + isWifiAvailable);
        Log.d("NetworkStatusExample", "Mobile connected: " + isMobileAvailable);
        // Only Wi-Fi decides the bar; mobile status is logged but not shown.
        if (isWifiAvailable) {
            wifiStatusText.setText(R.string.Connected_to_wifi);
            wifiStatusText.setBackgroundResource(R.drawable.wifi_transition);
        } else {
            wifiStatusText.setText(R.string.No_connection_wifi);
            wifiStatusText.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        }
        // The background set just above must be a TransitionDrawable or this cast throws
        // ClassCastException; the transition then runs over 1500 ms.
        TransitionDrawable wifi_transition = (TransitionDrawable) wifiStatusText.getBackground();
        wifi_transition.startTransition(1500);
        // Callbacks are registered only on API 24 and later; on older devices the bar reflects
        // only this scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = new WifiStateCallback();
            // A network must be Wi-Fi, unmetered and internet-capable to reach the callback, so a
            // metered Wi-Fi network does not.
            NetworkRequest requestNetwork = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(requestNetwork, networkCallback);
        }
        // Lock icons are redrawn from the hostLocked flags, so they show the kept lock state when
        // the activity comes back.
        if (hostLocked1) {
            lockButton1.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton1.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked2) {
            lockButton2.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton2.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked3) {
            lockButton3.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton3.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked4) {
            lockButton4.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton4.setImageResource(R.drawable.ic_action_lock_open);
        }

        if (hostLocked5) {
            lockButton5.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton5.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked6) {
            lockButton6.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton6.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked7) {
            lockButton7.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton7.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked8) {
            lockButton8.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton8.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked9) {
            lockButton9.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton9.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked10) {
            lockButton10.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton10.setImageResource(R.drawable.ic_action_lock_open);
        }
        // Reread so a value changed elsewhere while this screen was paused is current.
        adBlockEnabled1 = adBlockPrefs.getBoolean("view_1_isadblock", false);
        adBlockEnabled2 = adBlockPrefs.getBoolean("view_2_isadblock", false);
        adBlockEnabled3 = adBlockPrefs.getBoolean("view_3_isadblock", false);
        adBlockEnabled4 = adBlockPrefs.getBoolean("view_4_isadblock", false);
        adBlockEnabled5 = adBlockPrefs.getBoolean("view_5_isadblock", false);
        adBlockEnabled6 = adBlockPrefs.getBoolean("view_6_isadblock", false);
        adBlockEnabled7 = adBlockPrefs.getBoolean("view_7_isadblock", false);
        adBlockEnabled8 = adBlockPrefs.getBoolean("view_8_isadblock", false);
        adBlockEnabled9 = adBlockPrefs.getBoolean("view_9_isadblock", false);
        adBlockEnabled10 = adBlockPrefs.getBoolean("view_10_isadblock", false);

        // Volume-key switches reread for onKeyDown.
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);
        WebSettings webSettings1 = webView1.getSettings();
        WebSettings webSettings2 = webView2.getSettings();
        WebSettings webSettings3 = webView3.getSettings();
        WebSettings webSettings4 = webView4.getSettings();
        WebSettings webSettings5 = webView5.getSettings();
        WebSettings webSettings6 = webView6.getSettings();
        WebSettings webSettings7 = webView7.getSettings();
        WebSettings webSettings8 = webView8.getSettings();
        WebSettings webSettings9 = webView9.getSettings();
        WebSettings webSettings10 = webView10.getSettings();

        // Same force-dark logic as onCreate, without the reloads; the darkMode field is resynced
        // with the stored flag here.
        if (darkModePrefs.getBoolean("Isdark_mode", false)) {
            darkMode = true;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings1, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings2, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings3, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings4, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings5, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings6, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings7, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings8, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings9, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings10, WebSettings.FORCE_DARK_ON);
            }
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(webSettings1, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings2, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings3, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings4, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings5, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings6, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings7, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings8, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings9, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings10, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
        } else {
            darkMode = false;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings1, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings2, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings3, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings4, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings5, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings6, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings7, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings8, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings9, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings10, WebSettings.FORCE_DARK_OFF);
            }
        }
        // Gesture switches reread last; they only affect touches after resume.
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);
        swipeEnabled = swipePrefs.getBoolean("swip", false);
    }

    public boolean scrollEnabled;

    public EditText urlEditText;
    /**
     * Desktop-mode state for views 1 to 10, desktopMode1 to desktopMode10 in order. It lives here
     * rather than in each ViewModeToggle, so it is shared by every listener attached to the same
     * button. All start false, the default for a boolean field.
     */
    public boolean desktopMode1;
    public boolean desktopMode2;
    public boolean desktopMode3;
    public boolean desktopMode4;
    public boolean desktopMode5;
    public boolean desktopMode6;
    public boolean desktopMode7;
    public boolean desktopMode8;
    public boolean desktopMode9;
    public boolean desktopMode10 = false;
    /**
     * Image-block state for views 1 to 10, imageBlockOn1 to imageBlockOn10 in order. It is kept
     * on the activity for the same reason as desktopMode1 to desktopMode10.
     */
    public boolean imageBlockOn1;
    public boolean imageBlockOn2;
    public boolean imageBlockOn3;
    public boolean imageBlockOn4;
    public boolean imageBlockOn5;
    public boolean imageBlockOn6;
    public boolean imageBlockOn7;
    public boolean imageBlockOn8;
    public boolean imageBlockOn9;
    public boolean imageBlockOn10 = false;
    public boolean flag30a = false;
    public boolean flag31a = false;

    /**
     * Aliases of webView1 to webView10, assigned together in bindViews.
     */
    public WebView web1, web2, web3, web4, web5, web6, web7, web8, web9, web10;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // retain each WebView's state before this activity is stopped
        super.onSaveInstanceState(savedInstanceState);

        // Keys must match the ones onCreate and onRestoreInstanceState read, or a restored pane
        // comes back empty.
        WebUtils.saveWebState(savedInstanceState, web1, "webview_state_1");
        WebUtils.saveWebState(savedInstanceState, web2, "webview_state_2");
        WebUtils.saveWebState(savedInstanceState, web3, "webview_state_3");
        WebUtils.saveWebState(savedInstanceState, web4, "webview_state_4");
        WebUtils.saveWebState(savedInstanceState, web5, "webview_state_5");
        WebUtils.saveWebState(savedInstanceState, web6, "webview_state_6");
        WebUtils.saveWebState(savedInstanceState, web7, "webview_state_7");
        WebUtils.saveWebState(savedInstanceState, web8, "webview_state_8");
        WebUtils.saveWebState(savedInstanceState, web9, "webview_state_9");
        WebUtils.saveWebState(savedInstanceState, web10, "webview_state_10");
    }

    /**
     * Runs on every stop. When "Isauto_history_delete" is set, it deletes every row of the history
     * table, on the main thread.
     */
    @Override
    public void onStop() {
        super.onStop();

        SharedPreferences pref = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE);
        boolean flag = pref.getBoolean("Isauto_history_delete", false);
        if (flag) {
            try {
                BrowserDatabaseHelper dbhelper = new BrowserDatabaseHelper(Decuple_view.this);
                SQLiteDatabase db = dbhelper.getWritableDatabase();
                try {
                    // The finally closes the database even when the delete throws; an SQLException
                    // is then swallowed, leaving the history as it was.
                    db.execSQL("delete from history");
                } finally {
                    db.close();
                }

            } catch (SQLException e) {
                // none else to do.
            }
        }

    }

    /**
     * Toggles desktop mode for one pane. The desktop flag is chosen by the clicked view's id and
     * stored on the activity, while pcMode and img are set from it for this click; num only picks
     * the mobile icon. In desktop mode the pane gets wide viewport, overview mode and a desktop
     * user agent, then reloads.
     */
    public class ViewModeToggle implements View.OnClickListener {

        public boolean pcMode = false;
        public int num = 0;

        public WebView targetWebView;
        public ImageView img;

        public ViewModeToggle(WebView w, int n) {
            this.targetWebView = w;
            this.num = n;
        }

        @Override
        public void onClick(View view) {

            // The case is picked by the clicked view's id, so this listener must be attached to
            // one of the view_number views; each case flips that pane's desktopMode flag and
            // pcMode follows the new value.
            switch (view.getId()) {

                case R.id.view_number_1:
                    if (desktopMode1) {
                        pcMode = false;
                        desktopMode1 = false;
                    } else {
                        pcMode = true;
                        desktopMode1 = true;
                    }
                    img = imageView1;
                    break;

                case R.id.view_number_2:
                    if (desktopMode2) {
                        pcMode = false;
                        desktopMode2 = false;
                    } else {
                        pcMode = true;
                        desktopMode2 = true;
                    }
                    img = imageView2;
                    break;

                case R.id.view_number_3:
                    if (desktopMode3) {
                        pcMode = false;
                        desktopMode3 = false;
                    } else {
                        pcMode = true;
                        desktopMode3 = true;
                    }
                    img = imageView3;
                    break;

                case R.id.view_number_4:
                    if (desktopMode4) {
                        pcMode = false;
                        desktopMode4 = false;
                    } else {
                        pcMode = true;
                        desktopMode4 = true;
                    }
                    img = imageView4;
                    break;

                case R.id.view_number_5:
                    if (desktopMode5) {
                        pcMode = false;
                        desktopMode5 = false;
                    } else {
                        pcMode = true;
                        desktopMode5 = true;
                    }
                    img = imageView5;
                    break;

                case R.id.view_number_6:
                    if (desktopMode6) {
                        pcMode = false;
                        desktopMode6 = false;
                    } else {
                        pcMode = true;
                        desktopMode6 = true;
                    }
                    img = imageView6;
                    break;

                case R.id.view_number_7:
                    if (desktopMode7) {
                        pcMode = false;
                        desktopMode7 = false;
                    } else {
                        pcMode = true;
                        desktopMode7 = true;
                    }
                    img = imageView7;
                    break;

                case R.id.view_number_8:
                    if (desktopMode8) {
                        pcMode = false;
                        desktopMode8 = false;
                    } else {
                        pcMode = true;
                        desktopMode8 = true;
                    }
                    img = imageView8;
                    break;

                case R.id.view_number_9:
                    if (desktopMode9) {
                        pcMode = false;
                        desktopMode9 = false;
                    } else {
                        pcMode = true;
                        desktopMode9 = true;
                    }
                    img = imageView9;
                    break;

                case R.id.view_number_10:
                    if (desktopMode10) {
                        pcMode = false;
                        desktopMode10 = false;
                    } else {
                        pcMode = true;
                        desktopMode10 = true;
                    }
                    img = imageView10;
                    break;
            }

            if (pcMode) {

                targetWebView.getSettings().setBuiltInZoomControls(true);
                targetWebView.getSettings().setLoadWithOverviewMode(true);
                targetWebView.getSettings().setUseWideViewPort(true);
                targetWebView.getSettings().setSupportZoom(true);
                targetWebView.getSettings().setDisplayZoomControls(false);
                // A fixed desktop browser user-agent string makes sites serve their desktop pages;
                // the reload below refetches the page with it.
                targetWebView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");
                img.setImageResource(R.drawable.ic_pcmode);
                targetWebView.reload();
                Toast.makeText(Decuple_view.this, "pc mode", Toast.LENGTH_SHORT).show();

            } else {

                targetWebView.getSettings().setBuiltInZoomControls(true);
                targetWebView.getSettings().setSupportZoom(true);
                targetWebView.getSettings().setDisplayZoomControls(false);
                // null restores the WebView's default user agent.
                targetWebView.getSettings().setUserAgentString(null);

                // num picks the pane's number icon; panes 1 to 6 use ic_view drawables and 7 to 10
                // the numeric box drawables.
                switch (num) {
                    case 1:
                        img.setImageResource(R.drawable.ic_view1);
                        break;
                    case 2:
                        img.setImageResource(R.drawable.ic_view2);
                        break;
                    case 3:
                        img.setImageResource(R.drawable.ic_view3);
                        break;
                    case 4:
                        img.setImageResource(R.drawable.ic_view4);
                        break;
                    case 5:
                        img.setImageResource(R.drawable.ic_view5);
                        break;
                    case 6:
                        img.setImageResource(R.drawable.ic_view6);
                        break;

                    case 7:
                        img.setImageResource(R.drawable.numeric_7_box);
                        break;

                    case 8:
                        img.setImageResource(R.drawable.numeric_8_box);
                        break;

                    case 9:
                        img.setImageResource(R.drawable.numeric_9_box);
                        break;

                    case 10:
                        img.setImageResource(R.drawable.numeric_10_box);
                        break;
                }

                targetWebView.reload();
                Toast.makeText(Decuple_view.this, "mobile mode", Toast.LENGTH_SHORT).show();

            }
        }

    }

    /**
     * Toggles image loading for one pane. The state is chosen by the clicked view's id and stored
     * in imageBlockOn1 to imageBlockOn10; the number passed in is not kept.
     */
    public class ImageBlockToggle implements View.OnClickListener {

        public boolean blocking = false;

        public WebView targetWebView;
        public ImageView imageView;

        public ImageBlockToggle(WebView w, int n) {
            this.targetWebView = w;
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                case R.id.imageblock_1:
                    if (imageBlockOn1) {
                        blocking = false;
                        imageBlockOn1 = false;
                    } else {
                        blocking = true;
                        imageBlockOn1 = true;
                    }
                    imageView = imageBlock1;
                    break;

                case R.id.imageblock_2:
                    if (imageBlockOn2) {
                        blocking = false;
                        imageBlockOn2 = false;
                    } else {
                        blocking = true;
                        imageBlockOn2 = true;
                    }
                    imageView = imageBlock2;
                    break;

                case R.id.imageblock_3:
                    if (imageBlockOn3) {
                        blocking = false;
                        imageBlockOn3 = false;
                    } else {
                        blocking = true;
                        imageBlockOn3 = true;
                    }
                    imageView = imageBlock3;
                    break;

                case R.id.imageblock_4:
                    if (imageBlockOn4) {
                        blocking = false;
                        imageBlockOn4 = false;
                    } else {
                        blocking = true;
                        imageBlockOn4 = true;
                    }
                    imageView = imageBlock4;
                    break;

                case R.id.imageblock_5:
                    if (imageBlockOn5) {
                        blocking = false;
                        imageBlockOn5 = false;
                    } else {
                        blocking = true;
                        imageBlockOn5 = true;
                    }
                    imageView = imageBlock5;
                    break;

                case R.id.imageblock_6:
                    if (imageBlockOn6) {
                        blocking = false;
                        imageBlockOn6 = false;
                    } else {
                        blocking = true;
                        imageBlockOn6 = true;
                    }
                    imageView = imageBlock6;
                    break;

                case R.id.imageblock_7:
                    if (imageBlockOn7) {
                        blocking = false;
                        imageBlockOn7 = false;
                    } else {
                        blocking = true;
                        imageBlockOn7 = true;
                    }
                    imageView = imageBlock7;
                    break;

                case R.id.imageblock_8:
                    if (imageBlockOn8) {
                        blocking = false;
                        imageBlockOn8 = false;
                    } else {
                        blocking = true;
                        imageBlockOn8 = true;
                    }
                    imageView = imageBlock8;
                    break;

                case R.id.imageblock_9:
                    if (imageBlockOn9) {
                        blocking = false;
                        imageBlockOn9 = false;
                    } else {
                        blocking = true;
                        imageBlockOn9 = true;
                    }
                    imageView = imageBlock9;
                    break;

                case R.id.imageblock_10:
                    if (imageBlockOn10) {
                        blocking = false;
                        imageBlockOn10 = false;
                    } else {
                        blocking = true;
                        imageBlockOn10 = true;
                    }
                    imageView = imageBlock10;
                    break;
            }

            // Blocking turns off automatic image loading and network image fetches, changes the
            // icon and reloads, so the page is fetched again under the new setting.
            if (blocking) {
                targetWebView.getSettings().setLoadsImagesAutomatically(false);
                targetWebView.getSettings().setBlockNetworkImage(true);
                imageView.setImageResource(R.drawable.ic_action_block);
                targetWebView.reload();
                Toast.makeText(Decuple_view.this, "Image Block", Toast.LENGTH_SHORT).show();
            } else {
                targetWebView.getSettings().setLoadsImagesAutomatically(true);
                targetWebView.getSettings().setBlockNetworkImage(false);
                imageView.setImageResource(R.drawable.ic_image_filter_grey600_24dp);
                targetWebView.reload();
                Toast.makeText(Decuple_view.this, "Image Block OFF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the pane of the lowest set focus flag, or web1 when no pane is focused. Callers such
     * as the bookmark button, the clear buttons, onActivityResult and the volume keys therefore
     * act on pane 1 in the full layout.
     */
    public WebView getCurrentWebView() {
        WebView webView = web1;
        if (modeActive1) {
            webView = web1;
        } else if (modeActive2) {
            webView = web2;
        } else if (modeActive3) {
            webView = web3;
        } else if (modeActive4) {
            webView = web4;
        } else if (modeActive5) {
            webView = web5;
        } else if (modeActive6) {
            webView = web6;
        } else if (modeActive7) {
            webView = web7;
        } else if (modeActive8) {
            webView = web8;
        } else if (modeActive9) {
            webView = web9;
        } else if (modeActive10) {
            webView = web10;
        }
        return webView;
    }

    public Animation openAnimation,closeAnimation,plusCloseAnimation;

    public ImageButton historyButton;

    // Toggles locking of a slot to the host currently shown in its WebView
    public class HostLockListener implements View.OnClickListener {
        public WebView webView;
        public int mode;

        /**
         * The EditText parameter is not stored; only the WebView and the pane number are kept.
         */
        public HostLockListener(EditText url, WebView webView, int mode){
            this.webView = webView;
            this.mode = mode; }
        public void onClick(View v) {
            String url = webView.getUrl();
            String hostPart = url == null ? "" : url.substring(url.indexOf("://") + 3);
            int slash = hostPart.indexOf("/");
            String host = slash < 0 ? hostPart : hostPart.substring(0, slash);

            // Locking stores the host, shows the closed lock and a toast; unlocking sets the host
            // to null and shows the open lock without a toast.
            switch (mode) {
                case 1:
                    if (!hostLocked1) {
                        lockButton1.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot1 = host;
                        hostLocked1 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton1.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot1 = null;
                        hostLocked1 = false;
                    }
                    break;
                case 2:
                    if (!hostLocked2) {
                        lockButton2.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot2 = host;
                        hostLocked2 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton2.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot2 = null;
                        hostLocked2 = false;
                    }
                    break;
                case 3:
                    if (!hostLocked3) {
                        lockButton3.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot3 = host;
                        hostLocked3 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton3.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot3 = null;
                        hostLocked3 = false;
                    }
                    break;
                case 4:
                    if (!hostLocked4) {
                        lockButton4.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot4 = host;
                        hostLocked4 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton4.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot4 = null;
                        hostLocked4 = false;
                    }
                    break;
                case 5:
                    if (!hostLocked5) {
                        lockButton5.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot5 = host;
                        hostLocked5 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton5.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot5 = null;
                        hostLocked5 = false;
                    }
                    break;
                case 6:
                    if (!hostLocked6) {
                        lockButton6.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot6 = host;
                        hostLocked6 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton6.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot6 = null;
                        hostLocked6 = false;
                    }
                    break;
                case 7:
                    if (!hostLocked7) {
                        lockButton7.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot7 = host;
                        hostLocked7 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton7.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot7 = null;
                        hostLocked7 = false;
                    }
                    break;
                case 8:
                    if (!hostLocked8) {
                        lockButton8.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot8 = host;
                        hostLocked8 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton8.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot8 = null;
                        hostLocked8 = false;
                    }
                    break;
                case 9:
                    if (!hostLocked9) {
                        lockButton9.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot9 = host;
                        hostLocked9 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton9.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot9 = null;
                        hostLocked9 = false;
                    }
                    break;
                case 10:
                    if (!hostLocked10) {
                        lockButton10.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot10 = host;
                        hostLocked10 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton10.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot10 = null;
                        hostLocked10 = false;
                    }
                    break;
            }

        } }

    /**
     * Works only while a pane is focused. With both menus closed it opens the edit menu; with the
     * pane menu open it only closes that menu and leaves the edit menu closed; with the edit menu
     * open it closes it. It returns true even when nothing happened, so a long press never also
     * fires the plus button's click.
     */
    public class FabMenuLongClickListener implements View.OnLongClickListener{
        public boolean onLongClick(View v) {
            if (modeActive1 || modeActive2 || modeActive3 || modeActive4 || modeActive5 || modeActive6 || modeActive7 || modeActive8 || modeActive9 || modeActive10) {
                if (!editMenuOpen) {
                    if (!fabMenuOpen) {
                        actionButtonBack.startAnimation(openAnimation);
                        actionButtonGoDown.startAnimation(openAnimation);
                        actionButtonGoUp.startAnimation(openAnimation);
                        actionButtonBookmark.startAnimation(openAnimation);
                        actionButtonReload.startAnimation(openAnimation);

                        actionButtonBack.setClickable(true);
                        actionButtonGoUp.setClickable(true);
                        actionButtonGoDown.setClickable(true);
                        actionButtonReload.setClickable(true);
                        actionButtonBookmark.setClickable(true);

                        editMenuOpen = true;
                    } else {
                        actionButton1.startAnimation(closeAnimation);
                        actionButton2.startAnimation(closeAnimation);
                        actionButton3.startAnimation(closeAnimation);
                        actionButton4.startAnimation(closeAnimation);
                        actionButton5.startAnimation(closeAnimation);
                        actionButton6.startAnimation(closeAnimation);
                        actionButton7.startAnimation(closeAnimation);
                        actionButton8.startAnimation(closeAnimation);
                        actionButton9.startAnimation(closeAnimation);
                        actionButton10.startAnimation(closeAnimation);

                        actionButtonReloadAll.startAnimation(closeAnimation);
                        actionButtonBroadcast.startAnimation(closeAnimation);

                        actionButtonPlus.startAnimation(plusCloseAnimation);

                        actionButton1.setClickable(false);
                        actionButton2.setClickable(false);
                        actionButton3.setClickable(false);
                        actionButton4.setClickable(false);
                        actionButton5.setClickable(false);
                        actionButton6.setClickable(false);
                        actionButton7.setClickable(false);
                        actionButton8.setClickable(false);
                        actionButton9.setClickable(false);
                        actionButton10.setClickable(false);
                        actionButtonReloadAll.setClickable(false);
                        actionButtonBroadcast.setClickable(false);

                        fabMenuOpen = false;


                    }

                } else {

                    actionButtonBack.startAnimation(closeAnimation);
                    actionButtonGoDown.startAnimation(closeAnimation);
                    actionButtonGoUp.startAnimation(closeAnimation);
                    actionButtonReload.startAnimation(closeAnimation);
                    actionButtonBookmark.startAnimation(closeAnimation);
                    actionButtonBack.setClickable(false);
                    actionButtonGoUp.setClickable(false);
                    actionButtonGoDown.setClickable(false);
                    actionButtonReload.setClickable(false);
                    actionButtonBookmark.setClickable(false);
                    editMenuOpen = false;

                }
            }
            return true;
        }
    }

    /**
     * Loads a URL bar's text into its pane when the keyboard's Go action fires, then hides the
     * keyboard.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener{
        public WebView targetView;
        public UrlEditorActionListener(WebView targetView){
            super();
            this.targetView = targetView;
        }
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event){
            // Only IME_ACTION_GO loads. The method returns true for every action, so other
            // actions, such as the unspecified id a hardware Enter key produces, are consumed
            // without loading.
            if(actionId == EditorInfo.IME_ACTION_GO){
                String userInput = view.getText().toString();
                // The raw text goes through urlResolver.resolve, and only its result is loaded.
                String resolved = urlResolver.resolve(userInput);

                targetView.loadUrl(resolved);

                InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return true;
        }
    }

}
