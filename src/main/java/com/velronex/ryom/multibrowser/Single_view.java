/*
 * Runs a single-WebView browser screen. onCreate reads feature switches from several
 * SharedPreferences files and wires the toolbar, drawer menu and floating buttons to listener
 * objects. It then applies the private-mode and dark-mode settings and loads either the saved
 * WebView state or the last stored URL. Most state sits in public fields that the inner listeners
 * and the helper objects given this activity share. The options menu toggles private mode, dark
 * mode, Timer-driven auto reload, the image-filter client and keep-screen-on. Lifecycle methods
 * pair Wi-Fi callback registration between onResume and onPause, fold the session ad count into a
 * per-day total on pause, load external web links on start and can wipe the history table on stop.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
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

import app.browser.BrowserDatabaseHelper;
import app.browser.ClearHistoryDialog;
import app.browser.ControlsToggleListener;
import app.browser.HistoryDateProvider;
import app.browser.NoWifiTransitionRunnable;
import app.browser.PageDownClickListener2;
import app.browser.PageUpClickListener3;
import app.browser.PrivacyModeController;
import app.browser.ReloadClickListener;
import app.browser.SingleBackClickListener;
import app.browser.SingleHistoryWebClient;
import app.browser.SingleProgressChromeClient;
import app.browser.SingleProgressClient;
import app.browser.SingleTabWebViewClient;
import app.browser.UrlResolver;
import app.browser.WifiTransitionRunnable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Fields are public so that helper objects from app.browser, which receive this activity through
 * their constructors, can reach the views, preferences and flags that the inner classes below also
 * read and write directly.
 */
public class Single_view extends AppCompatActivity
{

    /**
     * The "URL" preferences file holds the last page URLs under "URL_1", "URL_3" and "URL_4", plus
     * "ImageFilter", "imageuri", "lastview" and "auto_reload_duration"; every write in this class
     * goes through urlEditor and commit, which writes synchronously.
     */
    public SharedPreferences urlPrefs;
    public SharedPreferences adblockPrefs;
    /**
     * adNumberPrefs keeps the ad total for the day stored in adCountDayPrefs; onPause adds the
     * session count or starts a new total when the day string differs.
     */
    public SharedPreferences adNumberPrefs;
    public SharedPreferences adCountDayPrefs;
    public SharedPreferences scrollPrefs;
    public SharedPreferences darkModePrefs;
    public SharedPreferences swipPrefs;
    public SharedPreferences privateModePrefs;
    public SharedPreferences.Editor urlEditor;
    public SharedPreferences.Editor adNumberEditor;
    public SharedPreferences.Editor adCountDayEditor;
    public SharedPreferences.Editor darkModeEditor;
    public SharedPreferences.Editor privateModeEditor;
    public WebView webView;
    public ProgressBar progressBar;
    public EditText urlEditText;
    public ImageButton lockButton;
    /**
     * swipeNavigator moves this view; touchListener sets it when a touch lands on webView, so it
     * refers to the view the fling was made on.
     */
    public WebView lastTouchedWebView;
    public FloatingActionButton firstButton, secondButton, thirdButton, fourthButton, fifthButton;
    public boolean buttonsShown;
    public Animation showAnimation, hideAnimation;
    public Animation rotateAnim;
    /**
     * Turns whatever the user typed in the URL field into a loadable URL before
     * UrlEditorActionListener loads it.
     */
    public UrlResolver searchUrlBuilder;
    /**
     * Session counter that onPause folds into the stored daily total and then sets back to zero,
     * so each counted ad is added to the stored total once.
     */
    public int adCount;
    /**
     * imageFilterClient is a SingleHistoryWebClient and defaultWebViewClient a
     * SingleTabWebViewClient; exactly one of them is installed on webView, chosen by
     * imageFilterEnabled in onCreate and swapped by the image_filter menu item.
     */
    public WebViewClient imageFilterClient, defaultWebViewClient;
    public ImageView viewModeIcon, imageBlockIcon;
    public ImageButton clearUrlButton, historyButton;
    public FloatingActionButton plusButton;
    /**
     * Gates the viewModeIcon swaps in PcModeClickListener; it starts true and nothing in this
     * class changes it.
     */
    public boolean iconEnabled = true;
    public boolean notUsedFlag = false;
    public Tracker tracker;
    /**
     * True while autoReloadTimer has a repeating reload scheduled; onCreateOptionsMenu and the
     * action_reload item use it to pick both the icon tint and whether to start or stop.
     */
    public boolean autoReloadRunning = false;
    /**
     * True while FLAG_KEEP_SCREEN_ON is cleared from the window, so the screen may sleep; the
     * screenonoff item flips it together with the flag.
     */
    public boolean sleepAllowed = true;
    /**
     * Feature switches shared with the inner listeners and helpers; adBlockEnabled, scrollEnabled
     * and swipeEnabled are reloaded from their preference files in onResume so changes made on
     * settings screens apply on return.
     */
    public boolean imageFilterEnabled = false, blockModeEnabled = false, pcModeEnabled = false, imageBlockEnabled = false, adBlockEnabled, scrollEnabled, swipeEnabled, privateMode;
    public boolean darkModeEnabled;
    public String allowedSite;
    /**
     * Per-load and history switches the web clients read; historySaved and pageRecorded are
     * cleared when a page starts.
     */
    public boolean historySaved, pageRecorded, historyBlocked, historySuspended;
    /**
     * Created as a daemon Timer in onCreate; a cancelled java.util.Timer cannot schedule new
     * tasks, so stopping auto reload replaces it with a fresh Timer.
     */
    public Timer autoReloadTimer = null;
    /**
     * Built while the activity is constructed on the main thread, so it runs posted work on the UI
     * thread; the auto-reload TimerTask posts through it because the WebView must be used from
     * that thread.
     */
    public Handler mainHandler = new Handler();
    /**
     * Milliseconds between automatic reloads; 30000 is 30 seconds, and the value is re-read from
     * "auto_reload_duration" each time auto reload is toggled.
     */
    public long autoReloadInterval = 30000L;
    public Uri filterImageUri;
    public GestureDetector gestureDetector;
    public int pointerId;
    public TextView wifiBar;
    public boolean hasPendingAction = false;
    public ConnectivityManager connectivityManager;
    /**
     * A new instance is registered in each onResume and unregistered in the matching onPause, both
     * behind the same SDK check.
     */
    public WifiConnectionListener networkCallback;
    /**
     * onPause replaces this bundle with a fresh snapshot of webView's state each time the activity
     * pauses.
     */
    public Bundle savedState;
    /**
     * Written by flingListener just before it calls swipeListener, which reads it to choose
     * between back and forward.
     */
    public int swipeDirection;
    public SwipeListener swipeListener;

    /**
     * Callback the fling detector invokes after it has set swipeDirection; onCreate assigns
     * swipeNavigator to swipeListener.
     */
    public interface SwipeListener {
        void navigateBySwipe();
    }

    /**
     * Looks only at the horizontal distance between the down and up events and ignores both
     * velocities. Example: a fling from x=800 to x=200 gives -600, which is at most -500, so
     * direction is 1 and the page goes forward; 200 to 800 gives +600 and goes back; a 300-pixel
     * fling returns false and leaves navigation alone.
     */
    public final GestureDetector.SimpleOnGestureListener flingListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                                       float velocityX, float velocityY) {

                    float distanceX = e2.getX() - e1.getX();

                    // 1 = forward, 0 = back
                    if (distanceX <= -500) {
                        swipeDirection = 1;
                    } else if (distanceX >= 500) {
                        swipeDirection = 0;
                    } else {
                        return false;
                    }

                    // swipeListener is set in onCreate, and touch events that feed this detector
                    // are only delivered after onCreate has returned.
                    swipeListener.navigateBySwipe();
                    return true;
                }
            };

    /**
     * Feeds every touch on the WebView into gestureDetector so flings are seen, then returns false
     * so the WebView still handles the same event for scrolling, links and zoom.
     */
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Marks webView as the view swipeNavigator should move once a fling completes.
            if (v == webView) {
                lastTouchedWebView = webView;

            }

            gestureDetector.onTouchEvent(event);
            // The id of pointer 0 is looked up again with findPointerIndex, which gives back index
            // 0 for that same pointer.
            pointerId = event.getPointerId(0);
            final int pointerIndex = event.findPointerIndex(pointerId);
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);

            return false;
        }
    };

    /**
     * Moves lastTouchedWebView one step through its history, only when the "swip" preference is on
     * and canGoBack or canGoForward allows that direction; otherwise the fling has no effect.
     */
    public final SwipeListener swipeNavigator = new SwipeListener() {
        @Override
        public void navigateBySwipe() {
            if (swipeEnabled) {
                if (swipeDirection == 0 && lastTouchedWebView.canGoBack()) {
                    lastTouchedWebView.goBack();
                }
                if (swipeDirection == 1 && lastTouchedWebView.canGoForward()) {
                    lastTouchedWebView.goForward();
                }
            }
        }
    };

    /**
     * ConnectivityManager delivers these callbacks on its own thread rather than the main one, so
     * each method posts a runnable to a main-looper Handler where view changes are allowed.
     */
    public class WifiConnectionListener extends ConnectivityManager.NetworkCallback {
        /**
         * Gives anything holding this listener, such as the posted transition runnables, a direct
         * reference to the enclosing activity.
         */
        public final Single_view singleView = Single_view.this;

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            Log.e(
                    "ContentValues",
                    "The default network changed capabilities: " + networkCapabilities
            );
            Log.e("ContentValues", "reconnect");
            Handler handler = new Handler(Looper.getMainLooper());
            // Any exception thrown while posting is printed and swallowed, so a failure here
            // leaves the Wi-Fi bar as it was without ending the callback.
            try {
                handler.post(new WifiTransitionRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLost(Network network) {
            Log.e("ContentValues", "No Connection to Wi-Fi");
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                handler.post(new NoWifiTransitionRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Switches the given WebView between a desktop-style layout and the default mobile one, keyed
     * on the shared pcModeEnabled flag. Desktop turns on overview mode, a wide viewport and a
     * desktop user agent; mobile passes null as the user agent, which restores WebView's default.
     * Each switch reloads, because a new user agent only goes out with the next request.
     */
    public class PcModeClickListener implements View.OnClickListener {
        public WebView targetWebView;

        public PcModeClickListener(WebView wv) {
            this.targetWebView = wv;
        }

        public void onClick(View v) {
            if (!pcModeEnabled) {
                targetWebView.getSettings().setLoadWithOverviewMode(true);
                targetWebView.getSettings().setUseWideViewPort(true);
                targetWebView.getSettings().setSupportZoom(true);
                targetWebView.getSettings().setDisplayZoomControls(true);
                targetWebView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");
                targetWebView.getSettings().setBuiltInZoomControls(true);
                // This later call wins over the setDisplayZoomControls(true) above, so pinch zoom
                // stays on while the on-screen zoom buttons stay hidden.
                targetWebView.getSettings().setDisplayZoomControls(false);
                if (iconEnabled) {
                    viewModeIcon.setImageResource(R.drawable.ic_pcmode);
                }
                targetWebView.reload();
                Toast.makeText(Single_view.this, "pc mode", Toast.LENGTH_SHORT).show();
                pcModeEnabled = true;
            } else {
                targetWebView.getSettings().setBuiltInZoomControls(true);
                targetWebView.getSettings().setSupportZoom(true);
                targetWebView.getSettings().setDisplayZoomControls(false);
                // Passing null makes WebSettings fall back to its built-in default user agent; the
                // wide-viewport and overview settings from desktop mode are left as they were.
                targetWebView.getSettings().setUserAgentString(null);
                if (iconEnabled) {
                    viewModeIcon.setImageResource(R.drawable.ic_view1);
                }
                targetWebView.reload();
                Toast.makeText(Single_view.this, "mobile mode", Toast.LENGTH_SHORT).show();
                pcModeEnabled = false;
            }
        }
    }

    /**
     * Toggles image loading on the given WebView. A click on the view with id imageblock_1 flips
     * the outer imageBlockEnabled and this instance's imageBlockActive together and picks
     * imageBlockIcon as the icon to update.
     */
    public class ImageBlockClickListener implements View.OnClickListener {
        public WebView targetWebView;
        public ImageView blockIconView;
        public boolean imageBlockActive = false;

        public ImageBlockClickListener(WebView wv, int imageBlock) {
            this.targetWebView = wv;
        }

        public void onClick(View v) {
            if (v.getId() == R.id.imageblock_1) {
                if (imageBlockEnabled) {
                    imageBlockActive = false;
                    imageBlockEnabled = false;
                } else {
                    imageBlockActive = true;
                    imageBlockEnabled = true;
                }
                blockIconView = imageBlockIcon;
            }

            // setLoadsImagesAutomatically(false) stops images from loading and
            // setBlockNetworkImage(true) also blocks network image fetches; the reload makes the
            // current page render again under the new settings.
            if (imageBlockActive) {
                targetWebView.getSettings().setLoadsImagesAutomatically(false);
                targetWebView.getSettings().setBlockNetworkImage(true);
                blockIconView.setImageResource(R.drawable.ic_action_block);
                targetWebView.reload();
                Toast.makeText(Single_view.this, "Image Block", Toast.LENGTH_SHORT).show();
            } else {
                targetWebView.getSettings().setLoadsImagesAutomatically(true);
                targetWebView.getSettings().setBlockNetworkImage(false);
                blockIconView.setImageResource(R.drawable.ic_image_filter_grey600_24dp);
                targetWebView.reload();
                Toast.makeText(Single_view.this, "Image Block OFF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Empties the URL field, moves focus into it and asks the input method to show the keyboard so
     * the user can type a new address at once.
     */
    public class ClearUrlClickListener implements View.OnClickListener {
        public EditText urlField;

        public ClearUrlClickListener(EditText et) {
            this.urlField = et;
        }

        public void onClick(View v) {
            urlField.setText("");
            urlField.requestFocusFromTouch();

            // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so this yields the
            // InputMethodManager.
            InputMethodManager imManager = (InputMethodManager) getSystemService("input_method");
            imManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // Stopping the load keeps updateProgress from writing the page URL back into
            // the field the user just cleared.
            webView.stopLoading();
        }
    }

    /**
     * Loads the resolved URL only for the Go action; it returns true for every action id, so other
     * editor actions are consumed without loading anything.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener {
        public WebView targetWebView;

        public UrlEditorActionListener(WebView wv) {
            this.targetWebView = wv;
        }

        public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // Resolution goes through UrlResolver, which receives the raw text of the field.
                String url = searchUrlBuilder.resolve(tv.getText().toString());
                targetWebView.loadUrl(url);

                InputMethodManager imManager = (InputMethodManager) getSystemService("input_method");
                // Hides the keyboard opened for typing once the load has been started.
                imManager.hideSoftInputFromWindow(tv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return true;
        }
    }

    public class LockClickListener implements View.OnClickListener {
        public WebView targetWebView;

        public LockClickListener(EditText et, WebView wv, int blockMode) {
            this.targetWebView = wv;
        }

        public void onClick(View v) {
            String currentUrl = targetWebView.getUrl();
            if (currentUrl == null) {
                currentUrl = "";
            }
            int separatorIndex = currentUrl.indexOf("://");
            String trimmedUrl = separatorIndex < 0 ? currentUrl : currentUrl.substring(separatorIndex + 3);

            String separator = "/";
            int slashIndex = trimmedUrl.indexOf(separator);
            if (slashIndex < 0) {
                slashIndex = trimmedUrl.length();
            }
            String hostPart = trimmedUrl.substring(0, slashIndex);

            // onResume sets the lock icon again from blockModeEnabled, so the icon chosen here is
            // restored after the activity returns to the foreground.
            if (!blockModeEnabled) {
                lockButton.setImageResource(R.drawable.ic_action_lock);
                // allowedSite holds the host while block mode is on and is null while it is off.
                allowedSite = hostPart;
                blockModeEnabled = true;
                Toast.makeText(Single_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
            } else {
                lockButton.setImageResource(R.drawable.ic_action_lock_open);
                allowedSite = null;
                blockModeEnabled = false;
            }
        }
    }

    /**
     * Opens the Bookmark screen with the current page's title and URL as extras "Title" and "URL";
     * either can be null if no page has loaded.
     */
    public class BookmarkClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent(Single_view.this, Bookmark.class);
            String pageTitle = webView.getTitle();
            String pageUrl = webView.getUrl();

            intent.putExtra("Title", pageTitle);
            intent.putExtra("URL", pageUrl);

            // setFlags replaces every flag on the intent with this one. The result comes back to
            // onActivityResult under request code 1.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent,1);
        }
    }

    /**
     * Uses the same request code 1 as the bookmark screen, so onActivityResult handles a returned
     * "targetURL" from either screen the same way.
     */
    public class HistoryClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent(Single_view.this, History_list.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent,1);
        }
    }

    @Override
    @TargetApi(19)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Any OK result that carries a "targetURL" extra loads it, whatever the request code.
        if (resultCode == RESULT_OK && intent != null && intent.getStringExtra("targetURL") != null) {
            String targetUrl = intent.getStringExtra("targetURL");
            webView.loadUrl(targetUrl);
        }
        if (requestCode == 1000 && resultCode == RESULT_OK && intent != null) {
            Uri imageUri = intent.getData();

            // Keeps only the read grant of the returned flags. Passing it on keeps access to the
            // chosen image across restarts.
            int takeFlags = intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION;

            // The picker uses ACTION_OPEN_DOCUMENT, whose results can be granted persistently;
            // keeping the grant lets later launches open the saved URI.
            getContentResolver().takePersistableUriPermission(imageUri, takeFlags);

            // The URI is saved as text under "imageuri" in the "URL" file and committed
            // synchronously before the toast confirms it.
            urlPrefs = getSharedPreferences("URL", MODE_PRIVATE);
            urlEditor = urlPrefs.edit();
            urlEditor.putString("imageuri", imageUri.toString());
            urlEditor.commit();

            Toast.makeText(this, R.string.Image_set, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_view);

        wifiBar = findViewById(R.id.wifi_bar);


        adblockPrefs = getSharedPreferences("adblock", MODE_PRIVATE);
        // Key "view_1_isadblock" is read again in onResume, so a change made on the ad-block
        // settings screen takes effect on return.
        adBlockEnabled = adblockPrefs.getBoolean("view_1_isadblock", false);

        adNumberPrefs = getSharedPreferences("adnumber", MODE_PRIVATE);
        adNumberEditor = adNumberPrefs.edit();

        adCountDayPrefs = getSharedPreferences("adcountday", MODE_PRIVATE);
        adCountDayEditor = adCountDayPrefs.edit();

        // File name and key are both "scroll"; when true, onKeyDown makes the volume keys page the
        // WebView instead of changing the volume.
        String scrollEnabledText = "scroll";
        scrollPrefs = getSharedPreferences(scrollEnabledText, MODE_PRIVATE);
        scrollEnabled = scrollPrefs.getBoolean(scrollEnabledText, false);

        darkModePrefs = getSharedPreferences("Isdark_mode", MODE_PRIVATE);
        String darkModeKey = "Isdark_mode";
        // Cached in darkModeEnabled for the menu checkmark; later decisions in onCreate and
        // onResume read the preference itself again.
        darkModeEnabled = darkModePrefs.getBoolean(darkModeKey, false);
        darkModeEditor = darkModePrefs.edit();

        privateModePrefs = getSharedPreferences("Isprivate_mode", MODE_PRIVATE);
        String privateModeKey = "Isprivate_mode";
        // Cached in privateMode; private-mode WebView settings are applied further down only when
        // this was true at launch.
        privateMode = privateModePrefs.getBoolean(privateModeKey, false);
        privateModeEditor = privateModePrefs.edit();

        // The cast requires the application object to be an AnalyticsApplication; its tracker
        // records the screen view and the menu events below.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        tracker = application.getTracker();


        String screenNameKey = "&cd";
        // The comparison is against the same literal, so the ternary yields "single_view", which
        // becomes the screen name the tracker attaches to the hits it sends.
        String screenNameValue = screenNameKey.equals("&cd") ? "single_view" : screenNameKey;
        tracker.set(screenNameKey, screenNameValue);

        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
        // One screen-view hit is sent each time onCreate runs, so a recreated activity is counted
        // again.
        tracker.send(screenViewBuilder.build());

        String swipEnabledKey = "swip";
        swipPrefs = getSharedPreferences(swipEnabledKey, MODE_PRIVATE);
        // File and key are both "swip"; swipeNavigator checks the resulting flag, and onResume
        // reloads it.
        swipeEnabled = swipPrefs.getBoolean(swipEnabledKey, false);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // setSupportActionBar must come first, or getSupportActionBar below returns null and the
        // drawer toggle is not created.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Opening or closing the drawer invalidates the options menu, so onCreateOptionsMenu
            // runs again and rebuilds the checked states from the current fields.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

                @Override
                public void onDrawerClosed(View view) {
                    Single_view.this.supportInvalidateOptionsMenu();
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    Single_view.this.supportInvalidateOptionsMenu();
                }
            };
            drawer.setDrawerListener(toggle);
            toggle.setDrawerIndicatorEnabled(true);
            // syncState aligns the hamburger icon with the drawer's current open or closed state.
            toggle.syncState();
        }

        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_header);
        // Purchase flags come from the "MyPref" file through isPurchased; items at positions 4 and
        // 5 of the drawer menu get the view2 icon when owned, so the marking depends on menu
        // order.
        boolean decupleEnabled = isPurchased("multiveiwbrowser_decuple");
        boolean vigintupleEnabled = isPurchased("multiveiwbrowser_vigintuple");
        if (decupleEnabled) {
            navigationView.getMenu().getItem(4).setIcon(R.drawable.view2);
        }
        if (vigintupleEnabled) {
            navigationView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        // Reads the purchase flags again on every tap, so a purchase finished while this screen is
        // open is honoured on the next selection.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                int itemId = menuItem.getItemId();
                boolean decupleEnabled = isPurchased("multiveiwbrowser_decuple");
                boolean vigintupleEnabled = isPurchased("multiveiwbrowser_vigintuple");

                boolean showAsSelected;
                Intent intent;
                switch (itemId) {
                    // Layout switches like this one finish this activity after starting the other,
                    // so the new layout replaces this one instead of stacking above it.
                    case R.id.menu_quad:
                        intent = new Intent(Single_view.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        showAsSelected = false;
                        break;
                    case R.id.menu_premium:
                        intent = new Intent(Single_view.this, Purchase_premiam.class);
                        startActivity(intent);

                        showAsSelected = false;
                        break;
                    // Builds a plain-text ACTION_SEND share with subject and body, tags it with
                    // this app's package and calling activity under both the androidx and older
                    // support keys, attaches one resource image and shows a chooser.
                    case R.id.menu_share:

                        String eventCategory = "&ec";
                        // Both ternaries compare a literal with itself, so the event is sent with
                        // category "move" and action "share".
                        String categoryValue = eventCategory.equals("&ec") ? "move" : eventCategory;
                        String eventAction = "&ea";

                        String actionValue = eventAction.equals("&ea") ? "share" : eventAction;
                        HitBuilders.EventBuilder shareEvent = new HitBuilders.EventBuilder();
                        shareEvent.set(eventCategory, categoryValue);
                        shareEvent.set(eventAction, actionValue);
                        tracker.send(shareEvent.build());

                        Context context = Single_view.this;
                        String shareUrl = getResources().getString(R.string.share_URL);
                        String shareTitle = getResources().getString(R.string.share_title);
                        String shareContext = getResources().getString(R.string.share_context);
                        // Example: title "T", URL "U" and context "C" give "T U  C", with two
                        // spaces before the context text.
                        String shareText = shareTitle + " " + shareUrl + "  " + shareContext;
                        // context is this activity, so the non-null check passes.
                        Objects.requireNonNull(context);

                        Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                        String CALLING_PACKAGE = "androidx.core.app.EXTRA_CALLING_PACKAGE";
                        shareIntent.putExtra(CALLING_PACKAGE, context.getPackageName());
                        String CALLING_PACKAGE2 = "android.support.v4.app.EXTRA_CALLING_PACKAGE";
                        shareIntent.putExtra(CALLING_PACKAGE2, context.getPackageName());
                        // FLAG_ACTIVITY_NEW_DOCUMENT lets the chooser's target open as its own
                        // task in recents.
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        ComponentName componentName = null;
                        Context baseContext = context;
                        // Unwraps nested ContextWrappers until an Activity is found or the chain
                        // ends. Here context is the activity itself, which is a ContextWrapper and
                        // an Activity, so the first pass takes its component name and stops.
                        while (true) {
                            if (!(baseContext instanceof ContextWrapper)) {
                                break;
                            }
                            if (baseContext instanceof Activity) {
                                componentName = ((Activity) baseContext).getComponentName();
                                break;
                            }
                            ContextWrapper contextWrapper = (ContextWrapper) baseContext;
                            baseContext = contextWrapper.getBaseContext();
                            componentName = null;
                        }

                        // The calling-activity extras are only added when the loop found an
                        // Activity.
                        if (componentName != null) {
                            String CALLING_ACTIVITY = "androidx.core.app.EXTRA_CALLING_ACTIVITY";

                            shareIntent.putExtra(CALLING_ACTIVITY, componentName);
                            String CALLING_ACTIVITY2 = "android.support.v4.app.EXTRA_CALLING_ACTIVITY";
                            shareIntent.putExtra(CALLING_ACTIVITY2, componentName);
                        }

                        CharSequence chooserTitle = context.getText(R.string.share);
                        String EXTRA_SUBJECT = "android.intent.extra.SUBJECT";
                        shareIntent.putExtra(EXTRA_SUBJECT, shareTitle);
                        String EXTRA_TEXT = "android.intent.extra.TEXT";
                        shareIntent.putExtra(EXTRA_TEXT, shareText);
                        String mimeType = "text/plain";
                        shareIntent.setType(mimeType);

                        String imagePath = "2131689474";
                        // Uri.parse returns a Uri for any non-null string, so streams is created
                        // holding exactly one entry.
                        Uri imageUri = Uri.parse("android.resource://com.velronex.ryom.multibrowser/" + imagePath);
                        ArrayList<Uri> streams = null;
                        if (imageUri != null) {
                            streams = new ArrayList<>();
                            streams.add(imageUri);
                        }

                        // With one entry, size() > 1 is false, so the single-item ACTION_SEND
                        // branch runs.
                        boolean hasStreams = streams != null && streams.size() > 1;

                        if (!hasStreams) {
                            String EXTRA_STREAM;
                            shareIntent.setAction("android.intent.action.SEND");
                            // The image goes out as EXTRA_STREAM and as ClipData with a read
                            // grant, so the receiving app may open the resource URI.
                            if (streams != null && !streams.isEmpty()) {
                                EXTRA_STREAM = "android.intent.extra.STREAM";
                                shareIntent.putExtra(EXTRA_STREAM, streams.get(0));
                                shareIntent.setClipData(ClipData.newRawUri(null, streams.get(0)));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                // Reached when there is no stream to send: stream extra and clip
                                // data are dropped along with the read grant.
                                EXTRA_STREAM = "android.intent.extra.STREAM";
                                shareIntent.removeExtra(EXTRA_STREAM);
                                shareIntent.setClipData(null);
                                int currentFlags = shareIntent.getFlags();
                                // Clears only the read grant and leaves the other flags as they are.
                                int unsetReadUri = currentFlags & ~Intent.FLAG_GRANT_READ_URI_PERMISSION;
                                shareIntent.setFlags(unsetReadUri);
                            }
                        } else {
                            // Multi-item branch: ACTION_SEND_MULTIPLE with the whole list as
                            // EXTRA_STREAM and the first URI as clip data for the grant.
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                            String streamsStr = "android.intent.extra.STREAM";
                            shareIntent.putParcelableArrayListExtra(streamsStr, streams);
                            shareIntent.setClipData(ClipData.newRawUri(null, streams.get(0)));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        // The chooser is titled with R.string.share and started from the same
                        // context the share intent was built for.
                        context.startActivity(Intent.createChooser(shareIntent, chooserTitle));

                        showAsSelected = false;
                        break;
                    case R.id.menu_detail:
                        intent = new Intent(Single_view.this, Detail_Setting.class);
                        startActivity(intent);
                        showAsSelected = false;
                        break;
                    case R.id.menu_pattern:
                        eventCategory = "&ec";
                        categoryValue = eventCategory.equals("&ec") ? "move" : eventCategory;
                        eventAction = "&ea";

                        // Like the share event, the ternaries resolve to category "move" and
                        // action "single to pattenmenu".
                        actionValue = eventAction.equals("&ea") ? "single to pattenmenu" : eventAction;
                        HitBuilders.EventBuilder patternEvent = new HitBuilders.EventBuilder();
                        patternEvent.set(eventCategory, categoryValue);
                        patternEvent.set(eventAction, actionValue);
                        tracker.send(patternEvent.build());

                        Intent intent2 = new Intent(Single_view.this, pattern_menu.class);
                        startActivity(intent2);
                        showAsSelected = false;
                        break;
                    case R.id.menu_about:

                        Intent intent3 = new Intent(Single_view.this, About.class);
                        startActivity(intent3);
                        showAsSelected = false;
                        break;
                    case R.id.menu_auto_reload_setting:
                        Intent intent6 = new Intent(Single_view.this, Auto_Reload_intervals_setting.class);
                        startActivity(intent6);
                        showAsSelected = false;
                        break;
                    case R.id.menu_tutorial:
                        eventCategory = "&ec";
                        categoryValue = eventCategory.equals("&ec") ? "move" : eventCategory;
                        eventAction = "&ea";
                        // Resolves to category "move" and action "tutorial" before the tutorial
                        // screen opens.
                        actionValue = eventAction.equals("&ea") ? "tutorial" : eventAction;

                        HitBuilders.EventBuilder tutorialEvent = new HitBuilders.EventBuilder();
                        tutorialEvent.set(eventCategory, categoryValue);
                        tutorialEvent.set(eventAction, actionValue);

                        tracker.send(tutorialEvent.build());
                        Intent intent7 = new Intent(Single_view.this, HowToFragmentActivity.class);
                        startActivity(intent7);
                        showAsSelected = false;
                        break;
                    case R.id.menu_adblocksetting:
                        Intent intent8 = new Intent(Single_view.this, adblocksetting.class);
                        startActivity(intent8);

                        showAsSelected = false;
                        break;
                    // Like the other layout switches, this replaces the current activity with the
                    // sextuple layout.
                    case R.id.menu_sextuple:
                        Intent intent21 = new Intent(Single_view.this, Sextuple_view.class);
                        startActivity(intent21);
                        finish();
                        showAsSelected = false;
                        break;
                    case R.id.menu_image_filterchange:
                        // ACTION_OPEN_DOCUMENT limited to openable images; the result comes back
                        // under request code 1000, which onActivityResult handles by keeping a
                        // persistable read grant.
                        Intent intent9 = new Intent("android.intent.action.OPEN_DOCUMENT");

                        String categoryOpenable = "android.intent.category.OPENABLE";
                        intent9.addCategory(categoryOpenable);
                        String type = "image/*";
                        intent9.setType(type);

                        int imageSelectRequest = 1000;
                        startActivityForResult(intent9, imageSelectRequest);

                        showAsSelected = false;
                        break;
                    // When owned, the decuple layout replaces this activity; otherwise the
                    // purchase screen opens and this activity stays below it.
                    case R.id.menu_decuple:
                        if (decupleEnabled) {

                            Intent intent11 = new Intent(Single_view.this, Decuple_view.class);
                            startActivity(intent11);
                            finish();
                            showAsSelected = false;
                            break;
                        } else {

                            Intent intent10 = new Intent(Single_view.this, Purchase_premiam.class);
                            startActivity(intent10);
                            showAsSelected = false;
                            break;
                        }
                    // Same rule as decuple, using the vigintuple purchase flag.
                    case R.id.menu_vigintuple:
                        if (vigintupleEnabled) {

                            Intent intent12 = new Intent(Single_view.this, Vigintuple_view.class);
                            startActivity(intent12);
                            finish();
                            showAsSelected = false;
                            break;
                        } else {
                            Intent intent13 = new Intent(Single_view.this, Purchase_premiam.class);
                            startActivity(intent13);
                            showAsSelected = false;
                            break;
                        }
                    case R.id.menu_triple:

                        Intent intent3_1 = new Intent(Single_view.this, Triple_view.class);
                        startActivity(intent3_1);
                        finish();
                        showAsSelected = false;
                        break;
                    case R.id.menu_double:

                        Intent intent2_1 = new Intent(Single_view.this, Double_view.class);
                        startActivity(intent2_1);
                        finish();
                        showAsSelected = false;
                        break;
                    default:
                        showAsSelected = false;
                        break;
                }
                // showAsSelected is false on every path, so this listener always returns false.
                return showAsSelected;
            }
        });
        webView = findViewById(R.id.webview1);

        LinearLayout  editBar=findViewById(R.id.webview_1_editbar);

        progressBar = findViewById(R.id.progressBar1);
        urlEditText = findViewById(R.id.editText_1);
        lockButton = findViewById(R.id.lock_btn_1);
        plusButton = findViewById(R.id.actionbutton_plus);
        firstButton = findViewById(R.id.actionbutton_back);
        secondButton = findViewById(R.id.action_go_up);
        thirdButton = findViewById(R.id.action_go_down);
        fourthButton = findViewById(R.id.actionbutton_reload);
        fifthButton = findViewById(R.id.actionbutton_bookmark);

        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        Animation showAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        Animation hideAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);

        Animation rotateOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_plus);
        Animation rotateCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_anti_plus);

        // Played on the reload action's view each time auto reload is toggled on or off.
        rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_360);

        clearUrlButton = findViewById(R.id.url_clear_button_1);
        ImageButton clearUrlButton2 = findViewById(R.id.url_clear_button_2);
        ImageButton refreshButton2 = findViewById(R.id.url_clear_button_3);

        ImageButton forwardButton2 = findViewById(R.id.url_clear_button_4);


        urlPrefs = getSharedPreferences("URL", MODE_PRIVATE);
        urlEditor = urlPrefs.edit();
        // The touch listener uses gestureDetector, which is built a few lines later; touch events
        // only arrive after onCreate returns, so it exists by then.
        webView.setOnTouchListener(touchListener);

        swipeListener = swipeNavigator;

        searchUrlBuilder = new UrlResolver();
        // A daemon Timer does not keep the process alive; it is only used after the user turns
        // auto reload on.
        autoReloadTimer = new Timer(true);


        // Decides which web client is installed further down.
        imageFilterEnabled = urlPrefs.getBoolean("ImageFilter", false);
        viewModeIcon = findViewById(R.id.view_number_1);
        imageBlockIcon = findViewById(R.id.imageblock_1);
        historyButton = findViewById(R.id.history_button);


        gestureDetector = new GestureDetector(this, flingListener);


        // Replaced later in onCreate by SingleProgressChromeClient, since a WebView keeps only the
        // last chrome client set.
        webView.setWebChromeClient(new SingleProgressClient(this));

        // Helper listeners receive the activity and reach its public fields; the inner-class
        // listeners are given the specific views they act on.
        plusButton.setOnClickListener(new ControlsToggleListener(this));
        clearUrlButton.setOnClickListener(new ClearUrlClickListener(urlEditText));
        fourthButton.setOnClickListener(new ReloadClickListener(this));
        firstButton.setOnClickListener(new SingleBackClickListener(this));
        thirdButton.setOnClickListener(new PageDownClickListener2(this));
        secondButton.setOnClickListener(new PageUpClickListener3(this));
        fifthButton.setOnClickListener(new BookmarkClickListener());
        // The EditText and the constant 1 are accepted by the constructor, which keeps only the
        // WebView.
        lockButton.setOnClickListener(new LockClickListener(urlEditText, webView, 1));
        viewModeIcon.setOnClickListener(new PcModeClickListener(webView));
        imageBlockIcon.setOnClickListener(new ImageBlockClickListener(webView, 1));
        historyButton.setOnClickListener(new HistoryClickListener());



        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Renders the WebView on a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);

        // These settings are applied only when private mode was on at launch. CookieManager is
        // process-wide, so turning cookies off here affects every WebView in the app, not just
        // this one.
        if (privateMode) {
            // ========== プライベートモードWebView設定 ==========

            // キャッシュ無効化
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.clearCache(true);

            // フォームデータ無効化
            webView.clearFormData();
            webView.getSettings().setSavePassword(false);
            webView.getSettings().setSaveFormData(false);

            // Cookie無効化
            CookieManager.getInstance().setAcceptCookie(false);
        }

        // After recreation the saved bundle restores the page and its back history; otherwise the
        // last URL saved under "URL_1" is loaded, falling back to the bundled first.html.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            String url_1 = urlPrefs.getString("URL_1", "file:///android_asset/first.html");
            webView.loadUrl(url_1);
        }

        // Records this single-view layout as the one last shown, using the value 1.
        urlEditor.putInt("lastview", 1);
        urlEditor.commit();

        HistoryDateProvider dateFormatter = new HistoryDateProvider();
        defaultWebViewClient = new SingleTabWebViewClient(this, dateFormatter);
        imageFilterClient = new SingleHistoryWebClient(this);

        urlEditText.setOnEditorActionListener(new UrlEditorActionListener(webView));

        // Only one client can be set at a time; the image_filter menu item later swaps between the
        // same two objects created here, so per-client state survives the swap.
        if (imageFilterEnabled) {
            webView.setWebViewClient(imageFilterClient);
        } else {
            webView.setWebViewClient(defaultWebViewClient);
        }

        webView.setWebChromeClient(new SingleProgressChromeClient(this));


        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setUseWideViewPort(true);
        // setInitialScale takes a percentage, so 10 asks for pages to start at 10 percent of their
        // size, which the wide viewport then fits into.
        webView.setInitialScale(10);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        Animation pushLeftOutAnim = AnimationUtils.loadAnimation(Single_view.this, R.anim.zoomanim);

        webView.getSettings().setJavaScriptEnabled(true);

        WebSettings webSettings = webView.getSettings();
        // Reads the preference again rather than the cached field. Dark mode switches AppCompat to
        // night, forces dark rendering when the WebView supports it and prefers the page's own
        // dark theme over automatic darkening, then reloads so the page picks this up; onResume
        // repeats the same choice without reloading.
        if (darkModePrefs.getBoolean(darkModeKey, false)) {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings, WebSettings.FORCE_DARK_ON);
            }
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(webSettings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }

            webView.reload();
        } else {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings, WebSettings.FORCE_DARK_OFF);
            }
        }
    }


    /**
     * Receives page progress for a numbered view. For view 1 it moves the progress bar and saves
     * the URL under "URL_1", and at 100 it writes the URL into the field and resets the bar to 0;
     * views 3 and 4 only save their URL under their own keys. Example: progress 40 on view 1 sets
     * the bar to 40 and commits the URL, while any other view number only commits the editor.
     */
    public void updateProgress(WebView web, int progress, int viewNumber) {
        int VIEW_1 = 1;
        int VIEW_3 = 3;
        int VIEW_4 = 4;

        if (viewNumber == VIEW_1) {
            progressBar.setProgress(progress);
            urlEditor.putString("URL_1", web.getUrl());
            if (progress == 100) {
                urlEditText.setText(webView.getUrl());
                progressBar.setProgress(0);
            }
        } else if (viewNumber == VIEW_3) {
            urlEditor.putString("URL_3", web.getUrl());
        } else if (viewNumber == VIEW_4) {
            urlEditor.putString("URL_4", web.getUrl());
        }

        // commit writes to disk on the calling thread and runs on every progress update.
        urlEditor.commit();
    }

    /**
     * Returns the flag stored under the given product key in "MyPref", or false when the key is
     * absent.
     */
    public final boolean isPurchased(String value) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        boolean isEnabled = prefs.getBoolean(value, false);
        return isEnabled;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.mainactivity, menu);

        menu.getItem(2).setChecked(imageFilterEnabled);
        menu.getItem(3).setVisible(false);
        menu.getItem(4).setChecked(darkModeEnabled);
        menu.getItem(5).setChecked(privateMode);
        menu.getItem(6).setVisible(false);

        // Without force-dark support the dark mode item is disabled and its title replaced with
        // R.string.not_supported.
        if (!WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            menu.getItem(4).setEnabled(false);
            menu.getItem(4).setTitle(R.string.not_supported);
        }

        int autoReloadItemIndex = 0;
        // White is used while auto reload is off. The same colour is set when it stops.

        if (!autoReloadRunning) {
            menu.getItem(autoReloadItemIndex).getIcon().setTint(Color.WHITE);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = true;

        switch (menuItem.getItemId()) {
            case R.id.privatemode:
                PrivacyModeController privacyController = new PrivacyModeController();

                if (privateMode) {

                    privateModeEditor.putBoolean("Isprivate_mode", false);
                    privateModeEditor.commit();
                    privateMode = false;
                    menuItem.setChecked(false);
                    // PrivacyModeController receives the WebView and the new mode; the reload
                    // afterwards shows the page under the new settings.
                    privacyController.setPrivacyMode(webView, false);  // 通常モードに切り替え
                } else {
                    privateModeEditor.putBoolean("Isprivate_mode", true);
                    privateModeEditor.commit();
                    privateMode = true;
                    menuItem.setChecked(true);
                    privacyController.setPrivacyMode(webView, true);  // プライベートモードに切り替え
                }

                // WebView再読み込み
                webView.reload();

                handled = super.onOptionsItemSelected(menuItem);
                break;

            case R.id.darkmode:
                // Only the AppCompat night mode is changed here, not the WebView force-dark
                // setting; when the change alters the effective theme AppCompat recreates the
                // activity, and onCreate then applies force dark from the saved preference.
                if (darkModeEnabled) {
                    darkModeEditor.putBoolean("Isdark_mode", false);
                    darkModeEditor.commit();
                    darkModeEnabled = false;
                    menuItem.setChecked(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

                } else {
                    darkModeEditor.putBoolean("Isdark_mode", true);
                    darkModeEditor.commit();
                    darkModeEnabled = true;
                    menuItem.setChecked(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                webView.reload();
                handled = super.onOptionsItemSelected(menuItem);
                break;

            // Toggles auto reload. Starting schedules a repeating TimerTask whose first run comes
            // after one interval and which posts webView.reload to mainHandler, because the
            // WebView must be touched on the UI thread; stopping cancels the timer and creates a
            // new one.
            case R.id.action_reload:

                findViewById(R.id.action_reload).startAnimation(rotateAnim);

                String eventCategory = "&ec";
                String categoryValue = eventCategory.equals("&ec") ? "AutoReload" : eventCategory;
                String eventAction = "&ea";
                String actionValue = eventAction.equals("&ea") ? "autoreload" : eventAction;

                HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
                builder.set(eventCategory, categoryValue);
                builder.set(eventAction, actionValue);

                tracker.send(builder.build());
                autoReloadInterval = urlPrefs.getLong("auto_reload_duration", 30000L);

                // Example: 90000 ms gives totalMinutes 1 and totalSeconds 90; since 90000 is at
                // least oneMinuteMs (60000) the message shows 1 minute and 90 - 60 = 30 seconds. A
                // 45000 ms interval goes to the else branch and shows 45 seconds.
                long autoReloadIntervalMs = autoReloadInterval;
                long oneMinuteMs = TimeUnit.MINUTES.toMillis(1L);
                long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(autoReloadIntervalMs);
                long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(autoReloadIntervalMs);

                if (!autoReloadRunning) {
                    // schedule(task, delay, period) runs with fixed delay, so each reload is
                    // requested one interval after the previous run started late or on time.
                    autoReloadTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mainHandler.post(new Runnable() {

                                public void run() {
                                    webView.reload();
                                }
                            });
                        }
                    }, autoReloadInterval, autoReloadInterval);

                    autoReloadRunning = true;
                    menuItem.getIcon().setTint(getResources().getColor(R.color.actionbutton_not_selected));
                    String message = getResources().getString(R.string.auto_reload_start)
                            + "\n" + getResources().getString(R.string.intervals) + ": ";
                    if (autoReloadInterval >= oneMinuteMs) {
                        message += totalMinutes + getResources().getString(R.string.Min) + (totalSeconds - (60L * totalMinutes)) + getResources().getString(R.string.Sec);
                    } else {
                        message += totalSeconds + getResources().getString(R.string.Sec);
                    }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                } else {
                    // A cancelled Timer cannot be reused, so a new one is created for the next
                    // start; unlike the one from onCreate, this Timer is not a daemon.
                    autoReloadTimer.cancel();
                    autoReloadTimer = new Timer();
                    autoReloadRunning = false;
                    menuItem.getIcon().setTint(Color.WHITE);
                    Toast.makeText(this, R.string.auto_reload_stop, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.image_filter:
                // Swapping the client changes how later page loads are handled; the reload applies
                // the new client to the current page.
                if (imageFilterEnabled) {
                    urlEditor.putBoolean("ImageFilter", false);
                    urlEditor.commit();
                    imageFilterEnabled = false;
                    menuItem.setChecked(false);
                    webView.setWebViewClient(defaultWebViewClient);
                } else {
                    urlEditor.putBoolean("ImageFilter", true);
                    urlEditor.commit();
                    imageFilterEnabled = true;
                    menuItem.setChecked(true);
                    webView.setWebViewClient(imageFilterClient);
                }
                webView.reload();
                break;
            case R.id.screenonoff:
                int sleepToastRes;
                // FLAG_KEEP_SCREEN_ON holds the display on only while this window is visible;
                // clearing it lets the normal sleep timeout apply again.
                if (sleepAllowed) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    sleepAllowed = false;
                    menuItem.setChecked(true);
                    sleepToastRes = R.string.sleep_off;
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    sleepAllowed = true;
                    menuItem.setChecked(false);
                    sleepToastRes = R.string.sleep_on;
                }
                Toast.makeText(this, sleepToastRes, Toast.LENGTH_SHORT).show();
                break;

            default:
                handled = super.onOptionsItemSelected(menuItem);


        }
        return handled;


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean handled = true;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    if (scrollEnabled) {
                        // pageUp(false) scrolls by half the view height rather than jumping to the
                        // top; pageDown(false) below does the same downward.
                        webView.pageUp(false);
                    } else {
                        handled = super.onKeyDown(keyCode, keyEvent);
                    }
                    break;

                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    if (scrollEnabled) {
                        webView.pageDown(false);
                    } else {
                        handled = super.onKeyDown(keyCode, keyEvent);
                    }
                    break;

                case KeyEvent.KEYCODE_BACK:
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        String autoDeleteKey = "Isauto_history_delete";

                        SharedPreferences prefs = getSharedPreferences(autoDeleteKey, MODE_PRIVATE);

                        boolean autoDeleteEnabled = prefs.getBoolean(autoDeleteKey, false);

                        // The dialog receives this activity, the title, message and OK texts, and
                        // the auto-delete setting.
                        ClearHistoryDialog alertDialog = new ClearHistoryDialog(this, getResources().getString(R.string.dialog_title),
                                getResources().getString(R.string.dialog_message),
                                getResources().getString(R.string.dialog_ok), autoDeleteEnabled);
                        alertDialog.showDialog();
                    }

                    break;

                default:
                    handled = super.onKeyDown(keyCode, keyEvent);
                    break;
            }
        } else {
            handled = super.onKeyDown(keyCode, keyEvent);
        }
        return handled;
    }

    @Override
    public void onResume() {
        Network[] networks;
        super.onResume();

        connectivityManager = (ConnectivityManager) this.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        // check whether Wi-Fi or mobile networks are connected
        boolean isWiFiConnected=false;
        boolean isMobileConnected=false;
        // Every known network is checked, and the flags are OR-ed so one connected Wi-Fi or mobile
        // network is enough to set each flag.
        networks = connectivityManager.getAllNetworks();


        NetworkInfo networkInfo;
        for (Network mNetwork : networks) {
            networkInfo = connectivityManager.getNetworkInfo(mNetwork);
            if (networkInfo == null) {
                continue;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isWiFiConnected |= networkInfo.isConnected();
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobileConnected |= networkInfo.isConnected();
            }
        }

        Log.d("NetworkStatusExample","Wifi connected: " + isWiFiConnected);
        Log.d("NetworkStatusExample","Mobile connected: " + isMobileConnected);

        if(isWiFiConnected){
            wifiBar.setText(R.string.Connected_to_wifi);
            wifiBar.setBackgroundResource(R.drawable.wifi_transition);
        }else{
            wifiBar.setText(R.string.No_connection_wifi);
            wifiBar.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        }

        // Both wifi_transition drawables are cast to TransitionDrawable; startTransition fades
        // from the first layer to the second over 1500 ms.
        TransitionDrawable transition = (TransitionDrawable) wifiBar.getBackground();
        int duration=1500;
        transition.startTransition(duration);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A new callback is made on every resume and the onPause call removes it, so at most
            // one is registered while the activity is in the foreground.
            networkCallback=new WifiConnectionListener();

            // Matches only unmetered Wi-Fi networks with internet capability, so mobile data
            // changes do not trigger the callback.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();

            connectivityManager.registerNetworkCallback(request, networkCallback);
        }


        // Restores the lock icon from blockModeEnabled, which LockClickListener sets.
        if (blockModeEnabled) {
            lockButton.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton.setImageResource(R.drawable.ic_action_lock_open);
        }

        adBlockEnabled = adblockPrefs.getBoolean("view_1_isadblock", false);
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);


        WebSettings webSettings = webView.getSettings();
        // Same dark-mode choice as in onCreate, also keeping darkModeEnabled in step for the menu
        // checkmark; no reload is done here.
        if (darkModePrefs.getBoolean("Isdark_mode", false)) {
            darkModeEnabled = true;

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings, WebSettings.FORCE_DARK_ON);
            }
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(webSettings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
        } else {
            darkModeEnabled = false;

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webSettings, WebSettings.FORCE_DARK_OFF);
            }
        }

        swipeEnabled = swipPrefs.getBoolean("swip", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }



        savedState = new Bundle();
        webView.saveState(savedState);
        webView.stopLoading();
        // Days are compared as "yyyy/MM/dd" text. Example: a stored day equal to today with total
        // 5 and adCount 3 stores 8; a different stored day is replaced with today and the total
        // restarts at 3.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String currentDay = format.format(new Date(System.currentTimeMillis()));

        String lastDay = adCountDayPrefs.getString("adcountday", "");
        int previousCount;
        if (currentDay.equals(lastDay)) {

            previousCount = adNumberPrefs.getInt("adnumber", 0);
            adNumberEditor.putInt("adnumber", previousCount + adCount);
        } else {

            adCountDayEditor.putString("adcountday", currentDay);
            adCountDayEditor.commit();
            adNumberEditor.putInt("adnumber", adCount);
        }
        adNumberEditor.commit();
        // Reset after the commit so the same ads are not added again on the next pause.
        adCount=0;

    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // The action is cleared once the link is handled, so a restart does not load it again.
        // Only http and https links are loaded.
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            // The full data URI text is loaded only when the check below confirms an http or https
            // scheme.
            String externalUrl = intent.getDataString();
            if (!externalUrl.equals(null) && isWebScheme(intent.getData())) {
                webView.loadUrl(externalUrl);
            }
            intent.setAction(null);
        }
    }

    /**
     * Compares the scheme case-insensitively, so "HTTPS" passes while "file" or "intent" fail; a
     * null Uri or a Uri without a scheme returns false.
     */
    private static boolean isWebScheme(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences preferences = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE);
        boolean isAutoDeleteEnabled = preferences.getBoolean("Isauto_history_delete", false);
        if (isAutoDeleteEnabled) {
            try {
                BrowserDatabaseHelper dbHelper = new BrowserDatabaseHelper(this);
                SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
                try {
                    // An SQLException here is caught and ignored, so a failed delete leaves the
                    // history as it was and the activity carries on.
                    sqLiteDatabase.execSQL("delete from history");
                } finally {
                    // Closing in finally releases the database whether the delete succeeds or
                    // throws.
                    sqLiteDatabase.close();
                }
            } catch (SQLException e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (autoReloadTimer != null) {
            autoReloadTimer.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        webView.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

}
