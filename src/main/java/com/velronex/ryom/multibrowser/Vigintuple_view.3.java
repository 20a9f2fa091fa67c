/*
 * Hosts twenty WebViews in one activity and wires all of them up in onCreate. onCreate first reads
 * per-view ad-block flags and several feature toggles from separate SharedPreferences files, sends
 * an analytics screen view, and builds the toolbar, the drawer toggle and a navigation-menu
 * handler that opens other layouts, settings screens, a share chooser or an image picker. After
 * setupViews() it loads every view from intent extras, saved state or stored URLs, and applies
 * privacy mode when that is on. It then builds two client sets, each sharing one map, and attaches
 * one set. Last, every view gets a progress-forwarding chrome client, JavaScript and dark-mode
 * settings taken from the stored preference.
 */
package com.velronex.ryom.multibrowser;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import b.i.b.e_2;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.browser.DateFormatter;
import app.browser.FilterWebViewClient;
import app.browser.FilterWebViewClient2;
import app.browser.HistoryAdWebViewClient;
import app.browser.HistoryFilterWebClient;
import app.browser.HistoryImageWebViewClient;
import app.browser.HistoryWebViewClient;
import app.browser.ImageFilterClient;
import app.browser.ImageFilterWebClient;
import app.browser.ImageFilterWebViewClient;
import app.browser.MainWebViewClient;
import app.browser.PrivacyModeController;
import app.browser.ProgressChromeClient2;
import app.browser.ProgressChromeClient3;
import app.browser.ProgressChromeClient4;
import app.browser.VigintupleAdWebClient;
import app.browser.VigintupleChromeClient;
import app.browser.VigintupleChromeClient2;
import app.browser.VigintupleChromeClient3;
import app.browser.VigintupleChromeClient4;
import app.browser.VigintupleFilterWebClient;
import app.browser.VigintupleFilterWebClient2;
import app.browser.VigintupleFourteenProgressClient;
import app.browser.VigintupleHistoryBlockClient;
import app.browser.VigintupleHistoryBlockClientAlt;
import app.browser.VigintupleHistoryClient;
import app.browser.VigintupleHistoryClient2;
import app.browser.VigintupleHistoryWebClient;
import app.browser.VigintupleHistoryWebViewClient;
import app.browser.VigintupleImageFilterClient;
import app.browser.VigintupleImageFilterClientAlt;
import app.browser.VigintupleImageWebClient;
import app.browser.VigintupleProgressChromeClient;
import app.browser.VigintupleProgressChromeClient2;
import app.browser.VigintupleProgressChromeClient3;
import app.browser.VigintupleProgressChromeClient4;
import app.browser.VigintupleProgressClient;
import app.browser.VigintupleProgressClient2;
import app.browser.VigintupleProgressClient3;
import app.browser.VigintupleProgressClient5;
import app.browser.VigintupleProgressClient6;
import app.browser.VigintupleProgressClientB;
import app.browser.VigintupleThirteenProgressClient;
import app.browser.VigintupleTimeWebClient;
import app.browser.VigintupleTwelveProgressClient;
import app.browser.VigintupleWebClient;
import app.browser.VigintupleWebClient2;
import app.browser.VigintupleWebClient3;
import app.browser.VigintupleWebClient4;
import app.browser.VigintupleWebClient5;
import app.browser.VigintupleWebClient6;
import app.browser.VigintupleWebClient7;
import app.browser.VigintupleWebClientOne;
import app.browser.VigintupleWebClientThree;
import app.browser.VigintupleWebClientTwo;
import app.browser.VigintupleWebViewClient;
import app.browser.VigintupleWebViewClient2;
import app.browser.VigintupleWebViewClient3;
import app.browser.VigintupleWebViewClient4;
import app.browser.VigintupleWebViewClient5;
import app.browser.VigintupleWebViewClient6;
import app.browser.VigintupleWebViewClient7;
import app.util.WebUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * The numbered fields line up by number: urlFieldN drives webViewN through its editor listener,
 * webViewN gets either webClientN or altWebClientN, reports progress with tab number N, and
 * adBlockN comes from the key view_N_isadblock. Changing the count of views means touching every
 * one of these groups, plus the intent, saved-state and URL_N preference keys in onCreate.
 */
public class Vigintuple_view extends AppCompatActivity {
    public static final int SHARED_CONSTANT = 0;

    /**
     * onCreate calls methods on all twenty views right after setupViews() returns, and never
     * assigns them itself, so each one must be non-null by then or the first loadUrl or restore
     * call throws.
     */
    public WebView webView1;
    public WebView webView2;
    public WebView webView3;
    public WebView webView4;
    public WebView webView5;
    public WebView webView6;
    public WebView webView7;
    public WebView webView8;
    public WebView webView9;
    public WebView webView10;
    public WebView webView11;
    public WebView webView12;
    public WebView webView13;
    public WebView webView14;
    public WebView webView15;
    public WebView webView16;
    public WebView webView17;
    public WebView webView18;
    public WebView webView19;
    public WebView webView20;
    /**
     * Each field gets its own UrlEditorActionListener bound to the WebView with the same number,
     * so an editor action in field N reaches view N and no other view.
     */
    public EditText urlField1;
    public EditText urlField2;
    public EditText urlField3;
    public EditText urlField4;
    public EditText urlField5;
    public EditText urlField6;
    public EditText urlField7;
    public EditText urlField8;
    public EditText urlField9;
    public EditText urlField10;
    public EditText urlField11;
    public EditText urlField12;
    public EditText urlField13;
    public EditText urlField14;
    public EditText urlField15;
    public EditText urlField16;
    public EditText urlField17;
    public EditText urlField18;
    public EditText urlField19;
    public EditText urlField20;

    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;
    public ImageView imageView4;
    public ImageView imageView5;
    public ImageView imageView6;
    public ImageView imageView7;
    public ImageView imageView8;
    public ImageView imageView9;
    public ImageView imageView10;
    public ImageView imageView11;
    public ImageView imageView12;
    public ImageView imageView13;
    public ImageView imageView14;
    public ImageView imageView15;
    public ImageView imageView16;
    public ImageView imageView17;
    public ImageView imageView18;
    public ImageView imageView19;
    public ImageView imageView20;
    public ImageView imageView21;
    public ImageView imageView22;
    public ImageView imageView23;
    public ImageView imageView24;
    public ImageView imageView25;
    public ImageView imageView26;
    public ImageButton imageButton1;
    public ImageButton imageButton2;
    public ImageButton imageButton3;
    public ImageButton imageButton4;
    public ImageButton imageButton5;
    public ImageButton imageButton6;
    public ImageButton imageButton7;
    public ImageButton imageButton8;
    public ImageButton imageButton9;
    public ImageButton imageButton10;
    public ImageButton imageButton11;
    public ImageButton imageButton12;
    public ImageButton imageButton13;
    public ImageButton imageButton14;
    public FloatingActionButton floatingActionButton;

    /**
     * The altWebClient set is attached instead of the webClient set when imageFilterEnabled is true at
     * the end of onCreate; only one set is ever attached per view.
     */
    public WebViewClient altWebClient1;
    public WebViewClient altWebClient2;
    public WebViewClient altWebClient3;
    public WebViewClient altWebClient4;
    public WebViewClient altWebClient5;
    public WebViewClient altWebClient6;
    public WebViewClient altWebClient7;
    public WebViewClient altWebClient8;
    public WebViewClient altWebClient9;
    public WebViewClient altWebClient10;
    public WebViewClient altWebClient11;
    public WebViewClient altWebClient12;
    public WebViewClient altWebClient13;
    public WebViewClient altWebClient14;
    public WebViewClient altWebClient15;
    public WebViewClient altWebClient16;
    public WebViewClient altWebClient17;
    public WebViewClient altWebClient18;
    public WebViewClient altWebClient19;
    public WebViewClient altWebClient20;
    /**
     * All twenty clients in this set are built with this activity, one shared DateFormatter and
     * one shared raw HashMap. State a client puts in that map is therefore visible to the other
     * nineteen clients of the set, but not to the altWebClient set, which has its own map.
     */
    public WebViewClient webClient1;
    public WebViewClient webClient2;
    public WebViewClient webClient3;
    public WebViewClient webClient4;
    public WebViewClient webClient5;
    public WebViewClient webClient6;
    public WebViewClient webClient7;
    public WebViewClient webClient8;
    public WebViewClient webClient9;
    public WebViewClient webClient10;
    public WebViewClient webClient11;
    public WebViewClient webClient12;
    public WebViewClient webClient13;
    public WebViewClient webClient14;
    public WebViewClient webClient15;
    public WebViewClient webClient16;
    public WebViewClient webClient17;
    public WebViewClient webClient18;
    public WebViewClient webClient19;
    public WebViewClient webClient20;

    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    /**
     * Looked up from R.id.wifi_bar as the first step after setContentView, so it is ready before
     * anything else in onCreate runs.
     */
    public TextView wifiBar;

    public String lastUrl1;
    public String lastUrl2;
    public String lastUrl3;
    /**
     * Both scroll toggles live in the "scroll" preferences file, one under the key "scroll" and
     * one under "scroll_sync". Each defaults to false when its key has never been written.
     */
    public boolean scrollEnabled;
    public boolean scrollSyncEnabled;
    /**
     * onCreate fills this from the "Isdark_mode" file, under a key with the same name. The
     * dark-mode block near the end of onCreate reads the same key again with the same default, so
     * it takes the same branch this field would pick.
     */
    public boolean darkModeEnabled = false;
    public SharedPreferences.Editor darkModeEditor;
    public SharedPreferences.Editor privateModeEditor;
    /**
     * When this is true after the URLs are loaded, every view is passed to
     * PrivacyModeController.setPrivacyMode with true. When it is false, no call is made at all, so
     * the views keep whatever mode they had.
     */
    public boolean privateModeEnabled;
    public SharedPreferences darkModePrefs;
    public boolean switchState = false;

    public SharedPreferences scrollPrefs;
    /**
     * Read from the "twofinger" file under a key of the same name, and false when that key is
     * missing.
     */
    public boolean twoFingerEnabled;
    public SharedPreferences twoFingerPrefs;
    /**
     * Stays null until onCreate loads R.anim.zoomanim, after all chrome clients are attached. Any
     * code that runs earlier must not rely on it.
     */
    public Animation zoomAnimation;

    /**
     * Read from the "swip" file under a key of the same name, and false when that key is missing.
     */
    public boolean swipeEnabled;
    public SharedPreferences swipePrefs;
    /**
     * Obtained by casting getApplication() to AnalyticsApplication, so onCreate throws
     * ClassCastException if the app runs under another Application class. The menu handler later
     * sends its event hits through this same tracker.
     */
    public Tracker analyticsTracker;
    /**
     * onCreate reads the URL_1 to URL_20 keys from this but never assigns it, so it must hold a
     * SharedPreferences instance before the stored-URL branch runs.
     */
    public SharedPreferences prefs;
    /**
     * onCreate commits a "lastview" value through this editor without creating it, so it must
     * already be set when that step is reached.
     */
    public SharedPreferences.Editor lastViewEditor;
    public SharedPreferences privateModePrefs;
    /**
     * Starts false and onCreate never changes it. The altWebClient set is therefore attached only
     * if this becomes true before the client-selection check near the end of onCreate.
     */
    public boolean imageFilterEnabled = false;
    public boolean toggleState = false;

    /**
     * Both callbacks only defer to SimpleOnGestureListener, whose defaults return false, so double
     * taps are never reported as consumed. onCreate wraps this listener in a GestureDetector held
     * in a local variable.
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

    /**
     * Backs the adBlock1 to adBlock20 flags. It is opened from the "adblock" preferences file in
     * private mode.
     */
    public SharedPreferences adBlockPrefs;
    public SharedPreferences adNumberPrefs;
    /**
     * Opened from the "adcountday" file. Its editor is created in onCreate alongside the one for
     * "adnumber".
     */
    public SharedPreferences adCountDayPrefs;
    public SharedPreferences.Editor adNumberEditor;
    public SharedPreferences.Editor adCountDayEditor;
    /**
     * Holds the value stored under "view_1_isadblock", and the other flags follow the same pattern
     * with their own number. Each defaults to false, so on a fresh install no view has the flag
     * set.
     */
    public boolean adBlock1;
    public boolean adBlock2;
    public boolean adBlock3;
    public boolean adBlock4;
    public boolean adBlock5;
    public boolean adBlock6;
    public boolean adBlock7;
    public boolean adBlock8;
    public boolean adBlock9;
    public boolean adBlock10;
    public boolean adBlock11;
    public boolean adBlock12;
    public boolean adBlock13;
    public boolean adBlock14;
    public boolean adBlock15;
    public boolean adBlock16;
    public boolean adBlock17;
    public boolean adBlock18;
    public boolean adBlock19;
    public boolean adBlock20;

    /**
     * Declares no methods, so a class that implements it gains only the type and no behaviour.
     */
    public interface TabMarker {}

    /**
     * Order matters here. Preferences and the tracker are read first, then the drawer and menu are
     * set up, then setupViews() must run before any view is used. Content is loaded before clients
     * are attached, and the dark settings and reloads come last. Moving the loading below
     * setupViews() is safe, but moving it above that call is not.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vigintuple_view);
        wifiBar = findViewById(R.id.wifi_bar);
        String adblock = "adblock";
        // Twenty separate keys are read instead of one combined value. A missing key reads as
        // false, so a view whose flag was never saved behaves as unblocked.
        adBlockPrefs = getSharedPreferences(adblock, MODE_PRIVATE);
        adBlock1 = adBlockPrefs.getBoolean("view_1_isadblock", false);
        adBlock2 = adBlockPrefs.getBoolean("view_2_isadblock", false);
        adBlock3 = adBlockPrefs.getBoolean("view_3_isadblock", false);
        adBlock4 = adBlockPrefs.getBoolean("view_4_isadblock", false);
        adBlock5 = adBlockPrefs.getBoolean("view_5_isadblock", false);
        adBlock6 = adBlockPrefs.getBoolean("view_6_isadblock", false);
        adBlock7 = adBlockPrefs.getBoolean("view_7_isadblock", false);
        adBlock8 = adBlockPrefs.getBoolean("view_8_isadblock", false);
        adBlock9 = adBlockPrefs.getBoolean("view_9_isadblock", false);
        adBlock10 = adBlockPrefs.getBoolean("view_10_isadblock", false);
        adBlock11 = adBlockPrefs.getBoolean("view_11_isadblock", false);
        adBlock12 = adBlockPrefs.getBoolean("view_12_isadblock", false);
        adBlock13 = adBlockPrefs.getBoolean("view_13_isadblock", false);
        adBlock14 = adBlockPrefs.getBoolean("view_14_isadblock", false);
        adBlock15 = adBlockPrefs.getBoolean("view_15_isadblock", false);
        adBlock16 = adBlockPrefs.getBoolean("view_16_isadblock", false);
        adBlock17 = adBlockPrefs.getBoolean("view_17_isadblock", false);
        adBlock18 = adBlockPrefs.getBoolean("view_18_isadblock", false);
        adBlock19 = adBlockPrefs.getBoolean("view_19_isadblock", false);
        adBlock20 = adBlockPrefs.getBoolean("view_20_isadblock", false);
        String adnumber = "adnumber";
        adNumberPrefs = getSharedPreferences(adnumber, MODE_PRIVATE);
        adNumberEditor = adNumberPrefs.edit();
        String adcountday = "adcountday";
        adCountDayPrefs = getSharedPreferences(adcountday, MODE_PRIVATE);
        adCountDayEditor = adCountDayPrefs.edit();
        // The detector lives only in a local variable and is not attached to any view in this
        // method, so it receives no touch events unless something hands them to it.
        GestureDetector gestureDetector3 = new GestureDetector(this, doubleTapListener);
        String scroll = "scroll";
        scrollPrefs = getSharedPreferences(scroll, MODE_PRIVATE);
        scrollEnabled = scrollPrefs.getBoolean(scroll, false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);
        String Isdarkmode = "Isdark_mode";
        darkModePrefs = getSharedPreferences(Isdarkmode, MODE_PRIVATE);
        // File name and key share the string "Isdark_mode". The editor made just below writes to
        // the same file.
        darkModeEnabled = darkModePrefs.getBoolean(Isdarkmode, false);
        darkModeEditor = darkModePrefs.edit();
        String Isprivate = "Isprivate_mode";
        privateModePrefs = getSharedPreferences(Isprivate, MODE_PRIVATE);
        privateModeEnabled = privateModePrefs.getBoolean(Isprivate, false);
        privateModeEditor = privateModePrefs.edit();
        // One controller instance is created here and reused for all twenty setPrivacyMode calls
        // further down.
        PrivacyModeController privacyModeController  = new PrivacyModeController();
        AnalyticsApplication app = (AnalyticsApplication) getApplication();
        analyticsTracker = app.getTracker();
        // The "&cd" parameter is the Google Analytics screen-name field. Because it is set on the
        // tracker and not on a single hit, it stays attached to every later hit sent through this
        // tracker, including the menu events.
        analyticsTracker.set("&cd", "decuple_view");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
        String twofingerr = "twofinger";
        twoFingerPrefs = getSharedPreferences(twofingerr, MODE_PRIVATE);
        twoFingerEnabled = twoFingerPrefs.getBoolean(twofingerr, false);
        String swip = "swip";
        swipePrefs = getSharedPreferences(swip, MODE_PRIVATE);
        swipeEnabled = swipePrefs.getBoolean(swip, false);
        // The drawer toggle is built only when getSupportActionBar() returns non-null after
        // setSupportActionBar. Without an action bar the drawer gets no listener or indicator from
        // this code.
        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                // Both drawer callbacks call invalidateOptionsMenu(), so the options menu is
                // rebuilt each time the drawer fully opens or closes.
                @Override
                public void onDrawerOpened(View view) {
                    Vigintuple_view.this.invalidateOptionsMenu();
                }

                @Override
                public void onDrawerClosed(View view) {
                    Vigintuple_view.this.invalidateOptionsMenu();
                }
            };

            // Set the drawer toggle as the DrawerListener
            toggle.setDrawerIndicatorEnabled(true);
            drawer.setDrawerListener(toggle);
            // syncState() matches the toolbar indicator to the drawer's current open or closed
            // state. Calling it after the listener is set keeps the icon correct when the activity
            // starts with the drawer already open.
            toggle.syncState();
        }
        final NavigationView navigationView = findViewById(R.id.navigation_header);
        // Reads the unlock flag "multiveiwbrowser_decuple" from "MyPref", with false when it is
        // absent. The key is used exactly as spelled, so any writer must use the same spelling.
        SharedPreferences finish = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        boolean viewdecuple = finish.getBoolean("multiveiwbrowser_decuple", false);

        if(viewdecuple) {
            // getItem(5) picks the menu item by position, not by id. Reordering the navigation
            // menu changes which entry gets the view2 icon.
            navigationView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The unlock flag is read again on every selection instead of reusing the value
                // from onCreate. A change made while this activity is open, such as after the
                // purchase screen, therefore applies to the next tap.
                SharedPreferences finish = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                boolean viewdecuple = finish.getBoolean("multiveiwbrowser_decuple", false);

                Intent intent = null;
                // Every path returns false, so the tapped item is never shown as selected. Cases
                // that start a layout activity also call finish() and return at once. Cases that
                // end with break leave this activity running and reach the shared startActivity
                // call after the switch.
                switch (item.getItemId()) {
                    case R.id.menu_quad:
                        intent = new Intent(Vigintuple_view.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        return false;
                    case R.id.menu_double:
                        intent = new Intent(Vigintuple_view.this, Double_view.class);
                        startActivity(intent);
                        finish();
                        return false;
                    case R.id.menu_sextuple:
                        intent = new Intent(Vigintuple_view.this, Sextuple_view.class);
                        startActivity(intent);
                        finish();
                        return false;
                    case R.id.menu_tutorial:
                        // Sends an event with category "move" and action "tutorial", then breaks
                        // so that the shared startActivity call after the switch opens the
                        // tutorial screen.
                        analyticsTracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "tutorial").build());
                        intent = new Intent(Vigintuple_view.this, HowToFragmentActivity.class);
                        break;
                    case R.id.menu_share:
                        analyticsTracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "share").build());
                        String url = getResources().getString(R.string.share_URL);
                        String title = getResources().getString(R.string.share_title);
                        // The body is title, one space, URL, two spaces, then the share_context
                        // text. For example, title "T", URL "U" and context "C" give "T U  C".
                        String text = title + " " + url + "  " + getResources().getString(R.string.share_context);
                        Context context = Vigintuple_view.this;
                        Objects.requireNonNull(context);
                        Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                        // The calling package name is stored under both the androidx and the
                        // support-library extra keys, so a receiver that reads either key finds
                        // it.
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        shareIntent.addFlags(524288);
                        Context baseContext = context;

                        Activity activity = null;
                        // Walks down the ContextWrapper chain until it reaches an Activity. Here
                        // the context is this activity, so the very first check matches and the
                        // loop stops without calling getBaseContext().
                        while (baseContext instanceof ContextWrapper) {
                            if (baseContext instanceof Activity) {
                                activity = (Activity) baseContext;
                                break;
                            }
                            baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        }

                        // The calling-activity component is added under both keys only when an
                        // Activity was found. With a non-Activity context these two extras would
                        // be left out.
                        if (activity != null) {
                            ComponentName componentName = activity.getComponentName();
                            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                        }

                        // chooserTitle is only the chooser heading; the SUBJECT extra uses the
                        // plain share_title string.
                        CharSequence chooserTitle = context.getText(R.string.share);
                        shareIntent.putExtra("android.intent.extra.SUBJECT", title);
                        shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence)text);
                        shareIntent.setType("text/plain");

                        Uri uri = Uri.parse("android.resource://com.velronex.ryom.multibrowser/2131689474");
                        ArrayList<Uri> streamUris;
                        if (uri != null) {
                            streamUris = new ArrayList<>();
                            streamUris.add(uri);
                        } else {
                            streamUris = null;
                        }

                        // Traced with the one URI built above: the list has size 1, so isMultiple
                        // is false. The action stays SEND and the non-empty inner branch puts that
                        // single URI in STREAM.
                        boolean isMultiple = (streamUris != null) && (streamUris.size() > 1);
                        if (!isMultiple) {
                            shareIntent.setAction("android.intent.action.SEND");
                            // With no URIs, the STREAM extra and clip data are cleared and the
                            // read-URI grant flag is masked off, so no stale attachment or
                            // permission is kept on the intent.
                            if (streamUris == null || streamUris.isEmpty()) {
                                shareIntent.removeExtra("android.intent.extra.STREAM");
                                shareIntent.setClipData(null);
                                shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                shareIntent.putExtra("android.intent.extra.STREAM", streamUris.get(0));
                                e_2.Z0(shareIntent, streamUris);
                            }
                        } else {
                            // SEND_MULTIPLE with a parcelable list is used only when there are two
                            // or more URIs. Changing the attachment list to several entries would
                            // switch the share to this path.
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", streamUris);
                            e_2.Z0(shareIntent, streamUris);
                        }
                        // The share intent is wrapped in a system chooser, so the user picks the
                        // receiving app. This activity is not finished and stays in place.
                        context.startActivity(Intent.createChooser(shareIntent, chooserTitle));
                        // returns here: only the share chooser is opened
                        return false;
                    case R.id.menu_about:
                        intent = new Intent(Vigintuple_view.this, About.class);
                        break;
                    case R.id.menu_premium:
                        intent = new Intent(Vigintuple_view.this, Purchase_premiam.class);
                        break;
                    case R.id.menu_auto_reload_setting:
                        intent = new Intent(Vigintuple_view.this, Auto_Reload_intervals_setting.class);
                        break;
                    case R.id.menu_decuple:
                        // Uses the unlock flag read at the top of this handler. When unlocked, it
                        // switches to Decuple_view and finishes this activity. Otherwise it falls
                        // through to opening the purchase screen, which leaves this activity on
                        // the back stack.
                        if (viewdecuple) {
                            intent = new Intent(Vigintuple_view.this, Decuple_view.class);
                            startActivity(intent);
                            finish();
                            return false;
                        } else {
                            intent = new Intent(Vigintuple_view.this, Purchase_premiam.class);
                        }
                        break;
                    case R.id.menu_single:
                        intent = new Intent(Vigintuple_view.this, Single_view.class);
                        startActivity(intent);
                        finish();
                        return false;
                    case R.id.menu_pattern:
                        // Sends a "move" event with the action text "double to patternmenu", then
                        // opens pattern_menu through the shared startActivity call.
                        analyticsTracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "double to patternmenu").build());
                        intent = new Intent(Vigintuple_view.this, pattern_menu.class);
                        break;
                    case R.id.menu_adblocksetting:
                        intent = new Intent(Vigintuple_view.this, adblocksetting.class);
                        break;
                    case R.id.menu_image_filterchange:
                        // Opens the system document picker limited to openable images. The chosen
                        // image comes back through onActivityResult with request code 1000, so the
                        // result handling has to check that same code.
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent, 1000);
                        return false;
                    case R.id.menu_detail:
                        intent = new Intent(Vigintuple_view.this, Detail_Setting.class);
                        break;
                    case R.id.menu_triple:
                        intent = new Intent(Vigintuple_view.this, Triple_view.class);
                        startActivity(intent);
                        finish();
                        return false;
                    // Ids not listed here do nothing. The method returns false without starting
                    // anything.
                    default:
                        return false;
                }
                // Only cases that end with break reach this call, and each of them assigns intent
                // first, so intent is never null here.
                startActivity(intent);
                return false;
            }
        });
        // Must stay before the loading block, since every step after it calls methods on the view
        // and URL-field fields.
        setupViews();
        Intent intent = getIntent();
        // Content source priority is intent extras first, then saved instance state, then stored
        // URLs. Only targetURL_1 is tested, so its presence alone selects this branch, and all
        // twenty extras are then loaded into the matching views.
        if (intent.getStringExtra("targetURL_1") != null) {
            String targetUrl1 = intent.getStringExtra("targetURL_1");
            String targetUrl2 = intent.getStringExtra("targetURL_2");
            String targetUrl3 = intent.getStringExtra("targetURL_3");
            String targetUrl4 = intent.getStringExtra("targetURL_4");
            String targetUrl5 = intent.getStringExtra("targetURL_5");
            String targetUrl6 = intent.getStringExtra("targetURL_6");
            String targetUrl7 = intent.getStringExtra("targetURL_7");
            String targetUrl8 = intent.getStringExtra("targetURL_8");
            String targetUrl9 = intent.getStringExtra("targetURL_9");
            String targetUrl10 = intent.getStringExtra("targetURL_10");
            String targetUrl11 = intent.getStringExtra("targetURL_11");
            String targetUrl12 = intent.getStringExtra("targetURL_12");
            String targetUrl13 = intent.getStringExtra("targetURL_13");
            String targetUrl14 = intent.getStringExtra("targetURL_14");
            String targetUrl15 = intent.getStringExtra("targetURL_15");
            String targetUrl16 = intent.getStringExtra("targetURL_16");
            String targetUrl17 = intent.getStringExtra("targetURL_17");
            String targetUrl18 = intent.getStringExtra("targetURL_18");
            String targetUrl19 = intent.getStringExtra("targetURL_19");
            String targetUrl20 = intent.getStringExtra("targetURL_20");
            webView1.loadUrl(targetUrl1);
            webView2.loadUrl(targetUrl2);
            webView3.loadUrl(targetUrl3);
            webView4.loadUrl(targetUrl4);
            webView5.loadUrl(targetUrl5);
            webView6.loadUrl(targetUrl6);
            webView7.loadUrl(targetUrl7);
            webView8.loadUrl(targetUrl8);
            webView9.loadUrl(targetUrl9);
            webView10.loadUrl(targetUrl10);
            webView11.loadUrl(targetUrl11);
            webView12.loadUrl(targetUrl12);
            webView13.loadUrl(targetUrl13);
            webView14.loadUrl(targetUrl14);
            webView15.loadUrl(targetUrl15);
            webView16.loadUrl(targetUrl16);
            webView17.loadUrl(targetUrl17);
            webView18.loadUrl(targetUrl18);
            webView19.loadUrl(targetUrl19);
            webView20.loadUrl(targetUrl20);
        } else if (savedInstanceState != null) {
            // Each view restores from its own Bundle, kept under its number in the one passed to
            // onCreate.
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
            WebUtils.restoreWebState(savedInstanceState, webView11, "webview_state_11");
            WebUtils.restoreWebState(savedInstanceState, webView12, "webview_state_12");
            WebUtils.restoreWebState(savedInstanceState, webView13, "webview_state_13");
            WebUtils.restoreWebState(savedInstanceState, webView14, "webview_state_14");
            WebUtils.restoreWebState(savedInstanceState, webView15, "webview_state_15");
            WebUtils.restoreWebState(savedInstanceState, webView16, "webview_state_16");
            WebUtils.restoreWebState(savedInstanceState, webView17, "webview_state_17");
            WebUtils.restoreWebState(savedInstanceState, webView18, "webview_state_18");
            WebUtils.restoreWebState(savedInstanceState, webView19, "webview_state_19");
            WebUtils.restoreWebState(savedInstanceState, webView20, "webview_state_20");
        } else {
            // Example: on a first launch with no extras and no saved state, every URL_N key is
            // absent, so all twenty views open the bundled first.html asset.
            String defaultValue = "file:///android_asset/first.html";
            String url1 = prefs.getString("URL_1", defaultValue);
            webView1.loadUrl(url1);
            String url2 = prefs.getString("URL_2", defaultValue);
            webView2.loadUrl(url2);
            String url3 = prefs.getString("URL_3", defaultValue);
            webView3.loadUrl(url3);
            String url4 = prefs.getString("URL_4", defaultValue);
            webView4.loadUrl(url4);
            String url5 = prefs.getString("URL_5", defaultValue);
            webView5.loadUrl(url5);
            String url6 = prefs.getString("URL_6", defaultValue);
            webView6.loadUrl(url6);
            String url7 = prefs.getString("URL_7", defaultValue);
            webView7.loadUrl(url7);
            String url8 = prefs.getString("URL_8", defaultValue);
            webView8.loadUrl(url8);
            String url9 = prefs.getString("URL_9", defaultValue);
            webView9.loadUrl(url9);
            String url10 = prefs.getString("URL_10", defaultValue);
            webView10.loadUrl(url10);
            String url11 = prefs.getString("URL_11", defaultValue);
            webView11.loadUrl(url11);
            String url12 = prefs.getString("URL_12", defaultValue);
            webView12.loadUrl(url12);
            String url13 = prefs.getString("URL_13", defaultValue);
            webView13.loadUrl(url13);
            String url14 = prefs.getString("URL_14", defaultValue);
            webView14.loadUrl(url14);
            String url15 = prefs.getString("URL_15", defaultValue);
            webView15.loadUrl(url15);
            String url16 = prefs.getString("URL_16", defaultValue);
            webView16.loadUrl(url16);
            String url17 = prefs.getString("URL_17", defaultValue);
            webView17.loadUrl(url17);
            String url18 = prefs.getString("URL_18", defaultValue);
            webView18.loadUrl(url18);
            String url19 = prefs.getString("URL_19", defaultValue);
            webView19.loadUrl(url19);
            String url20 = prefs.getString("URL_20", defaultValue);
            webView20.loadUrl(url20);
        }
        // プライベートモードの設定
        if (privateModeEnabled) {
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
            privacyModeController.setPrivacyMode(webView11, true);
            privacyModeController.setPrivacyMode(webView12, true);
            privacyModeController.setPrivacyMode(webView13, true);
            privacyModeController.setPrivacyMode(webView14, true);
            privacyModeController.setPrivacyMode(webView15, true);
            privacyModeController.setPrivacyMode(webView16, true);
            privacyModeController.setPrivacyMode(webView17, true);
            privacyModeController.setPrivacyMode(webView18, true);
            privacyModeController.setPrivacyMode(webView19, true);
            privacyModeController.setPrivacyMode(webView20, true);
        }

        // Stores the fixed value 10 under "lastview". commit() writes synchronously and blocks
        // until the write finishes, unlike apply().
        int defaultValue = 10;
        lastViewEditor.putInt("lastview", defaultValue);
        lastViewEditor.commit();

        // One raw HashMap is shared by all twenty default clients, together with one
        // DateFormatter. Each client receives this activity, so a client can reach the public
        // fields declared above.
        HashMap urlSet = new HashMap<>();
        DateFormatter dateFormatter = new DateFormatter();
        webClient1 = new VigintupleWebClient2(this, dateFormatter, urlSet);
        webClient2 = new VigintupleWebViewClient4(this, dateFormatter, urlSet);
        webClient3 = new VigintupleWebClient3(this, dateFormatter, urlSet);
        webClient4 = new VigintupleWebClient4(this, dateFormatter, urlSet);
        webClient5 = new VigintupleHistoryClient(this, dateFormatter, urlSet);
        webClient6 = new VigintupleWebClient5(this, dateFormatter, urlSet);

        webClient7 = new VigintupleWebClient6(this, dateFormatter, urlSet);
        webClient8 = new VigintupleHistoryClient2(this, dateFormatter, urlSet);
        webClient9 = new HistoryWebViewClient(this, dateFormatter, urlSet);
        webClient10 = new HistoryAdWebViewClient(this, dateFormatter, urlSet);
        webClient11 = new VigintupleFilterWebClient(this, dateFormatter, urlSet);
        webClient12 = new MainWebViewClient(this, dateFormatter, urlSet);
        webClient13 = new VigintupleHistoryWebViewClient(this, dateFormatter, urlSet);
        webClient14 = new VigintupleWebViewClient6(this, dateFormatter, urlSet);
        webClient15 = new VigintupleHistoryWebClient(this, dateFormatter, urlSet);
        webClient16 = new VigintupleTimeWebClient(this, dateFormatter, urlSet);
        webClient17 = new VigintupleHistoryBlockClient(this, dateFormatter, urlSet);
        webClient18 = new VigintupleHistoryBlockClientAlt(this, dateFormatter, urlSet);
        webClient19 = new VigintupleWebViewClient7(this, dateFormatter, urlSet);
        webClient20 = new VigintupleWebClient(this, dateFormatter, urlSet);
        // Each field is bound to the view with the same number, so an editor action in field N
        // sends its input to view N.
        urlField1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlField2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlField3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        urlField4.setOnEditorActionListener(new UrlEditorActionListener(webView4));
        urlField5.setOnEditorActionListener(new UrlEditorActionListener(webView5));
        urlField6.setOnEditorActionListener(new UrlEditorActionListener(webView6));
        urlField7.setOnEditorActionListener(new UrlEditorActionListener(webView7));
        urlField8.setOnEditorActionListener(new UrlEditorActionListener(webView8));
        urlField9.setOnEditorActionListener(new UrlEditorActionListener(webView9));
        urlField10.setOnEditorActionListener(new UrlEditorActionListener(webView10));
        urlField11.setOnEditorActionListener(new UrlEditorActionListener(webView11));
        urlField12.setOnEditorActionListener(new UrlEditorActionListener(webView12));
        urlField13.setOnEditorActionListener(new UrlEditorActionListener(webView13));
        urlField14.setOnEditorActionListener(new UrlEditorActionListener(webView14));
        urlField15.setOnEditorActionListener(new UrlEditorActionListener(webView15));
        urlField16.setOnEditorActionListener(new UrlEditorActionListener(webView16));
        urlField17.setOnEditorActionListener(new UrlEditorActionListener(webView17));
        urlField18.setOnEditorActionListener(new UrlEditorActionListener(webView18));
        urlField19.setOnEditorActionListener(new UrlEditorActionListener(webView19));
        urlField20.setOnEditorActionListener(new UrlEditorActionListener(webView20));

        // A second, independent map shared only by the twenty alternative clients. Entries placed
        // in urlSet do not appear here, and entries placed here do not appear in urlSet.
        HashMap currentUrl = new HashMap<>();
        altWebClient1 = new VigintupleImageWebClient(this, currentUrl);
        altWebClient2 = new ImageFilterClient(this, currentUrl);
        altWebClient3 = new FilterWebViewClient(this, currentUrl);
        altWebClient4 = new VigintupleWebViewClient5(this, currentUrl);
        altWebClient5 = new VigintupleWebClient7(this, currentUrl);
        altWebClient6 = new VigintupleAdWebClient(this, currentUrl);
        altWebClient7 = new FilterWebViewClient2(this, currentUrl);
        altWebClient8 = new HistoryImageWebViewClient(this, currentUrl);
        altWebClient9 = new HistoryFilterWebClient(this, currentUrl);
        altWebClient10 = new VigintupleFilterWebClient2(this, currentUrl);
        altWebClient11 = new VigintupleImageFilterClient(this, currentUrl);
        altWebClient12 = new VigintupleImageFilterClientAlt(this, currentUrl);
        altWebClient13 = new ImageFilterWebViewClient(this, currentUrl);
        altWebClient14 = new ImageFilterWebClient(this, currentUrl);
        altWebClient15 = new VigintupleWebViewClient(this, currentUrl);
        altWebClient16 = new VigintupleWebViewClient2(this, currentUrl);
        altWebClient17 = new VigintupleWebViewClient3(this, currentUrl);
        altWebClient18 = new VigintupleWebClientOne(this, currentUrl);
        altWebClient19 = new VigintupleWebClientTwo(this, currentUrl);
        altWebClient20 = new VigintupleWebClientThree(this, currentUrl);
        urlField1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        urlField2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlField3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        urlField4.setOnEditorActionListener(new UrlEditorActionListener(webView4));
        urlField5.setOnEditorActionListener(new UrlEditorActionListener(webView5));
        urlField6.setOnEditorActionListener(new UrlEditorActionListener(webView6));
        urlField7.setOnEditorActionListener(new UrlEditorActionListener(webView7));
        urlField8.setOnEditorActionListener(new UrlEditorActionListener(webView8));
        urlField9.setOnEditorActionListener(new UrlEditorActionListener(webView9));
        urlField10.setOnEditorActionListener(new UrlEditorActionListener(webView10));
        urlField11.setOnEditorActionListener(new UrlEditorActionListener(webView11));
        urlField12.setOnEditorActionListener(new UrlEditorActionListener(webView12));
        urlField13.setOnEditorActionListener(new UrlEditorActionListener(webView13));
        urlField14.setOnEditorActionListener(new UrlEditorActionListener(webView14));
        urlField15.setOnEditorActionListener(new UrlEditorActionListener(webView15));
        urlField16.setOnEditorActionListener(new UrlEditorActionListener(webView16));
        urlField17.setOnEditorActionListener(new UrlEditorActionListener(webView17));
        urlField18.setOnEditorActionListener(new UrlEditorActionListener(webView18));
        urlField19.setOnEditorActionListener(new UrlEditorActionListener(webView19));
        urlField20.setOnEditorActionListener(new UrlEditorActionListener(webView20));

        // these instances are created without being kept
        new ProgressChromeClient2(this);
        new VigintupleProgressChromeClient4(this);
        new VigintupleProgressClientB(this);
        new ProgressChromeClient3(this);
        new VigintupleProgressClient5(this);
        new VigintupleProgressClient6(this);
        new ProgressChromeClient4(this);
        new VigintupleProgressClient(this);
        new VigintupleProgressChromeClient(this);
        new VigintupleProgressChromeClient2(this);
        new VigintupleProgressChromeClient3(this);
        new VigintupleTwelveProgressClient(this);
        new VigintupleThirteenProgressClient(this);
        new VigintupleFourteenProgressClient(this);
        new VigintupleProgressClient2(this);
        new VigintupleChromeClient(this);
        new VigintupleChromeClient2(this);
        new VigintupleChromeClient3(this);
        new VigintupleChromeClient4(this);
        new VigintupleProgressClient3(this);
        // ウェブビューにクライアントを設定
        if (imageFilterEnabled) {
            webView1.setWebViewClient(altWebClient1);
            webView2.setWebViewClient(altWebClient2);
            webView3.setWebViewClient(altWebClient3);
            webView4.setWebViewClient(altWebClient4);
            webView5.setWebViewClient(altWebClient5);
            webView6.setWebViewClient(altWebClient6);
            webView7.setWebViewClient(altWebClient7);
            webView8.setWebViewClient(altWebClient8);
            webView9.setWebViewClient(altWebClient9);
            webView10.setWebViewClient(altWebClient10);
            webView11.setWebViewClient(altWebClient11);
            webView12.setWebViewClient(altWebClient12);
            webView13.setWebViewClient(altWebClient13);
            webView14.setWebViewClient(altWebClient14);
            webView15.setWebViewClient(altWebClient15);
            webView16.setWebViewClient(altWebClient16);
            webView17.setWebViewClient(altWebClient17);
            webView18.setWebViewClient(altWebClient18);
            webView19.setWebViewClient(altWebClient19);
            webView20.setWebViewClient(altWebClient20);
        } else {
            webView1.setWebViewClient(webClient1);
            webView2.setWebViewClient(webClient2);
            webView3.setWebViewClient(webClient3);
            webView4.setWebViewClient(webClient4);
            webView5.setWebViewClient(webClient5);
            webView6.setWebViewClient(webClient6);
            webView7.setWebViewClient(webClient7);
            webView8.setWebViewClient(webClient8);
            webView9.setWebViewClient(webClient9);
            webView10.setWebViewClient(webClient10);
            webView11.setWebViewClient(webClient11);
            webView12.setWebViewClient(webClient12);
            webView13.setWebViewClient(webClient13);
            webView14.setWebViewClient(webClient14);
            webView15.setWebViewClient(webClient15);
            webView16.setWebViewClient(webClient16);
            webView17.setWebViewClient(webClient17);
            webView18.setWebViewClient(webClient18);
            webView19.setWebViewClient(webClient19);
            webView20.setWebViewClient(webClient20);
        }

        // Each anonymous chrome client passes its own view field and a fixed tab number from 1 to
        // 20 to updateTabProgress, along with the progress value WebView reports, which runs from
        // 0 to 100. The callback's own view argument is not used.
        webView1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView1, progress, 1);
            }
        });

        webView2.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView2, progress, 2);
            }
        });

        webView3.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView3, progress, 3);
            }
        });

        webView4.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView4, progress, 4);
            }
        });

        webView5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView5, progress, 5);
            }
        });

        webView6.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView6, progress, 6);
            }
        });

        webView7.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView7, progress, 7);
            }
        });

        webView8.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView8, progress, 8);
            }
        });

        webView9.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView9, progress, 9);
            }
        });

        webView10.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView10, progress, 10);
            }
        });
        webView11.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView11, progress, 11);
            }
        });
        webView12.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView12, progress, 12);
            }
        });
        webView13.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView13, progress, 13);
            }
        });
        webView14.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView14, progress, 14);
            }
        });
        webView15.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView15, progress, 15);
            }
        });
        webView16.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView16, progress, 16);
            }
        });
        webView17.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView17, progress, 17);
            }
        });
        webView18.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView18, progress, 18);
            }
        });
        webView19.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView19, progress, 19);
            }
        });
        webView20.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                updateTabProgress(webView20, progress, 20);
            }
        });
        // The animation is loaded once and kept in a field for reuse, not reloaded each time it is
        // needed.
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomanim);
        // JavaScript is enabled for every view after clients and content are set. Pages whose
        // loading has already started pick the setting up only on their next load or reload.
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
        webView11.getSettings().setJavaScriptEnabled(true);
        webView12.getSettings().setJavaScriptEnabled(true);
        webView13.getSettings().setJavaScriptEnabled(true);
        webView14.getSettings().setJavaScriptEnabled(true);
        webView15.getSettings().setJavaScriptEnabled(true);
        webView16.getSettings().setJavaScriptEnabled(true);
        webView17.getSettings().setJavaScriptEnabled(true);
        webView18.getSettings().setJavaScriptEnabled(true);
        webView19.getSettings().setJavaScriptEnabled(true);
        webView20.getSettings().setJavaScriptEnabled(true);

        // Holds each view's settings object so the dark-mode calls below can use it without
        // calling getSettings() again.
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
        WebSettings webSettings11 = webView11.getSettings();
        WebSettings webSettings12 = webView12.getSettings();
        WebSettings webSettings13 = webView13.getSettings();
        WebSettings webSettings14 = webView14.getSettings();
        WebSettings webSettings15 = webView15.getSettings();
        WebSettings webSettings16 = webView16.getSettings();
        WebSettings webSettings17 = webView17.getSettings();
        WebSettings webSettings18 = webView18.getSettings();
        WebSettings webSettings19 = webView19.getSettings();
        WebSettings webSettings20 = webView20.getSettings();
        String Isdark = "Isdark_mode";
        // Reads the same key and default that set darkModeEnabled earlier in onCreate, so both
        // values agree unless the preference changes while onCreate is running.
        boolean darkModeValue = darkModePrefs.getBoolean(Isdark, false);
        if (darkModeValue) {
            // Dark branch. The FORCE_DARK and FORCE_DARK_STRATEGY blocks each run only when
            // WebViewFeature.isFeatureSupported returns true for that feature name, so either block
            // may be skipped on its own.
            AppCompatDelegate.setDefaultNightMode(2);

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
                WebSettingsCompat.setForceDark(webSettings11, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings12, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings13, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings14, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings15, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings16, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings17, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings18, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings19, WebSettings.FORCE_DARK_ON);
                WebSettingsCompat.setForceDark(webSettings20, WebSettings.FORCE_DARK_ON);
            }
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(webSettings1, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings2, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings3, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings4, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings5, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings6, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings7, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings8, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings9, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings10, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings11, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings12, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings13, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings14, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings15, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings16, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings17, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings18, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings19, 2);
                WebSettingsCompat.setForceDarkStrategy(webSettings20, 2);
            }


            // 全ウェブビューをリロード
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
            webView11.reload();
            webView12.reload();
            webView13.reload();
            webView14.reload();
            webView15.reload();
            webView16.reload();
            webView17.reload();
            webView18.reload();
            webView19.reload();
            webView20.reload();
        } else {
            // The light branch sets the night mode to -1 and, when FORCE_DARK is supported, sets
            // FORCE_DARK_OFF on every view. It never touches the force-dark strategy, so any
            // strategy set earlier stays in place.
            AppCompatDelegate.setDefaultNightMode(-1);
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
                WebSettingsCompat.setForceDark(webSettings11, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings12, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings13, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings14, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings15, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings16, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings17, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings18, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings19, WebSettings.FORCE_DARK_OFF);
                WebSettingsCompat.setForceDark(webSettings20, WebSettings.FORCE_DARK_OFF);
            }
        }
    }

}
