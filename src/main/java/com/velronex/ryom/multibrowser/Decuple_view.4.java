/*
 * An activity that hosts ten WebViews on one screen. Each view has its own URL field, its own
 * ad-block flag and its own progress reporting. onCreate does the setup in this order: it reads
 * feature flags from several SharedPreferences files, builds the toolbar and the navigation
 * drawer, binds the views, and loads each view's first page. It then installs one of two sets of
 * ten WebViewClients, progress callbacks, JavaScript and force-dark settings. The view, field and
 * client fields are shared with the client and runnable classes, each of which receives this
 * activity. bindViews must run before any webView or urlInput field is touched, because those
 * fields are only read after it.
 */
package com.velronex.ryom.multibrowser;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import b.i.b.e_2;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.browser.DecupleWebClient;
import app.browser.DecupleWebViewClient;
import app.browser.DateFormatter;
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
import app.browser.WifiConnectedRunnable;
import app.browser.NoConnectionRunnable;
import app.util.WebUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class Decuple_view extends AppCompatActivity {
    /**
     * A public constant with the value 0; nothing in this class reads it.
     */
    public static final int INITIAL_VALUE = 0;
    //メンバ変数１～１０
    public  WebView webView1 , webView2 ,webView3 ,webView4 ,webView5 ,webView6 ,webView7 ,webView8 ,webView9 ,webView10 ;
    //プログレスバー
    public  ProgressBar progressBar1 ,progressBar2 ,progressBar3 ,progressBar4 ;
    //URL入力フィールド１～１０
    public  EditText urlInput1 ,urlInput2 ,urlInput3 ,urlInput4 ,urlInput5 ,urlInput6 ,urlInput7 ,urlInput8 ,urlInput9 ,urlInput10 ;
    /**
     * Twenty image buttons, exposed as public fields so that the helper classes handed this
     * activity can reach them; none of them is assigned in onCreate itself.
     */
    public  ImageButton imageButton1 ,imageButton2 ,imageButton3 ,imageButton4 ,imageButton5 ,imageButton6 ,imageButton7 ,imageButton8 ,imageButton9,imageButton10 ;
    public  ImageButton imageButton11 ,imageButton12 ,imageButton13 ,imageButton14 ,imageButton15 ,imageButton16 ,imageButton17 ,imageButton18 ,imageButton19,imageButton20 ;
    public  ImageButton urlClearButton1 ;
    public     LinearLayout editBar6 ,editBar7,editBar8 , bottomBarLayout,bottomRowLayout;
    /**
     * Status line for network state, bound to R.id.wifi_bar at the start of onCreate so that the
     * network runnables posted from WifiStateCallback can find it.
     */
    public   TextView   wifiStatusText		;
    public     boolean      desktopMode4 = false;
    public     boolean      flag2 = false;
    public     boolean      modeActive5 = false;
    public     boolean      editMenuOpen = false;
    public     boolean      modeActive = false;
    public     boolean      imageFilterOn = false;
    //黒黒判定やでぇ
    public     boolean      darkMode = false;
    //一応フローティングはいれるボタン
    public     FloatingActionButton actionButtonPlus  ;
    /**
     * Holds the zoom animation loaded from R.anim.zoomanim near the end of onCreate; it is null
     * before that point.
     */
    public     Animation  animation1   ;
    public     boolean                     modeActive1,modeActive3,modeActive4;
    /**
     * Each preference field refers to a separate named file opened in onCreate, for example
     * "adblock", "scroll" or "Isdark_mode"; urlPrefs is read for the saved start URLs but is not
     * opened in onCreate itself.
     */
    public     SharedPreferences           adBlockPrefs    ,
            scrollPrefs          ,
            darkModePrefs  ,
            prefs9         ,
            urlPrefs       ,
            adNumberPrefs , swipePrefs , twoFingerPrefs ,adCountDayPrefs;
    /**
     * Editors kept open for the activity's lifetime. prefsEditor is used in onCreate to record
     * "lastview" but is not created there, so it must already be set by the time that line runs.
     */
    public     SharedPreferences.Editor    adEditor ,
            prefsEditor    ,
            darkModeEditor , adCountDayEditor,
            privateModeEditor ;
    /**
     * Analytics tracker obtained from AnalyticsApplication; the screen-view hit and the drawer's
     * event hits all go through this one instance.
     */
    public Tracker tracker;
    //フィルター
    public boolean adBlockEnabled1,adBlockEnabled2,adBlockEnabled3, adBlockEnabled4
            ,adBlockEnabled5,adBlockEnabled6,adBlockEnabled7,adBlockEnabled8,adBlockEnabled9,adBlockEnabled10, scrollEnabled, scrollSyncEnabled,  privateMode, twoFingerEnabled, swipeEnabled;
    /**
     * Two families of ten clients. The adblockClient fields share one cache map and one
     * DateFormatter; client1 to client3 and client14 to client20 share a second, separate map.
     * onCreate wires exactly one family to the views, depending on imageFilterOn.
     */
    public WebViewClient  adblockClient1 , adblockClient2, adblockClient3, adblockClient4, adblockClient5,adblockClient6,adblockClient7,adblockClient8,adblockClient9,adblockClient10,client1 ,client2 ,client3 ,client14 ,client15 ,client16 ,client17 ,client18 ,client19,client20;

    /**
     * Gesture listener whose two overrides return whatever SimpleOnGestureListener returns, so
     * double taps are passed through with the default result.
     */
    public final GestureDetector.SimpleOnGestureListener doubleTapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return super.onDoubleTap(event);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            return super.onDoubleTapEvent(event);
        }
    };

    /**
     * Network callback whose two methods run off the main thread and therefore hand their work to
     * a Handler on the main Looper. Capability changes post WifiConnectedRunnable and a lost
     * network posts NoConnectionRunnable; each runnable receives this callback instance.
     */
    public class WifiStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(Network network,
                                          NetworkCapabilities networkCapabilities) {
            // Both lines log at error level under the "ContentValues" tag, including the new
            // capabilities object, so reconnects show up in logcat regardless of the log filter
            // level.
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);

            Log.e("ContentValues","reconnect");
            // A new Handler is created for every event; posting to the main Looper is what lets
            // the runnable touch views such as wifiStatusText.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            try {
                mainHandler.post(new WifiConnectedRunnable(this));
            }catch(Exception e){
                e.printStackTrace();
            }

        }

        /**
         * Runs when the tracked network disappears; the same main-thread hand-off is used as for
         * capability changes.
         */
        @Override
        public void onLost(Network network) {
            Log.e("ContentValues","No Connection to Wi-Fi");

            // Any exception thrown by the post is printed and swallowed, so a failed post leaves
            // the status display unchanged.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            try {
                mainHandler.post(new NoConnectionRunnable(this));
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public interface ViewListener {}

    // 履歴一覧を開く
    public class HistoryClickListener implements View.OnClickListener {
        /**
         * Opens History_list with startActivityForResult and request code 1; the image picker in
         * the drawer uses 1000, so the two results can be told apart.
         */
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Decuple_view.this, History_list.class);
            intent.setFlags(8388608);
            // Request code 1 identifies the history screen's reply when the result comes back to
            // this activity.
            startActivityForResult(intent, 1);
        }
    }

    // URL入力欄を空にしてキーボードを出す
    public class ClearUrlClickListener implements View.OnClickListener {
        /**
         * The field whose text this listener clears; each instance is bound to one EditText
         * through the constructor.
         */
        public EditText editText;

        public ClearUrlClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onClick(View view) {
            // Clears the field, moves focus to it as if it had been touched, and toggles the soft
            // keyboard so the user can type a new address at once.
            editText.setText("");
            editText.requestFocusFromTouch();
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(1, 1);
            // Stops loading on whatever getCurrentWebView returns, which is chosen independently
            // of the EditText this listener was built with.
            getCurrentWebView().stopLoading();
        }
    }

    /**
     * All setup happens here in a fixed order. Preferences are read first, then the toolbar and
     * drawer are built, then bindViews runs, then the pages load, and finally the clients and
     * settings are applied to the ten views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_decuple__view);

        wifiStatusText = findViewById(R.id.wifi_bar);

        // Ten per-view ad-block flags, keyed "view_1_isadblock" to "view_10_isadblock", each
        // defaulting to false when the key is absent.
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

        // Editors for the "adnumber" and "adcountday" files are created once here and kept in
        // fields for code that receives this activity.
        adNumberPrefs = getSharedPreferences("adnumber", Context.MODE_PRIVATE);
        adEditor = adNumberPrefs.edit();

        adCountDayPrefs = getSharedPreferences("adcountday", Context.MODE_PRIVATE);
        adCountDayEditor = adCountDayPrefs.edit();

        new GestureDetector(this, doubleTapListener);

        // Both scroll flags live in the same "scroll" file under different keys and default to
        // false.
        scrollPrefs = getSharedPreferences("scroll", Context.MODE_PRIVATE);
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);

        // The file name and the key are both "Isdark_mode". The same key is read again further
        // down when the WebView dark settings are chosen.
        darkModePrefs = getSharedPreferences("Isdark_mode", Context.MODE_PRIVATE);
        darkMode = darkModePrefs.getBoolean("Isdark_mode", false);
        darkModeEditor = darkModePrefs.edit();


        // Private mode is read into privateMode here; the matching editor is kept for later
        // writes. The flag is applied to all ten views only after they have loaded their first
        // URL.
        prefs9 = getSharedPreferences("Isprivate_mode", Context.MODE_PRIVATE);
        privateMode = prefs9.getBoolean("Isprivate_mode", false);
        privateModeEditor = prefs9.edit();

        // A single controller instance is reused below for all ten views when private mode is on.
        PrivacyModeController privacyModeController = new PrivacyModeController();

        // The cast assumes the application class is AnalyticsApplication; any other application
        // class would throw ClassCastException here.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        tracker = application.getTracker();
        // The "&cd" value is set on tracker before anything is sent, so the first hit already
        // carries it.
        tracker.set("&cd", "decuple_view");

        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Two-finger and swipe flags default to false and are only read here; nothing in onCreate
        // writes them.
        twoFingerPrefs = getSharedPreferences("twofinger", Context.MODE_PRIVATE);
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);

        swipePrefs = getSharedPreferences("swip", Context.MODE_PRIVATE);
        swipeEnabled = swipePrefs.getBoolean("swip", false);

        // The toolbar has to be installed as the support action bar before getSupportActionBar can
        // return a bar for the drawer toggle to attach to.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        //ナビゲーションバー設定
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // If getSupportActionBar() returns null, no drawer toggle is installed and the drawer gets
        // no listener from here.
        if (null != actionBar) {
            // ActionBar左側にナビゲーションボタン（アプリアイコン）表示
            actionBar.setDisplayHomeAsUpEnabled(true);

            // The toggle links the toolbar's navigation button to the drawer, using the open and
            // close strings as accessibility descriptions.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this,
                    drawer,
                    toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                // Both drawer events call supportInvalidateOptionsMenu, so the options menu is
                // rebuilt each time the drawer finishes opening or closing.
                @Override
                public void onDrawerOpened(View drawerView) {
                    supportInvalidateOptionsMenu();
                }
                @Override
                public void onDrawerClosed(View drawerView) {
                    supportInvalidateOptionsMenu();
                }
            };
            // The listener is registered before syncState, so the indicator starts out matching
            // the drawer's current open or closed state.
            toggle.setDrawerIndicatorEnabled(true);
            drawer.setDrawerListener(toggle);
            toggle.syncState();
        }

        // The "multiveiwbrowser_vigintuple" flag in "MyPref" marks the larger layout as unlocked;
        // when it is true, the icon of menu item index 5 is swapped to R.drawable.view2.
        NavigationView nvHeaderView = findViewById(R.id.navigation_header);
        SharedPreferences shared = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        if (shared.getBoolean("multiveiwbrowser_vigintuple", false)) {
            nvHeaderView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        // メニュー内のボタンが押された時の処理
        nvHeaderView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // Navigation内のメニュー項目が選択された時
            @Override public boolean onNavigationItemSelected(MenuItem item) {
                // The unlock flag is read again on every selection, not cached, so an unlock
                // recorded after onCreate takes effect without restarting the activity.
                Activity activity = Decuple_view.this;
                Intent intent;
                boolean vigintupleUnlocked = activity.getApplicationContext().getSharedPreferences("MyPref",
                        Context.MODE_PRIVATE)
                        .getBoolean("multiveiwbrowser_vigintuple", false);
                // The layout cases start the other activity and then call finish, so this screen
                // leaves the back stack. The information and settings cases only start the other
                // activity, so Back returns here.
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
                    // When the flag is locked, the purchase screen opens and this activity is not
                    // finished. For example, with the flag false, Back from the purchase screen
                    // returns to this ten-view screen.
                    case R.id.menu_vigintuple:
                        if (vigintupleUnlocked) {
                            intent = new Intent(activity, Vigintuple_view.class);
                            startActivity(intent);
                            finish();
                        } else {
                            intent = new Intent(activity, Purchase_premiam.class);
                            startActivity(intent);
                        }
                        break;
                    // About, the ad-block settings, the detail settings and the auto-reload
                    // settings screens all open on top of this one without finishing it.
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
                    // The premium item opens the same purchase screen that the locked vigintuple
                    // item falls back to.
                    case R.id.menu_premium:
                        intent = new Intent(activity, Purchase_premiam.class);
                        startActivity(intent);
                        break;


                    // "&ec" and "&ea" are the measurement-protocol keys for event category and
                    // event action; this hit is sent before the tutorial activity starts.
                    case R.id.menu_tutorial: {
                        HitBuilders.EventBuilder tutorialEvent = new HitBuilders.EventBuilder();
                        tutorialEvent.set("&ec", "move");
                        tutorialEvent.set("&ea", "tutorial");
                        tracker.send(tutorialEvent.build());
                        intent = new Intent(activity, HowToFragmentActivity.class);
                        startActivity(intent);
                        break;
                    }

                    // This item only records an analytics event; it starts no activity and changes
                    // no state.
                    case R.id.menu_pattern: {
                        HitBuilders.EventBuilder patternEvent = new HitBuilders.EventBuilder();
                        patternEvent.set("&ec", "move");
                        patternEvent.set("&ea", "double to patternmenu");
                        tracker.send(patternEvent.build());

                        break;
                    }

                    // Builds a plain-text share intent by hand and shows it through a chooser,
                    // after first recording a "share" event.
                    case R.id.menu_share: {
                        HitBuilders.EventBuilder shareEvent = new HitBuilders.EventBuilder();
                        shareEvent.set("&ec", "move");
                        shareEvent.set("&ea", "share");
                        tracker.send(shareEvent.build());

                        String text_url = getResources().getString(R.string.share_URL);
                        String text_title = getResources().getString(R.string.share_title);

                        String text;
                        // The message is the title, one space, the share URL, two spaces, then the
                        // share context string; for title "T", URL "U" and context "C" it becomes
                        // "T U  C".
                        text = text_title + " " + text_url + "  " + getResources().getString(R.string.share_context);

                        Context context = Decuple_view.this;
                        Objects.requireNonNull(context);
                        // The calling package is stored under both the androidx and the
                        // android.support key names, so a receiver reading either name finds it.
                        intent = new Intent().setAction(Intent.ACTION_SEND);
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        intent.addFlags(524288);

                        // 呼び出し元のActivityを探す
                        Context baseContext = context;
                        Activity callingActivity;
                        // Unwraps ContextWrapper layers until an Activity is found or a
                        // non-wrapper context is reached. Here the context is this activity, so
                        // the first pass matches instanceof Activity and the loop stops at once.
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
                        // The calling component is attached under both key names only when an
                        // Activity was found; otherwise neither extra is set.
                        if (callingActivity != null) {
                            ComponentName componentName = callingActivity.getComponentName();
                            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                        }

                        // The chooser title comes from R.string.share, and the subject extra
                        // carries only the title text, not the whole message.
                        CharSequence chooserTitle = context.getText(R.string.share);
                        intent.putExtra(Intent.EXTRA_SUBJECT, text_title);
                        intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) text);
                        intent.setType("text/plain");

                        // The stream URI points into this package's resources. Uri.parse of a
                        // non-null string returns a Uri, so the list holds exactly one entry.
                        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689474");
                        ArrayList<Uri> streams;
                        if (uri != null) {
                            streams = new ArrayList<>();
                            streams.add(uri);
                        } else {
                            streams = null;
                        }
                        // With one stream, size is 1, so the ACTION_SEND path with a single
                        // EXTRA_STREAM is taken. An empty or null list strips the stream extra and
                        // clip data instead, and two or more entries switch the action to
                        // ACTION_SEND_MULTIPLE.
                        if (streams == null || streams.size() <= 1) {
                            intent.setAction(Intent.ACTION_SEND);
                            if (streams == null || streams.isEmpty()) {
                                intent.removeExtra(Intent.EXTRA_STREAM);
                                intent.setClipData(null);
                                intent.setFlags(intent.getFlags() & ~1);
                            } else {
                                intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
                                e_2.Z0(intent, streams);
                            }
                        } else {
                            // The multiple-stream path puts the whole list under EXTRA_STREAM
                            // instead of a single Uri.
                            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
                            e_2.Z0(intent, streams);
                        }
                        // The chooser is started from the context found above, which is this
                        // activity.
                        context.startActivity(Intent.createChooser(intent, chooserTitle));
                        break;
                    }
                    // Opens the system document picker limited to openable images; request code
                    // 1000 marks the reply as the image choice.
                    case R.id.menu_image_filterchange:
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent, 1000);
                        break;
                    default:
                        break;
                }
                // Returning false means the tapped item is not shown as selected in the drawer,
                // whichever case ran.
                return false;
            }
        });

        // bindViews must fill the webView, urlInput and other view fields before the URL loading
        // below dereferences them.
        bindViews();

        Intent intent = getIntent();

        // The start pages come from one of three sources in priority order. A non-null
        // "targetURL_1" extra wins, then a saved instance state, then the URLs saved in urlPrefs.
        // Only the first extra is tested, and the other nine are loaded as returned.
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
            // Each view restores its own bundle entry, "webview_state_1" to "webview_state_10";
            // this branch runs only when the launch intent has no "targetURL_1".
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

            // On a fresh start, each view loads "URL_N" from urlPrefs; a missing key falls back to
            // the bundled first.html asset.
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

        // Private mode is applied to every view with the same controller, after the first load has
        // been issued.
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

        // Records 10 under "lastview". commit writes synchronously and returns only when the value
        // is stored.
        prefsEditor.putInt("lastview", 10);
        prefsEditor.commit();

        // One raw HashMap and one DateFormatter are passed to all ten ad-block clients, so any
        // entries the clients store are shared across the views.
        HashMap cacheMap = new HashMap<>();
        DateFormatter dateFormatter = new DateFormatter();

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

        // Each field's action listener targets the WebView of the same number. The block below
        // sets the same listeners again, and each setOnEditorActionListener call replaces the
        // previous one, so the later block's listeners are the ones in effect.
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

        // Reassigning the local variable gives the second client family its own map; the ad-block
        // clients keep whatever reference they were given.
        cacheMap = new HashMap<>();

        // Second family of clients, each built with this activity and the new map but without a
        // DateFormatter.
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

        // Final listener assignment: fields 1 to 10 are paired with webView1 to webView10,
        // overriding every listener set above.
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

        new DecupleProgressClient1(this);
        new DecupleProgressClient2(this);
        new DecupleProgressClient(this);
        new DecupleProgressReporter(this);
        new DecupleProgressChromeClient(this);
        new DecupleProgressChromeClient2(this);
        new DecupleSevenProgressClient(this);
        new DecupleEightProgressClient(this);
        new DecupleNineProgressClient(this);
        new DecupleTenProgressClient(this);

        // imageFilterOn picks the second client set. Otherwise each view gets its ad-block client.
        // In the second set, client1 to client3 go to views 8 to 10.
        if (imageFilterOn) {
            // client1 to client3 serve views 8 to 10 here, so the numbers on client fields do not
            // match view numbers in this family.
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
            // Each view gets its own anonymous chrome client. Each one passes its WebView field,
            // the 0 to 100 progress value and the view's number from 1 to 10 to updateProgress.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView1,newProgress,1);
            }
        });

        // ビュー２のプログレスバー
        webView2.setWebChromeClient(new WebChromeClient() {
            // View 2 reports with index 2; the view argument is ignored in favour of the field.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView2,newProgress,2);
            }
        });


        // ビュー３のプログレスバー
        webView3.setWebChromeClient(new WebChromeClient() {
            // Same pattern for view 3, index 3.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView3,newProgress,3);
            }
        });

        // ビュー４のプログレスバー
        webView4.setWebChromeClient(new WebChromeClient() {
            // Same pattern for view 4, index 4.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView4,newProgress,4);
            }
        });

        // ビュー５のプログレスバー
        webView5.setWebChromeClient(new WebChromeClient() {
            // Same pattern for view 5, index 5.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView5,newProgress,5);
            }
        });


        // ビュー６のプログレスバー
        webView6.setWebChromeClient(new WebChromeClient() {
            // Same pattern for view 6, index 6.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView6,newProgress,6);
            }
        });


        // ビュー７のプログレスバー
        webView7.setWebChromeClient(new WebChromeClient() {
            // Same pattern for view 7, index 7.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView7,newProgress,7);
            }
        });

        // ビュー８のプログレスバー
        webView8.setWebChromeClient(new WebChromeClient() {
            // Same pattern for view 8, index 8.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView8,newProgress,8);
            }
        });

        // ビュー９のプログレスバー
        webView9.setWebChromeClient(new WebChromeClient() {
            // Same pattern for view 9, index 9.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView9,newProgress,9);
            }
        });

        // ビュー１０のプログレスバー
        webView10.setWebChromeClient(new WebChromeClient() {
            // Same pattern for view 10, index 10.
            @Override
            public void onProgressChanged(WebView view,int newProgress) {
                // プログレスバーの更新
                updateProgress(webView10,newProgress,10);
            }
        });


        //アニメーションとJS
        {
            // JavaScript is switched on for all ten views only here, after their first loads have
            // been issued above.
            animation1 = AnimationUtils.loadAnimation(this, R.anim.zoomanim);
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

            // The settings objects are fetched once into locals and passed to the
            // WebSettingsCompat calls below.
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

            // The preference is read from the file again rather than from the darkMode field; both
            // use the same file and key, so they agree unless the value is changed in between.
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

                // Reloading all ten views after the dark settings and the clients are in place
                // makes the current pages render again under those settings.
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
                // The light branch switches the night mode to follow the system and turns forced
                // darkening off on every view that supports the feature.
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

}
