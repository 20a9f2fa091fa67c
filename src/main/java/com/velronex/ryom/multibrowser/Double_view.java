/*
 * Runs a two-pane browser in which two WebViews load side by side, each with its own URL bar,
 * progress bar, lock, image-block and desktop-mode toggles. Activity-wide switches cover
 * auto-reload, dark mode, private mode, the image filter and keeping the screen on. onCreate reads
 * saved settings, wires every listener and web client, and chooses the start pages; onResume
 * re-reads the settings and registers a Wi-Fi callback, and onPause unregisters it and stores the
 * blocked-ad total. The flags editBar1flag and editBar2flag decide which pane is active for the
 * back key, volume scrolling, bookmarks and returned URLs.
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
import android.content.res.ColorStateList;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.browser.BroadcastClickListener;
import app.browser.BrowserDatabaseHelper;
import app.browser.ClearHistoryDialog;
import app.browser.ConnectedRunnable;
import app.browser.DoubleBackClickListener;
import app.browser.DoubleChromeClient;
import app.browser.DoubleProgressClient;
import app.browser.DoubleReloadClickListener;
import app.browser.DoubleViewFirstProgressClient;
import app.browser.DoubleViewNoWifiTask;
import app.browser.DoubleViewPageDownListener;
import app.browser.DoubleViewPageUpListener;
import app.browser.DoubleWebClient;
import app.browser.DoubleWebClient2;
import app.browser.DoubleWebClient3;
import app.browser.DoubleWebViewClient;
import app.browser.HistoryDateProvider;
import app.browser.PanelToggleListener;
import app.browser.PrivacyModeController;
import app.browser.ProgressChromeClient;
import app.browser.UrlResolver;
import app.util.WebUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Nearly every field is public, and the app.browser listeners and clients are built with this
 * activity as an argument. Renaming or re-typing a field can therefore affect code in those
 * classes, not only this one.
 */
public class Double_view extends AppCompatActivity {

    public static final int defaultCode = 0;
    public Tracker tracker;
    /**
     * The first pane. Pane numbering 1 and 2 runs through viewNum, side and type arguments and the
     * preference keys URL_1 and URL_2.
     */
    public WebView webView1;
    public WebView  webView2;
    /**
     * Set and cleared by showEdittoolbar, hideEdittoolbar and the pane-selection buttons. In the
     * shown paths at most one of the pair is true at a time. getViewMode and getActiveWebView test
     * editBar1flag first, so pane 1 would win if both were set.
     */
    public boolean editBar1flag = false;
    public boolean editBar2flag = false;
    public EditText urlEdit1;
    public EditText urlEdit2;
    /**
     * actionButton1 and actionButton3 select the edit bar of pane 1 and pane 2. Their tint marks
     * which pane is selected.
     */
    public FloatingActionButton actionButton1;
    public FloatingActionButton actionButton3;
    /**
     * A tap toggles the first fan of buttons through actionButtonPlus: the two pane selectors,
     * reload-all and broadcast. A long press toggles the second fan through FabLongClickListener.
     */
    public FloatingActionButton actionplus;
    public FloatingActionButton actionbutton_broadcast;
    public FloatingActionButton actionbutton_reload_all;
    public FloatingActionButton actionButton_back;
    public FloatingActionButton actionButton_goup;
    public FloatingActionButton actionButton_godown;
    public FloatingActionButton actionButton_reload;
    public FloatingActionButton actionButton_bookmark;
    public Animation fab_open;
    public Animation fab_close;
    public Animation rotationplus;
    public Animation rotationtoz;
    public Animation rotation_360_view;
    public Animation zoom;
    /**
     * webClient1 and webClient2 form one pair and imageFilterClient1 and imageFilterClient2
     * another. onCreate installs one pair, chosen by the saved ImageFilter flag, and the
     * image_filter menu item swaps the pairs at runtime.
     */
    public WebViewClient webClient1;
    public WebViewClient webClient2;
    public WebViewClient imageFilterClient1;
    public WebViewClient imageFilterClient2;
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    /**
     * Set by LockButton_1. While a pane is locked, its blockedHost field holds the host cut from
     * the URL it showed at that moment; unlocking sets the host back to null.
     */
    public boolean lockState1;
    public boolean lockState2 = false;
    public String blockedHost1;
    public String blockedHost2;
    /**
     * Set by mTouch to the pane the user last touched, and read by the swipe handler to pick which
     * pane goes back or forward. It stays null until the first touch.
     */
    public WebView lastclick_view;
    /**
     * Loaded from the twofinger and swip preferences in onCreate and again in onResume, so a
     * change made in a settings screen applies on return.
     */
    public boolean twofingerflag;
    public boolean swipflag;
    /**
     * fab_action is true while the first fan is open. fab_ex_action is true while the second fan,
     * opened by a long press, is open.
     */
    public boolean fab_action = false;
    public boolean fab_ex_action = false;
    public boolean autoReloadFlag = false;
    public boolean sleepAllowed = true;
    public boolean imagefilterFlag = false;
    /**
     * Created as a daemon timer in onCreate. A cancelled java.util.Timer cannot accept new tasks,
     * so stopping auto-reload replaces it with a new instance.
     */
    public Timer mTimer = null;
    /**
     * Built during field initialisation, so it binds to the looper of the thread that constructs
     * the activity, which is the main thread. Timer tasks post through it to reach the WebViews.
     */
    public Handler mHandler = new Handler();
    /**
     * The auto-reload delay and period in milliseconds. Each time auto-reload is switched on, it
     * is overwritten from auto_reload_duration in the URL preferences, with a default of 30000.
     */
    public long mTimerSec = 10000L;
    public TextView wifiStatus;
    public boolean imageBlocked1;
    public boolean imageBlocked2 = false;
    public Uri filterImageUri;
    /**
     * Per-load flags (pane 2's plain client has its own) and history switches the web clients
     * read.
     */
    public boolean historySaved, pageRecorded, historySaved2, historyDisabled, historyPaused, historyOff, skipHistory;
    public boolean navi = false;
    public boolean box = false;
    /**
     * Direction of the last fling: 1 for a leftward fling, which goes forward, and 0 for a
     * rightward fling, which goes back.
     */
    public int swip;
    public ConnectivityManager connectivityManager;
    public DoubleViewStatus networkCallback;
    /**
     * Count for this session only. onPause adds it to the per-day total and then resets it to
     * zero.
     */
    public int blockedAdCount;
    public ImageView Imageblock_1;
    public ImageView Imageblock_2;
    /**
     * Desktop-mode state for each pane, flipped by PcModeListener.
     */
    public boolean pc_1;
    public boolean pc_2 = false;
    public ImageButton openhistory_1;
    public ImageButton openhistory_2;
    /**
     * The URL preferences file holds URL_1 to URL_4, lastview, ImageFilter, auto_reload_duration
     * and imageuri. editor is the single editor used for all of these writes.
     */
    public SharedPreferences pref;
    public ImageView vew_num_2;
    public ImageView vew_num_1;
    public SharedPreferences.Editor editor;
    public UrlResolver urlBuilder;
    /**
     * Read from the adblock preferences in onCreate and again in onResume.
     */
    public boolean adblockEnabled1;
    public boolean adblockEnabled2;
    public SharedPreferences.Editor adNumberEditor;
    public SharedPreferences.Editor date_editor;
    public SharedPreferences adBlockPreferences;
    public SharedPreferences adBlockCounterPreferences;
    public SharedPreferences dateCounterPreferences;
    public SharedPreferences settingsPreferences;
    /**
     * scroll makes the volume keys page the web content. scroll_bar additionally pages both panes
     * together while no edit bar is open.
     */
    public boolean scroll;
    public boolean scroll_bar;
    public SharedPreferences dark_mode_pref;
    public SharedPreferences.Editor darkmode_editor;
    public boolean dark_mode = false;
    public boolean privatemode;
    public SharedPreferences private_mode;
    public SharedPreferences.Editor private_mode_editor;
    public SharedPreferences twoFingerPrefs;
    public SharedPreferences swipe_setting;
    public LinearLayout edittoolbar_1;
    public ImageButton clearbutton_2;
    public LinearLayout edittoolbar_2;
    public ImageButton clearbutton_1;
    public ImageButton lockbutton_1;
    public ImageButton lockbutton_2;
    public FrameLayout frameView2;
    public GestureDetector swipEvent;
    public int mFingerId;
    public double_view_Swip mSwipListener;

    /**
     * One listener serves both panes and tells them apart by comparing the view. It returns false
     * except in one case, so the WebView still handles its own scrolling and zooming; the
     * exception is a second finger landing while the two-finger switch is on, which is consumed.
     */
    public final View.OnTouchListener mTouch=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Recording the pane comes before the gesture detector runs, so a fling from this same
            // event sequence already sees the right lastclick_view.
            if(v==webView1){
                lastclick_view=webView1;
            }if(v==webView2){
                lastclick_view=webView2;
            }

            // Every event reaches the detector, including the one consumed below, so flings are
            // tracked whether or not the two-finger gesture fires.
            swipEvent.onTouchEvent(event);
            // getPointerId(0) is the id of the pointer at index 0, and findPointerIndex maps that
            // id back, so mPointerIndex is 0 here.
            mFingerId = event.getPointerId(0);
            int mPointerIndex = event.findPointerIndex(mFingerId);
            float mX = event.getX(mPointerIndex);
            float mY = event.getY(mPointerIndex);
            if(twofingerflag){
                switch (event.getActionMasked()){
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Only the moment a second pointer goes down counts. A third finger gives
                        // a pointer count of 3 and falls through to return false.
                        if (event.getPointerCount() == 2) {
                            if(v==webView1){
                                // A non-zero view mode means an edit bar is open on either pane. A
                                // two-finger tap on pane 1 then closes that bar even if it belongs
                                // to pane 2, because hideEdittoolbar clears both flags. Unlike the
                                // selector buttons, this path does not toggle the first fan.
                                if(getViewMode()!=0){
                                    hideEdittoolbar();
                                    actionButton1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_not_selected)));
                                }else{
                                    showEdittoolbar(1);
                                    actionButton1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_selected)));
                                    actionButton3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_not_selected)));
                                }
                            }
                            if(v==webView2){
                                if(getViewMode() !=0){
                                    hideEdittoolbar();
                                    actionButton3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_not_selected)));
                                }else{
                                    showEdittoolbar(2);
                                    actionButton3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_selected)));
                                    actionButton1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_not_selected)));
                                }
                            }
                            return true;
                        }
                }
            }

            return false;
        }
    };

    /**
     * Only horizontal travel between the down event and the final event is measured; velocity and
     * vertical movement are ignored. For example, a down event at x=700 and an up event at x=100
     * gives -600, which is at most -500, so swip becomes 1 and the pane goes forward. A travel of
     * 400 pixels either way returns false.
     */
    public final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener () {

        @Override
        public boolean onFling(MotionEvent firstEvent, MotionEvent lastEvent, float velocityX, float velocityY) {
            if (lastEvent.getX() - firstEvent.getX() <= -500) {
                swip = 1;
                mSwipListener.onSwipe();
                return true;
            }
            if (lastEvent.getX() - firstEvent.getX() >= 500) {
                swip = 0;
                mSwipListener.onSwipe();
                return true;
            }
            return false;
        }
    };

    public interface double_view_Swip{
        void onSwipe();
    }

    /**
     * Does nothing unless the swipe preference is on. The target is lastclick_view, which mTouch
     * sets before the detector sees the event. The canGoBack and canGoForward checks turn a swipe
     * at either end of the history into a no-op.
     */
    public final double_view_Swip two_window_swip = new double_view_Swip () {
        @Override
        public void onSwipe() {
            if(swipflag){
                if(swip == 0) {
                    if(lastclick_view.canGoBack()){
                        lastclick_view.goBack();
                    }
                }
                if(swip == 1){
                    if(lastclick_view.canGoForward()){
                        lastclick_view.goForward();
                    }
                }
            }
        }
    };

    public Double_view() {
        new GestureDetector.SimpleOnGestureListener () {

            @Override
            public boolean onDoubleTap (MotionEvent e) {
                Log.d ( "tap", "onDoubleTap: " );
                return super.onDoubleTap ( e );
            }
        };
    }

    /**
     * Reads the purchase flag for the given key from the MyPref preferences of the application
     * context, opened with mode 0, which is MODE_PRIVATE. A key that was never written reads as
     * false.
     */
    public final boolean isPurchased(String key) {
        return getApplicationContext().getSharedPreferences("MyPref", 0).getBoolean(key, false);
    }

    /**
     * The order of steps matters. Views are looked up before listeners are attached, both client
     * pairs are built before one pair is installed, and the dark-mode settings are applied last,
     * followed by a reload of both panes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.double_view);
        wifiStatus = (TextView) findViewById(R.id.wifi_bar);
        adBlockPreferences = getSharedPreferences("adblock", MODE_PRIVATE);
        adblockEnabled1 = adBlockPreferences.getBoolean("view_1_isadblock", false);
        adblockEnabled2 = adBlockPreferences.getBoolean("view_2_isadblock", false);
        adBlockCounterPreferences = getSharedPreferences("adnumber", MODE_PRIVATE);
        adNumberEditor = adBlockCounterPreferences.edit();
        dateCounterPreferences = getSharedPreferences("adcountday", MODE_PRIVATE);
        date_editor = dateCounterPreferences.edit();
        settingsPreferences = getSharedPreferences("scroll", MODE_PRIVATE);
        scroll = settingsPreferences.getBoolean("scroll", false);
        scroll_bar = settingsPreferences.getBoolean("scroll_sync", false);
        dark_mode_pref = getSharedPreferences("Isdark_mode", MODE_PRIVATE);
        dark_mode = dark_mode_pref.getBoolean("Isdark_mode", false);
        darkmode_editor = dark_mode_pref.edit();
        private_mode = getSharedPreferences("Isprivate_mode", MODE_PRIVATE);
        privatemode = private_mode.getBoolean("Isprivate_mode", false);
        private_mode_editor = private_mode.edit();
        PrivacyModeController privacyModeController = new PrivacyModeController();
        // The screen name is set on the tracker before the screen-view hit is sent, so the hit
        // carries that name.
        tracker = ((AnalyticsApplication) getApplication()).getTracker();
        tracker.set("&cd", "double_view");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        dark_mode_pref = getSharedPreferences("Isdark_mode", MODE_PRIVATE);
        dark_mode = dark_mode_pref.getBoolean("Isdark_mode", false);
        twoFingerPrefs = getSharedPreferences("twofinger", MODE_PRIVATE);
        twofingerflag = twoFingerPrefs.getBoolean("twofinger", false);
        swipe_setting = getSharedPreferences("swip", MODE_PRIVATE);
        swipflag = swipe_setting.getBoolean("swip", false);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Opening or closing the drawer invalidates the options menu, so onCreateOptionsMenu
            // rebuilds it and re-applies the check states from the current fields.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    Double_view.this.supportInvalidateOptionsMenu();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    Double_view.this.supportInvalidateOptionsMenu();
                }
            };
            toggle.setDrawerIndicatorEnabled(true);
            drawerLayout.setDrawerListener(toggle);
            // syncState aligns the hamburger indicator with the drawer's current open or closed
            // state.
            toggle.syncState();
        }
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_header);
        // Navigation menu items are addressed by position, with items 4 and 5 getting the unlocked
        // icon when purchased. Reordering the menu resource changes which items these lines touch.
        if (isPurchased("multiveiwbrowser_decuple")) {
            navigationView.getMenu().getItem(4).setIcon(R.drawable.view2);
        }
        if (isPurchased("multiveiwbrowser_vigintuple")) {
            navigationView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        // Every path returns false, so the drawer never marks an item as selected. Switching to
        // another layout, such as quad, sextuple, single, triple, or a purchased decuple or
        // vigintuple, starts that activity and finishes this one. Other items open a screen on top
        // of this one, and an unpurchased layout opens the purchase screen instead.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                boolean decuplePurchased = isPurchased("multiveiwbrowser_decuple");
                boolean vigintuplePurchased = isPurchased("multiveiwbrowser_vigintuple");
                Intent intent;
                switch (item.getItemId()) {
                    case R.id.menu_about:
                        intent = new Intent(Double_view.this, About.class);
                        break;
                    case R.id.menu_adblocksetting:
                        intent = new Intent(Double_view.this, adblocksetting.class);
                        break;
                    case R.id.menu_auto_reload_setting:
                        intent = new Intent(Double_view.this, Auto_Reload_intervals_setting.class);
                        break;
                    case R.id.menu_decuple:
                        if (decuplePurchased) {
                            startActivity(new Intent(Double_view.this, Decuple_view.class));
                            finish();
                            return false;
                        }
                        intent = new Intent(Double_view.this, Purchase_premiam.class);
                        break;
                    case R.id.menu_detail:
                        intent = new Intent(Double_view.this, Detail_Setting.class);
                        break;
                    case R.id.menu_image_filterchange: {
                        Intent pickIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        pickIntent.setType("image/*");
                        // Request code 1000 is matched in onActivityResult, which stores the
                        // picked image URI. ACTION_OPEN_DOCUMENT returns a URI that
                        // onActivityResult can ask to keep permission for.
                        startActivityForResult(pickIntent, 1000);
                        return false;
                    }
                    case R.id.menu_pattern: {
                        //GA
                        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder();
                        event.set("&ec", "move");
                        event.set("&ea", "double to patternmenu");
                        tracker.send(event.build());
                        //GA
                        intent = new Intent(Double_view.this, pattern_menu.class);
                        break;
                    }
                    case R.id.menu_premium:
                        intent = new Intent(Double_view.this, Purchase_premiam.class);
                        break;
                    case R.id.menu_quad:
                        startActivity(new Intent(Double_view.this, MainActivity.class));
                        finish();
                        return false;
                    case R.id.menu_sextuple:
                        startActivity(new Intent(Double_view.this, Sextuple_view.class));
                        finish();
                        return false;
                    case R.id.menu_share: {
                        //GA
                        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder();
                        event.set("&ec", "move");
                        event.set("&ea", "share");
                        tracker.send(event.build());
                        //GA
                        String shareUrl = getResources().getString(R.string.share_URL);
                        String shareTitle = getResources().getString(R.string.share_title);
                        String shareText = shareTitle + " " + shareUrl + "  " + getResources().getString(R.string.share_context);
                        Context context = Double_view.this;
                        Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        // Find the activity behind the context to name it as the caller
                        Context baseContext = context;
                        Activity activity = null;
                        while (baseContext instanceof ContextWrapper) {
                            if (baseContext instanceof Activity) {
                                activity = (Activity) baseContext;
                                break;
                            }
                            baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        }
                        if (activity != null) {
                            ComponentName componentName = activity.getComponentName();
                            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                        }
                        CharSequence chooserTitle = context.getText(R.string.share);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) shareText);
                        shareIntent.setType("text/plain");
                        // Uri.parse returns a non-null Uri for any non-null string. So streams
                        // always holds exactly one element, and the single-stream branch below
                        // adds EXTRA_STREAM, a ClipData and the read grant.
                        Uri imageUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689474");
                        ArrayList<Uri> streams;
                        if (imageUri != null) {
                            streams = new ArrayList<>();
                            streams.add(imageUri);
                        } else {
                            streams = null;
                        }
                        // Zero streams strips any stream extras and the read grant. One stream
                        // uses ACTION_SEND with that stream. More than one switches to
                        // ACTION_SEND_MULTIPLE with the whole list.
                        if (streams == null || streams.size() <= 1) {
                            shareIntent.setAction(Intent.ACTION_SEND);
                            if (streams == null || streams.isEmpty()) {
                                shareIntent.removeExtra(Intent.EXTRA_STREAM);
                                shareIntent.setClipData(null);
                                shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                shareIntent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
                                shareIntent.setClipData(ClipData.newRawUri(null, streams.get(0)));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                        } else {
                            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
                            shareIntent.setClipData(ClipData.newRawUri(null, streams.get(0)));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        context.startActivity(Intent.createChooser(shareIntent, chooserTitle));
                        return false;
                    }
                    case R.id.menu_single:
                        startActivity(new Intent(Double_view.this, Single_view.class));
                        finish();
                        return false;
                    case R.id.menu_triple:
                        startActivity(new Intent(Double_view.this, Triple_view.class));
                        finish();
                        return false;
                    case R.id.menu_tutorial: {
                        //GA
                        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder();
                        event.set("&ec", "move");
                        event.set("&ea", "tutorial");
                        tracker.send(event.build());
                        //GA
                        intent = new Intent(Double_view.this, HowToFragmentActivity.class);
                        break;
                    }
                    case R.id.menu_vigintuple:
                        if (vigintuplePurchased) {
                            startActivity(new Intent(Double_view.this, Vigintuple_view.class));
                            finish();
                            return false;
                        }
                        intent = new Intent(Double_view.this, Purchase_premiam.class);
                        break;
                    default:
                        return false;
                }
                // Reached only through a break. Cases that switch layouts or launch something
                // themselves return before this line.
                startActivity(intent);
                return false;
            }
        });
        webView1 = (WebView) findViewById(R.id.webview1);
        webView2 = (WebView) findViewById(R.id.webview2);
        edittoolbar_1 = (LinearLayout) findViewById(R.id.webview_1_editbar);
        edittoolbar_2 = (LinearLayout) findViewById(R.id.webview_2_editbar);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);
        urlEdit1 = (EditText) findViewById(R.id.editText_1);
        urlEdit2 = (EditText) findViewById(R.id.editText_2);
        lockbutton_1 = (ImageButton) findViewById(R.id.lock_btn_1);
        lockbutton_2 = (ImageButton) findViewById(R.id.lock_btn_2);
        actionplus = (FloatingActionButton) findViewById(R.id.actionbutton_plus);
        actionButton1 = (FloatingActionButton) findViewById(R.id.actionbutton_1);
        actionButton3 = (FloatingActionButton) findViewById(R.id.actionbutton_3);
        actionbutton_broadcast = (FloatingActionButton) findViewById(R.id.actionbutton_broadcast);
        actionbutton_reload_all = (FloatingActionButton) findViewById(R.id.actionbutton_reload_all);
        actionButton_back = (FloatingActionButton) findViewById(R.id.actionbutton_back);
        actionButton_goup = (FloatingActionButton) findViewById(R.id.action_go_up);
        actionButton_godown = (FloatingActionButton) findViewById(R.id.action_go_down);
        actionButton_reload = (FloatingActionButton) findViewById(R.id.actionbutton_reload);
        actionButton_bookmark = (FloatingActionButton) findViewById(R.id.actionbutton_bookmark);
        fab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        rotationplus = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_plus);
        rotationtoz = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_anti_plus);
        rotation_360_view = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_360);
        clearbutton_1 = (ImageButton) findViewById(R.id.url_clear_button_1);
        clearbutton_2 = (ImageButton) findViewById(R.id.url_clear_button_2);
        ImageButton clearbutton_3 = (ImageButton) findViewById(R.id.url_clear_button_3);
        ImageButton clearbutton_4 = (ImageButton) findViewById(R.id.url_clear_button_4);
        vew_num_1 = (ImageView) findViewById(R.id.view_number_1);
        vew_num_2 = (ImageView) findViewById(R.id.view_number_2);
        pref = getSharedPreferences("URL", MODE_PRIVATE);
        editor = pref.edit();
        urlBuilder = new UrlResolver();
        mTimer = new Timer(true);
        getResources();
        imagefilterFlag = pref.getBoolean("ImageFilter", false);
        Imageblock_1 = (ImageView) findViewById(R.id.imageblock_1);
        Imageblock_2 = (ImageView) findViewById(R.id.imageblock_2);
        openhistory_1 = (ImageButton) findViewById(R.id.history_button_1);
        openhistory_2 = (ImageButton) findViewById(R.id.history_button_2);
        frameView2 = (FrameLayout) findViewById(R.id.fl_view2);
        // Both panes share one touch listener, which tells them apart by the view it is handed.
        webView1.setOnTouchListener(mTouch);
        webView2.setOnTouchListener(mTouch);
        swipEvent = new GestureDetector(this, gestureListener);
        mSwipListener = two_window_swip;
        webView1.setWebChromeClient(new DoubleViewFirstProgressClient(this));
        webView2.setWebChromeClient(new DoubleProgressClient(this));
        // The pane number given here is not what picks the pane. PcModeListener and
        // ImageBlockListener check the id of the clicked icon, and PcModeListener uses the number
        // only to choose the mobile-mode icon.
        vew_num_1.setOnClickListener(new PcModeListener(webView1, 1));
        vew_num_2.setOnClickListener(new PcModeListener(webView2, 2));
        actionplus.setOnClickListener(new PanelToggleListener(this));
        actionplus.setOnLongClickListener(new FabLongClickListener());
        // The pane selectors are wired through setClickListener, which also rebinds both URL
        // fields' editor listeners.
        setClickListener(actionButton1, 1);
        setClickListener(actionButton3, 2);
        actionbutton_reload_all.setOnClickListener(new DoubleReloadClickListener.All(this));
        actionbutton_broadcast.setOnClickListener(new BroadcastClickListener(this));
        clearbutton_1.setOnClickListener(new ClearText1(urlEdit1));
        clearbutton_2.setOnClickListener(new ClearText1(urlEdit2));
        actionButton_reload.setOnClickListener(new DoubleReloadClickListener(this));
        actionButton_back.setOnClickListener(new DoubleBackClickListener(this));
        actionButton_godown.setOnClickListener(new DoubleViewPageDownListener(this));
        actionButton_goup.setOnClickListener(new DoubleViewPageUpListener(this));
        actionButton_bookmark.setOnClickListener(new BookmarkListener());
        // The second argument decides which pane the lock reads its host from. The same number
        // picks which lockState and blockedHost pair is changed.
        lockbutton_1.setOnClickListener(new LockButton_1(urlEdit1, webView1, 1));
        lockbutton_2.setOnClickListener(new LockButton_1(urlEdit2, webView2, 2));
        Imageblock_1.setOnClickListener(new ImageBlockListener(webView1, 1));
        Imageblock_2.setOnClickListener(new ImageBlockListener(webView2, 2));
        openhistory_1.setOnClickListener(new HistoryClickListener());
        openhistory_2.setOnClickListener(new HistoryClickListener());
        webView1.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView1.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView2.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView2.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView1.getSettings().setBuiltInZoomControls(true);
        webView1.getSettings().setDisplayZoomControls(false);
        webView2.getSettings().setBuiltInZoomControls(true);
        webView2.getSettings().setDisplayZoomControls(false);
        // Both panes draw into hardware layers.
        webView1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Start-up source, in priority order: URLs passed in the intent (from another layout or a
        // saved pattern), then saved instance state, then the last URLs stored by updateProgress.
        // first.html is used when a key is missing.
        Intent intent = getIntent();
        if (intent.getStringExtra("targetURL_1") != null) {
            String targetUrl1 = intent.getStringExtra("targetURL_1");
            String targetUrl2 = intent.getStringExtra("targetURL_2");
            webView1.loadUrl(targetUrl1);
            webView2.loadUrl(targetUrl2);
        } else if (savedInstanceState != null) {
            // onRestoreInstanceState restores the same keys again after onStart, so a recreated
            // activity ends with the saved back-forward state.
            WebUtils.restoreWebState(savedInstanceState, webView1, "webView1_state");
            WebUtils.restoreWebState(savedInstanceState, webView2, "webView2_state");
        } else {
            webView1.loadUrl(pref.getString("URL_1", "file:///android_asset/first.html"));
            webView2.loadUrl(pref.getString("URL_2", "file:///android_asset/first.html"));
        }
        // Privacy mode is applied after the start loads are issued, to both panes together.
        if (privatemode) {
            privacyModeController.setPrivacyMode(webView1, true);
            privacyModeController.setPrivacyMode(webView2, true);
        }
        // lastview 2 records that the two-pane layout was the last one shown. commit writes
        // synchronously before onCreate continues.
        editor.putInt("lastview", 2);
        editor.commit();
        // Both web clients get the same date provider and the same map instance, so anything one
        // pane puts in the map is visible to the other.
        Map map = Collections.synchronizedMap(new HashMap<>());
        HistoryDateProvider dateProvider = new HistoryDateProvider();
        webClient1 = new DoubleWebClient2(this, dateProvider, map);
        webClient2 = new DoubleWebClient3(this, dateProvider, map);
        urlEdit1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlEdit2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        // The image-filter pair shares its own map, separate from the one the plain clients share.
        Map imageFilterMap = Collections.synchronizedMap(new HashMap<>());
        imageFilterClient1 = new DoubleWebClient(this, imageFilterMap);
        imageFilterClient2 = new DoubleWebViewClient(this, imageFilterMap);
        urlEdit1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlEdit2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        // Only one client pair is active at a time. The other pair stays built so the image_filter
        // menu item can swap pairs without rebuilding.
        if (imagefilterFlag) {
            webView1.setWebViewClient(imageFilterClient1);
            webView2.setWebViewClient(imageFilterClient2);
        } else {
            webView1.setWebViewClient(webClient1);
            webView2.setWebViewClient(webClient2);
        }
        // A WebView holds one chrome client, so these replace the progress clients set earlier.
        // Progress from here on goes to updateProgress.
        webView1.setWebChromeClient(new DoubleChromeClient(this));
        webView2.setWebChromeClient(new ProgressChromeClient(this));
        webView1.getSettings().setLoadWithOverviewMode(true);
        webView1.getSettings().setUseWideViewPort(true);
        // Pane 1 alone gets overview mode, a wide viewport and an initial scale of 10 percent.
        // Pane 2 keeps the defaults set above.
        webView1.setInitialScale(10);
        webView1.getSettings().setBuiltInZoomControls(true);
        webView1.getSettings().setDisplayZoomControls(false);
        zoom = AnimationUtils.loadAnimation(this, R.anim.zoomanim);
        webView1.getSettings().setJavaScriptEnabled(true);
        webView2.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings1 = webView1.getSettings();
        WebSettings webSettings2 = webView2.getSettings();
        // Dark mode sets the app-wide night mode and forces dark rendering in both panes,
        // preferring a page's own dark theme over darkening it. The reload makes already loaded
        // pages redraw with the new setting. The light branch turns force-dark off but leaves the
        // strategy as it was.
        if (dark_mode_pref.getBoolean("Isdark_mode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings1, WebSettingsCompat.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings2, WebSettingsCompat.FORCE_DARK_ON);
            }
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(webSettings1, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings2, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
            webView1.reload();
            webView2.reload();
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings1, WebSettingsCompat.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings2, WebSettingsCompat.FORCE_DARK_OFF);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainactivity, menu);
        // Options items are addressed by position in the mainactivity menu resource: 0 is tinted,
        // 2, 4 and 5 get check states, and 3 is hidden. Reordering that resource changes which
        // item each line affects.
        menu.getItem(2).setChecked(imagefilterFlag);
        menu.getItem(3).setVisible(false);
        menu.getItem(4).setChecked(dark_mode);
        menu.getItem(5).setChecked(privatemode);
        // When FORCE_DARK is not supported, the dark mode item is disabled and retitled instead
        // of hidden.
        if (!WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            menu.getItem(4).setEnabled(false);
            menu.getItem(4).setTitle(R.string.not_supported);
        }
        // With auto-reload off, the first item's icon is tinted white. With it on, the icon is
        // left as it is, keeping the tint set when auto-reload was started.
        if(!autoReloadFlag) {
            Drawable icon = menu.getItem ( 0 ).getIcon ();
            icon.setTint ( Color.WHITE );
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_reload: {
                // The rotation runs on the action-bar view for this item, looked up by the item's
                // id.
                View view_360 = findViewById(R.id.action_reload);
                view_360.startAnimation(rotation_360_view);
                //GA
                HitBuilders.EventBuilder event = new HitBuilders.EventBuilder();
                event.set("&ec", "AutoReload");
                event.set("&ea", "autoreload");
                this.tracker.send(event.build());
                //GA
                long storedInterval = 0;
                storedInterval = pref.getLong("auto_reload_duration",30000);
                mTimerSec = storedInterval;
                if(!autoReloadFlag){
                    // The timer thread does not touch the WebViews. It posts to mHandler, so both
                    // reloads run on the main thread, where WebView calls must be made.
                    mTimer.schedule ( new TimerTask () {

                        @Override
                        public void run() {
                            mHandler.post ( new Runnable () {
                                public void run() {
                                    webView1.reload ();
                                    webView2.reload ();

                                }
                            } );

                        }
                    }, mTimerSec, storedInterval );

                    autoReloadFlag = true;
                    item.getIcon().setTint(getResources().getColor(R.color.actionbutton_not_selected));
                    String time = "";
                    // Intervals of a minute or more show minutes and the remaining seconds. For
                    // 90000 ms, min is 1 and sec is toSeconds(90000 - 60000), which is 30, so the
                    // text is 1, Min, 30, Sec. For 45000 ms only 45 seconds is shown.
                    if (mTimerSec >= 60000 ) {
                        long min = TimeUnit.MILLISECONDS.toMinutes(mTimerSec);
                        long sec = TimeUnit.MILLISECONDS.toSeconds(mTimerSec - 60000 * min);
                        time += min + getResources().getString(R.string.Min);
                        time += sec + getResources().getString(R.string.Sec);
                    } else {
                        long sec = TimeUnit.MILLISECONDS.toSeconds(mTimerSec);
                        time += sec + getResources().getString(R.string.Sec);
                    }
                    Toast.makeText(this,getResources().getString(R.string.auto_reload_start) + "\n" + getResources().getString(R.string.intervals) + ": " + time
                            , Toast.LENGTH_SHORT ).show();
                }
                else{
                    // A cancelled Timer cannot be scheduled again, so a new one is created for the
                    // next start. The new timer is not a daemon.
                    mTimer.cancel ();
                    mTimer = new Timer (  );
                    autoReloadFlag = false;
                    item.getIcon().setTint(Color.WHITE);
                    Toast.makeText(this,R.string.auto_reload_stop, Toast.LENGTH_SHORT ).show();
                }
                return true;
            }
            // The preference and night mode change here, but the panes' force-dark settings are
            // only written in onCreate and onResume. Both panes are reloaded, and the case breaks
            // out to the superclass call at the end.
            case R.id.darkmode:
                if(dark_mode){
                    darkmode_editor.putBoolean ( "Isdark_mode",false );
                    darkmode_editor.commit ();
                    dark_mode=false;
                    item.setChecked(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }else{
                    darkmode_editor.putBoolean ( "Isdark_mode",true );
                    darkmode_editor.commit ();
                    dark_mode=true;
                    item.setChecked(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }
                webView1.reload ();
                webView2.reload ();
                break;
            case R.id.privatemode:
                // Flips the stored flag and applies the new privacy mode to both panes, then
                // reloads them so the change takes effect on the current pages.
                PrivacyModeController privacyModeController = new PrivacyModeController ( );
                if(privatemode){
                    private_mode_editor.putBoolean ( "Isprivate_mode",false );
                    private_mode_editor.commit ();
                    privatemode=false;
                    item.setChecked(false);
                    privacyModeController.setPrivacyMode( webView1,false );
                    privacyModeController.setPrivacyMode ( webView2,false );
                }else{
                    private_mode_editor.putBoolean ( "Isprivate_mode",true );
                    private_mode_editor.commit ();
                    privatemode=true;
                    item.setChecked(true);
                    privacyModeController.setPrivacyMode ( webView1,true );
                    privacyModeController.setPrivacyMode ( webView2,true );
                }
                webView1.reload ();
                webView2.reload ();
                break;
            // Swaps both panes to the other client pair and reloads them, so the next loads go
            // through the newly installed clients. The flag is persisted so onCreate installs the
            // same pair next time.
            case R.id.image_filter:
                    if(imagefilterFlag){
                        editor.putBoolean("ImageFilter",false);
                        editor.commit();
                        imagefilterFlag = false;
                        item.setChecked(false);
                        webView1.setWebViewClient(webClient1);
                        webView2.setWebViewClient(webClient2);
                    }else{
                        //GA
                        HitBuilders.EventBuilder filterEvent = new HitBuilders.EventBuilder();
                        filterEvent.set("&ec", "Imagefileter");
                        filterEvent.set("&ea", "imagefilter");
                        this.tracker.send(filterEvent.build());
                        //GA
                        editor.putBoolean("ImageFilter",true);
                        editor.commit();
                        imagefilterFlag = true;
                        item.setChecked(true);
                        webView1.setWebViewClient(imageFilterClient1);
                        webView2.setWebViewClient(imageFilterClient2);
                    }
                    webView1.reload();
                    webView2.reload();
                    return true;
            // The combined title joins both pane titles with "; ", for example Alpha and Beta give
            // "Alpha; Beta". viewnum 2 tells the save screen that two URL and title pairs are
            // attached.
            case R.id.save_pattern:
                String patternTitle = "";
                patternTitle = webView1.getTitle() + "; "+ webView2.getTitle();
                Intent it = new Intent(this,save_pattern.class);
                it.putExtra("title",patternTitle);
                it.putExtra("title1",webView1.getTitle());
                it.putExtra("title2",webView2.getTitle());
                it.putExtra("url1",webView1.getUrl());
                it.putExtra("url2",webView2.getUrl());
                it.putExtra("viewnum",2);
                startActivity(it);
                return true;
            case R.id.screenonoff:
                // sleepAllowed true means the keep-screen-on flag is not set. Tapping sets the flag
                // and flips sleepAllowed to false.
                if(sleepAllowed){
                    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    sleepAllowed = false;
                    item.setChecked(true);
                    Toast.makeText(this,R.string.sleep_off,Toast.LENGTH_SHORT).show();
                }else{
                    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    sleepAllowed = true;
                    item.setChecked(false);
                    Toast.makeText(this,R.string.sleep_on,Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
        }
        // Reached by the dark-mode and private-mode cases after their break, and by any item not
        // handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onStart whenever saved state exists, so the panes get their saved history even if
     * onCreate had loaded intent URLs.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        WebUtils.restoreWebState(savedInstanceState, webView1, "webView1_state");
        WebUtils.restoreWebState(savedInstanceState, webView2, "webView2_state");
    }

    /**
     * Each resume refreshes the Wi-Fi banner, registers a new network callback and re-reads the
     * settings that other screens may have changed.
     */
    @Override
    public void onResume() {
        super.onResume();
        connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Every network is checked. Networks whose NetworkInfo has gone null are skipped, and the
        // OR-assignment keeps a flag true once any Wi-Fi or mobile network reports connected.
        Network[] network = connectivityManager.getAllNetworks();
        boolean wifiavailable = false;
        boolean mobileavailable = false;
        for(Network network1 : network){
            NetworkInfo networkinfo = connectivityManager.getNetworkInfo(network1);
            if (networkinfo == null) {
                continue;
            }
            if(networkinfo.getType() == ConnectivityManager.TYPE_WIFI){
                wifiavailable |= networkinfo.isConnected();
            }
            if(networkinfo.getType() == ConnectivityManager.TYPE_MOBILE){
                mobileavailable |= networkinfo.isConnected();
            }
        }
        Log.d("NetworkStatusExample","Wifi connected: " + wifiavailable);
        Log.d("NetworkStatusExample","Mobile connected: " + mobileavailable);

        if(wifiavailable){
            this.wifiStatus.setText(R.string.Connected_to_wifi);
            this.wifiStatus.setBackgroundResource(R.drawable.wifi_transition);
        }else{
            this.wifiStatus.setText(R.string.No_connection_wifi);
            this.wifiStatus.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        }
        // Both banner backgrounds must be TransitionDrawables for this cast to succeed. The
        // transition cross-fades over 1500 ms.
        TransitionDrawable drawable = (TransitionDrawable)this.wifiStatus.getBackground();
        drawable.startTransition( 1500);

        // From API 24, a new callback is registered for unmetered Wi-Fi with internet. onPause
        // unregisters it under the same version check, which relies on each onResume being
        // followed by an onPause.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

            networkCallback = new DoubleViewStatus ( );
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability( NetworkCapabilities.NET_CAPABILITY_NOT_METERED).addCapability( NetworkCapabilities.NET_CAPABILITY_INTERNET )
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
            connectivityManager.registerNetworkCallback(request, networkCallback );
    }

        // The lock icons are redrawn from the fields, so they match the lock state after returning
        // from another screen.
        if(lockState1){
            this.lockbutton_1.setImageResource(R.drawable.ic_action_lock);
        }else{
            this.lockbutton_1.setImageResource(R.drawable.ic_action_lock_open);
        }
        if(lockState2){
            this.lockbutton_2.setImageResource(R.drawable.ic_action_lock);
        }else{
            this.lockbutton_2.setImageResource(R.drawable.ic_action_lock_open);
        }
        adblockEnabled1 = adBlockPreferences.getBoolean ( "view_1_isadblock",false );
        adblockEnabled2 = adBlockPreferences.getBoolean ( "view_2_isadblock",false );
        scroll = settingsPreferences.getBoolean ( "scroll",false );
        scroll_bar = settingsPreferences.getBoolean ( "scroll_sync",false );
        WebSettings webSettings1 = webView1.getSettings ();
        WebSettings webSettings2 = webView2.getSettings ();
        // Dark-mode settings are re-applied to both panes on every resume, without reloading them.
        if(dark_mode_pref.getBoolean ( "Isdark_mode",false )){
            dark_mode = true;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings1, WebSettingsCompat.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings2, WebSettingsCompat.FORCE_DARK_ON);
            }
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(webSettings1, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings2, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
        }else{
            dark_mode = false;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings1, WebSettingsCompat.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings2, WebSettingsCompat.FORCE_DARK_OFF);

            }
        }
        twofingerflag = twoFingerPrefs.getBoolean("twofinger",false);
        swipflag = swipe_setting.getBoolean ( "swip",false );
        }

        /**
         * Both loads are stopped and the network callback is released before the ad count is
         * stored.
         */
        @Override
        public void onPause() {
        super.onPause();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        webView1.stopLoading();
        webView2.stopLoading();
        int ad_count = 0;
        // The day key is the local date formatted as yyyy/MM/dd, and it is compared as a string
        // with the stored day.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy/MM/dd");
        Date now = new Date(System.currentTimeMillis());
        String strDate = sdfDate.format(now);
            // onPause folds this session's count (blockedAdCount) into a per-day total. If the
            // stored day is today, the session count is added: 12 stored plus 5 now gives 17. On a
            // new day the stored day is replaced and the total restarts at the session count.
            if(strDate.equals(dateCounterPreferences.getString("adcountday", ""))){
                ad_count = adBlockCounterPreferences.getInt("adnumber",0);
                ad_count += blockedAdCount;
                adNumberEditor.putInt("adnumber",ad_count);
            }else{
                date_editor.putString ("adcountday",strDate);
                date_editor.commit ();
                adNumberEditor.putInt("adnumber",blockedAdCount);
            }
            // The count is committed on both branches. Resetting the session count afterwards
            // keeps the same ads from being added again on the next pause.
            adNumberEditor.commit();
            blockedAdCount=0;
    }

    /**
     * The key names match the ones read back in onCreate and onRestoreInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WebUtils.saveWebState(outState, webView1, "webView1_state");
        WebUtils.saveWebState(outState, webView2, "webView2_state");
    }

    @Override
    public void onDestroy() {
        // Cancelling the current timer stops further reload posts once the activity is destroyed.
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // When auto history deletion is on, every row of the history table is deleted each time
        // the activity stops. The inner finally closes the database even if the delete throws, and
        // an SQLException from opening or deleting is swallowed.
        boolean autoDeleteEnabled = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE).getBoolean("Isauto_history_delete" , false);
        if (autoDeleteEnabled){
            try {
                BrowserDatabaseHelper helper = new BrowserDatabaseHelper ( this );
                SQLiteDatabase db = helper.getWritableDatabase ( );
                try {
                    db.execSQL ( "delete from history" );
                } finally {
                    db.close ( );
                }
            } catch (SQLException e) {
            }
        }
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        WebView webView = getActiveWebView ( );

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                // With scroll on and sync off, only the active pane pages. With both on, both
                // panes page together while no edit bar is open, and only the active pane pages
                // otherwise. With scroll off, the key falls through to the default handling.
                // pageUp and pageDown with false move by half a page rather than jumping to the
                // end.
                case KeyEvent.KEYCODE_VOLUME_UP:
                    if (scroll && !scroll_bar) {
                        getActiveWebView ( ).pageUp( false );
                        return true;
                    }else if(scroll && scroll_bar) {
                        if(getViewMode ( ) == 0){
                            webView1.pageUp(false);
                            webView2.pageUp(false);
                            return true;
                        }else{
                            getActiveWebView ( ).pageUp( false );
                            return true;
                        }
                    }else{
                        return super.onKeyDown(keyCode, event);
                    }
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    if (scroll && !scroll_bar) {
                        getActiveWebView ( ).pageDown( false );
                        return true;
                    }else if(scroll && scroll_bar) {
                        if(getViewMode ( ) == 0){
                            webView1.pageDown(false);
                            webView2.pageDown(false);
                            return true;
                        }else{
                            getActiveWebView ( ).pageDown( false );
                            return true;
                        }
                    }else{
                        return super.onKeyDown(keyCode, event);
                    }
                // Back navigates only when an edit bar is open and the active pane has history. In
                // every other case it shows the clear-history dialog, passing the auto-delete
                // setting. Returning true means the back key never finishes the activity directly.
                case KeyEvent.KEYCODE_BACK:
                    if (webView != null && webView.canGoBack() && (editBar1flag || editBar2flag)) {
                        webView.goBack();
                    } else {
                        SharedPreferences autoDeletePrefs = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE);
                        boolean autoDeleteEnabled = autoDeletePrefs.getBoolean("Isauto_history_delete", false);
                        String dialog_title = getResources().getString(R.string.dialog_title);
                        String dialog_message = getResources().getString(R.string.dialog_message);
                        String ok_text = getResources().getString(R.string.dialog_ok);
                        ClearHistoryDialog clearHistoryDialog = new ClearHistoryDialog(this, dialog_title, dialog_message, ok_text, autoDeleteEnabled);
                        clearHistoryDialog.showDialog();
                    }
                    return true;

                default:
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Connectivity callbacks do not arrive on the main thread, so each handler posts its runnable
     * to the main looper. doubleView gives those runnables, which receive this callback, a way
     * back to the activity.
     */
    public class DoubleViewStatus extends ConnectivityManager.NetworkCallback {
        public final Double_view doubleView = Double_view.this;

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e ( "ContentValues","reconnect" );

            Handler mainHandler = new Handler(Looper.getMainLooper());

            try {
                // Any capability change on a matching Wi-Fi network posts a ConnectedRunnable, so
                // it can run several times for one connection.
                Runnable myRunnable = new ConnectedRunnable ( this  );
                mainHandler.post(myRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLost(Network network) {
            Log.e ( "ContentValues", "No Connection to Wi-Fi" );
            Handler mainHandler = new Handler(Looper.getMainLooper());

            try {
                Runnable myRunnable = new DoubleViewNoWifiTask ( this );
                mainHandler.post(myRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Pane 1 is returned when its edit bar is open or when neither bar is open. Pane 2 is returned
     * only when its flag is set and pane 1's is not. For example, with both flags false the result
     * is webView1.
     */
    public WebView getActiveWebView() {
        WebView mainwebView = webView1;
        if (editBar1flag) {

        }else if (editBar2flag){
            mainwebView = webView2;
        }
        return mainwebView;
    }

    /**
     * The two checks are independent. Any successful result that carries targetURL loads that URL
     * into the active pane, whatever the request code. Request code 1000 also stores the picked
     * image. The API 19 target matches takePersistableUriPermission.
     */
    @Override
    @TargetApi(19)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result that carries targetURL is loaded into the active pane; this is how
        // the history and bookmark screens send a page back.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("targetURL") != null){

         String myURL = data.getStringExtra("targetURL");
         WebView activeWebView = getActiveWebView ( );

         activeWebView.loadUrl(myURL);
        }
        if (requestCode == 1000) {

            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    // Masking keeps only the read-grant bit, so the persisted permission asks for
                    // read access and nothing else.
                    int flags = data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION;
                    getContentResolver().takePersistableUriPermission(uri, flags);
                    pref = getSharedPreferences("URL", MODE_PRIVATE);
                    editor = pref.edit();
                    // The URI is stored as a string under imageuri in the URL preferences.
                    editor.putString("imageuri",uri.toString()).commit();
                    Toast.makeText(this,R.string.Image_set, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Returns 0 when no edit bar is open, otherwise 1 or 2 for the pane whose bar is open, with
     * pane 1 checked first.
     */
    public int getViewMode(){
        if(editBar1flag){
            return 1;
        }else if(editBar2flag) {
            return 2;
        }else{
            return 0;
        }
    }

    /**
     * View animations change only how the buttons are drawn, not where they take touches. So
     * clickability is switched explicitly to match each fan state, and the plus button's rotation
     * is played in the matching direction.
     */
    public void actionButtonPlus() {
        if (fab_action) {
            actionButton1.startAnimation(fab_close);
            actionButton3.startAnimation(fab_close);
            actionbutton_reload_all.startAnimation(fab_close);
            actionbutton_broadcast.startAnimation(fab_close);
            actionplus.startAnimation(rotationtoz);
            actionButton1.setClickable(false);
            actionButton3.setClickable(false);
            actionbutton_reload_all.setClickable(false);
            actionbutton_broadcast.setClickable(false);
            fab_action =false;
        } else {
            actionButton1.startAnimation(fab_open);
            actionButton3.startAnimation(fab_open);
            actionbutton_reload_all.startAnimation(fab_open);
            actionbutton_broadcast.startAnimation(fab_open);
            actionplus.startAnimation(rotationplus);
            actionButton1.setClickable(true);
            actionButton3.setClickable(true);
            actionbutton_reload_all.setClickable(true);
            actionbutton_broadcast.setClickable(true);
            fab_action =true;
        }
    }

    /**
     * The selector buttons can only be clicked while the first fan is open, so the
     * actionButtonPlus call in each branch closes the fan after a pane is chosen. Selecting a pane
     * clears the other pane's flag, while deselecting clears only its own.
     */
    public void setClickListener(FloatingActionButton floatingActionButton, final int viewNum){
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch(viewNum){
                    case 1:
                 if (!editBar1flag) {
                     showEdittoolbar(1);
                     actionButtonPlus();
                     actionButton1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_selected)));
                     actionButton3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_not_selected)));
                     editBar1flag = true;
                     editBar2flag = false;

                 } else {
                      hideEdittoolbar();
                     actionButtonPlus();
                     actionButton1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_not_selected)));
                     editBar1flag = false;
                 }
                        break;
                    case 2:
                        if (!editBar2flag) {
                            showEdittoolbar(2);
                            actionButtonPlus();
                            actionButton3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_selected)));
                            actionButton1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_not_selected)));
                            editBar2flag = true;
                            editBar1flag = false;
                        } else {
                            hideEdittoolbar();
                            actionButtonPlus();
                            actionButton3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.actionbutton_not_selected)));
                            editBar2flag = false;
                        }
                        break;
                }
            }
        });
        // Each call replaces both URL fields' editor listeners with new ones bound to their own
        // pane.
        urlEdit1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlEdit2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
    }

    /**
     * Showing one pane's bar hides the other pane's toolbar container and edit bar, and sets only
     * this pane's flag; callers clear the other flag themselves. Values other than 1 and 2 change
     * nothing.
     */
    public void showEdittoolbar(int viewNum){
        LinearLayout toolbar = (LinearLayout) findViewById(R.id.webview_1_ll);
        LinearLayout ToolbarWP2 = (LinearLayout) findViewById(R.id.webview_5_ll);
        switch(viewNum){
            case 1:
                toolbar.setVisibility(View.VISIBLE);
                toolbar.startAnimation(zoom);
                ToolbarWP2.setVisibility(View.GONE);
                edittoolbar_1.setVisibility(View.VISIBLE);
                edittoolbar_2.setVisibility(View.GONE);
                editBar1flag = true;
                break;
            case 2:
                ToolbarWP2.setVisibility(View.VISIBLE);
                ToolbarWP2.startAnimation(zoom);
                toolbar.setVisibility(View.GONE);
                edittoolbar_2.setVisibility(View.VISIBLE);
                edittoolbar_1.setVisibility(View.GONE);
                editBar2flag = true;
                break;
        }
    }

    /**
     * Restores both toolbar containers, hides both edit bars and clears both flags, returning
     * getViewMode to 0.
     */
    public void hideEdittoolbar(){
        LinearLayout toolbar = (LinearLayout) findViewById(R.id.webview_1_ll);
        LinearLayout ToolbarWP2 = (LinearLayout) findViewById ( R.id.webview_5_ll );
        edittoolbar_1.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        edittoolbar_2.setVisibility(View.GONE);
        ToolbarWP2.setVisibility(View.VISIBLE);
        editBar1flag = false;
        editBar2flag = false;
    }

    /**
     * type selects the target: 1 and 2 update that pane's bar and stored URL, while 3 and 4 only
     * store URL_3 or URL_4. The URL is written on every progress step, which is why onCreate can
     * fall back to the last page. At 100 the URL field is filled and the bar is reset to 0 so it
     * does not stay full. commit writes synchronously on every call, including for unknown types.
     */
    public void updateProgress(WebView mwebView,int progress ,int type){
        switch(type){
            case 1:
                progressBar1.setProgress(progress);
                editor.putString("URL_1",mwebView.getUrl());
                if(progress==100){
                        urlEdit1.setText(webView1.getUrl());
                        progressBar1.setProgress(0);
                }
                break;
            case 2:
                progressBar2.setProgress(progress);
                editor.putString("URL_2",mwebView.getUrl());
                if(progress==100){
                    urlEdit2.setText(webView2.getUrl());
                    progressBar2.setProgress(0);
                }
                break;
            case 3:
                editor.putString("URL_3",mwebView.getUrl());
                break;
            case 4:
                editor.putString("URL_4",mwebView.getUrl());
                break;
        }
                editor.commit();
    }

    public class ImageBlockListener implements View.OnClickListener {

        public ImageView blockIcon;
        public boolean blockState = false;
        public WebView targetView;

        public ImageBlockListener(WebView webView, int viewNum) {
            targetView = webView;
        }

        /**
         * The on/off state for each pane is kept in the activity fields imageBlocked1 and
         * imageBlocked2, chosen by the clicked view's id. blockState only carries the result of
         * this click.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.imageblock_1) {
                if (imageBlocked1) {
                    blockState = false;
                    imageBlocked1 = false;
                } else {
                    blockState = true;
                    imageBlocked1 = true;
                }
                blockIcon = Imageblock_1;
            } else if (id == R.id.imageblock_2) {
                if (imageBlocked2) {
                    blockState = false;
                    imageBlocked2 = false;
                } else {
                    blockState = true;
                    imageBlocked2 = true;
                }
                blockIcon = Imageblock_2;
            }
            // Turning off automatic image loading and blocking network images together, then
            // reloading, makes the change apply to the page already shown.
            if (blockState) {
                targetView.getSettings().setLoadsImagesAutomatically(false);
                targetView.getSettings().setBlockNetworkImage(true);
                blockIcon.setImageResource(R.drawable.ic_action_block);
                targetView.reload();
                Toast.makeText(Double_view.this, "Image Block", Toast.LENGTH_SHORT).show();
            } else {
                targetView.getSettings().setLoadsImagesAutomatically(true);
                targetView.getSettings().setBlockNetworkImage(false);
                blockIcon.setImageResource(R.drawable.ic_image_filter_grey600_24dp);
                targetView.reload();
                Toast.makeText(Double_view.this, "Image Block OFF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Like ImageBlockListener, this listener picks the pane state by the clicked icon's id, using
     * pc_1 or pc_2.
     */
    public class PcModeListener implements View.OnClickListener {

        public ImageView modeIcon;
        public boolean pcMode = false;
        public int viewNum = 0;
        public WebView targetView;

        public PcModeListener(WebView webView, int num) {
            targetView = webView;
            viewNum = num;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.view_number_1) {
                if (pc_1) {
                    pcMode = false;
                    pc_1 = false;
                } else {
                    pcMode = true;
                    pc_1 = true;
                }
                modeIcon = vew_num_1;
            } else if (id == R.id.view_number_2) {
                if (pc_2) {
                    pcMode = false;
                    pc_2 = false;
                } else {
                    pcMode = true;
                    pc_2 = true;
                }
                modeIcon = vew_num_2;
            }
            // Desktop mode pairs overview mode and a wide viewport with a desktop browser
            // user-agent string, then reloads so the site sees the new agent. Mobile mode passes
            // null to the user-agent setter, which restores the WebView default.
            if (pcMode) {
                targetView.getSettings().setBuiltInZoomControls(true);
                targetView.getSettings().setLoadWithOverviewMode(true);
                targetView.getSettings().setUseWideViewPort(true);
                targetView.getSettings().setSupportZoom(true);
                targetView.getSettings().setDisplayZoomControls(false);
                targetView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");
                modeIcon.setImageResource(R.drawable.ic_pcmode);
                targetView.reload();
                Toast.makeText(Double_view.this, "pc mode", Toast.LENGTH_SHORT).show();
            } else {
                targetView.getSettings().setBuiltInZoomControls(true);
                targetView.getSettings().setSupportZoom(true);
                targetView.getSettings().setDisplayZoomControls(false);
                targetView.getSettings().setUserAgentString(null);
                if (viewNum == 1) {
                    modeIcon.setImageResource(R.drawable.ic_view1);
                } else if (viewNum == 2) {
                    modeIcon.setImageResource(R.drawable.ic_view2);
                }
                targetView.reload();
                Toast.makeText(Double_view.this, "mobile mode", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opened with request code 1. A URL picked there comes back as targetURL and is loaded into
     * the active pane by onActivityResult. REORDER_TO_FRONT brings an existing history screen
     * forward instead of stacking a new one.
     */
    public class HistoryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Double_view.this, History_list.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 1);
        }
    }

    public class BookmarkListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The active pane's title and URL are sent as the Title and URL extras. A URL returned
            // from the bookmark screen is handled the same way as one returned from history.
            Intent intent = new Intent(Double_view.this, Bookmark.class);
            String title = getActiveWebView().getTitle();
            String url = getActiveWebView().getUrl();
            intent.putExtra ( "Title", title );
            intent.putExtra ( "URL", url );
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 1);
        }

    }

    public class ClearText1 implements View.OnClickListener{

        public EditText urlEdit;

        public ClearText1(EditText edit) {
            urlEdit = edit;
        }

        @Override
        public void onClick(View v) {

            // Clears the field, moves focus into it and toggles the soft keyboard. It then stops
            // the load in the active pane, which is chosen by the edit-bar flags rather than by
            // which field was cleared.
            urlEdit.setText ( "" );
            urlEdit.requestFocusFromTouch ();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,InputMethodManager.HIDE_IMPLICIT_ONLY);
            getActiveWebView().stopLoading();
        }
    }

    public class LockButton_1 implements View.OnClickListener {

        /*
         * ロックボタン専用のクリックリスナー
         * 実装クラスである。
         * ロックモード時、単一サイトのみ表示されるモード
         */

        public WebView targetView;
        public int side;

        public LockButton_1(EditText edit, WebView mWebView, int num) {
            targetView = mWebView;
            side = num;
        }

        @Override
        public void onClick(View v) {
            String url = targetView.getUrl();
            int schemeEnd = url.indexOf("://");
            String afterScheme = url.substring(schemeEnd + 3);
            int pathStart = afterScheme.indexOf("/");
            String host = pathStart < 0 ? afterScheme : afterScheme.substring(0, pathStart);
            switch (side) {
                case 1:
                    // A second click unlocks, clears the stored host and returns before the toast,
                    // so only locking shows a message.
                    if (lockState1) {
                        lockbutton_1.setImageResource(R.drawable.ic_action_lock_open);
                        blockedHost1 = null;
                        lockState1 = false;
                        return;
                    }
                    lockbutton_1.setImageResource(R.drawable.ic_action_lock);
                    blockedHost1 = host;
                    lockState1 = true;
                    Toast.makeText(Double_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    if(lockState2){
                        lockbutton_2.setImageResource(R.drawable.ic_action_lock_open);
                        blockedHost2 = null;
                        lockState2 = false;
                        return;
                    }
                    lockbutton_2.setImageResource(R.drawable.ic_action_lock);
                    blockedHost2 = host;
                    lockState2 = true;
                    Toast.makeText(Double_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Acts only while an edit bar is open, and always returns true so no click follows the long
     * press. If the second fan is closed and the first is open, it closes the first without
     * opening the second. If both are closed, it opens the second fan. If the second is open, it
     * closes it. Starting with the first fan open, two long presses close the first fan and then
     * open the second.
     */
    public class FabLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            if (editBar1flag || editBar2flag) {
                if (!fab_ex_action) {
                    if (fab_action) {
                        actionButton1.startAnimation(fab_close);
                        actionButton3.startAnimation(fab_close);
                        actionbutton_reload_all.startAnimation(fab_close);
                        actionbutton_broadcast.startAnimation(fab_close);
                        actionplus.startAnimation(rotationtoz);
                        actionButton1.setClickable(false);
                        actionButton3.setClickable(false);
                        actionbutton_reload_all.setClickable(false);
                        actionbutton_broadcast.setClickable(false);
                        fab_action = false;
                    } else {
                        actionButton_back.startAnimation(fab_open);
                        actionButton_godown.startAnimation(fab_open);
                        actionButton_goup.startAnimation(fab_open);
                        actionButton_bookmark.startAnimation(fab_open);
                        actionButton_reload.startAnimation(fab_open);
                        actionButton_back.setClickable(true);
                        actionButton_goup.setClickable(true);
                        actionButton_godown.setClickable(true);
                        actionButton_reload.setClickable(true);
                        actionButton_bookmark.setClickable(true);
                        fab_ex_action = true;
                    }
                } else {
                    actionButton_back.startAnimation(fab_close);
                    actionButton_godown.startAnimation(fab_close);
                    actionButton_goup.startAnimation(fab_close);
                    actionButton_reload.startAnimation(fab_close);
                    actionButton_bookmark.startAnimation(fab_close);
                    actionButton_back.setClickable(false);
                    actionButton_goup.setClickable(false);
                    actionButton_godown.setClickable(false);
                    actionButton_reload.setClickable(false);
                    actionButton_bookmark.setClickable(false);
                    fab_ex_action = false;
                }
            }
            return true;
        }
    }

    public class UrlEditorActionListener implements TextView.OnEditorActionListener {

        /**
         * The pane this URL field loads into, fixed when the listener is built.
         */
        public WebView targetView;

        public UrlEditorActionListener(WebView webView) {
            targetView = webView;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Go action loads. Typed text goes through urlBuilder.resolve first, then the
            // keyboard is hidden. Returning true consumes every editor action, Go or not.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                targetView.loadUrl(urlBuilder.resolve(v.getText().toString()));
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return true;
        }
    }

}
