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

import app.browser.BrowserDatabaseHelper;
import app.browser.ClearHistoryDialog;
import app.browser.FilterWebViewClient2;
import app.browser.FilterWebViewClient;
import app.browser.HistoryAdWebViewClient;
import app.browser.HistoryDateProvider;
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
import app.browser.UrlResolver;
import app.browser.VigintupleAdWebClient;
import app.browser.VigintupleChromeClient2;
import app.browser.VigintupleChromeClient3;
import app.browser.VigintupleChromeClient4;
import app.browser.VigintupleChromeClient;
import app.browser.VigintupleFilterWebClient2;
import app.browser.VigintupleFilterWebClient;
import app.browser.VigintupleFourteenProgressClient;
import app.browser.VigintupleHistoryBlockClient;
import app.browser.VigintupleHistoryBlockClientAlt;
import app.browser.VigintupleHistoryClient2;
import app.browser.VigintupleHistoryClient;
import app.browser.VigintupleHistoryWebClient;
import app.browser.VigintupleHistoryWebViewClient;
import app.browser.VigintupleImageFilterClient;
import app.browser.VigintupleImageFilterClientAlt;
import app.browser.VigintupleImageWebClient;
import app.browser.VigintupleProgressChromeClient2;
import app.browser.VigintupleProgressChromeClient3;
import app.browser.VigintupleProgressChromeClient4;
import app.browser.VigintupleProgressChromeClient;
import app.browser.VigintupleProgressClient2;
import app.browser.VigintupleProgressClient3;
import app.browser.VigintupleProgressClient5;
import app.browser.VigintupleProgressClient6;
import app.browser.VigintupleProgressClient;
import app.browser.VigintupleProgressClientB;
import app.browser.VigintupleThirteenProgressClient;
import app.browser.VigintupleTimeWebClient;
import app.browser.VigintupleTwelveProgressClient;
import app.browser.VigintupleWebClient2;
import app.browser.VigintupleWebClient3;
import app.browser.VigintupleWebClient4;
import app.browser.VigintupleWebClient5;
import app.browser.VigintupleWebClient6;
import app.browser.VigintupleWebClient7;
import app.browser.VigintupleWebClient;
import app.browser.VigintupleWebClientOne;
import app.browser.VigintupleWebClientThree;
import app.browser.VigintupleWebClientTwo;
import app.browser.VigintupleWebViewClient2;
import app.browser.VigintupleWebViewClient3;
import app.browser.VigintupleWebViewClient4;
import app.browser.VigintupleWebViewClient5;
import app.browser.VigintupleWebViewClient6;
import app.browser.VigintupleWebViewClient7;
import app.browser.VigintupleWebViewClient;
import app.browser.WifiConnectedRunnable3;
import app.browser.WifiDisconnectedRunnable;
import app.util.WebUtils;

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
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Activity that shows twenty WebViews side by side. Each view N has its own URL field, ad-block
 * flag, normal and alternate WebViewClient, and a saved start URL under the key "URL_N". Anything
 * that touches one view has to be repeated for all twenty with the matching index.
 */
public class Vigintuple_view extends AppCompatActivity {

    /**
     * Page index used when no other page has been chosen. 0 is the first page.
     */
    public static final int DEFAULT_PAGE_INDEX = 0;

    public WebView webView11;
    public LinearLayout extraLayout1;
    public ImageButton lockButton14;
    public boolean viewNumber19Toggled;
    public ImageButton extraButton12;
    public String lockedHost4;

    public ImageView imageBlock16;

    public boolean twoFingerEnabled;

    public WebView webView12;
    public LinearLayout extraLayout2;
    public ImageButton lockButton15;
    public ImageButton extraButton13;
    public String lockedHost5;

    public ImageView imageBlock17;

    public boolean swipeEnabled;

    public WebView webView13;
    public LinearLayout extraLayout3;
    public ImageButton lockButton16;
    public boolean panelFlag1;
    public ImageButton extraButton14;
    public String lockedHost6;

    public ImageView imageBlock18;
    public boolean extraOptionEnabled;

    public WebView webView14;
    public LinearLayout extraLayout4;
    public ImageButton lockButton17;
    public boolean panelFlag2;
    public ImageButton extraButton15;
    public String lockedHost7;

    public ImageView imageBlock19;

    public WebView activePage;
    public WebView webView15;
    public LinearLayout extraLayout5;
    public ImageButton lockButton18;
    public boolean panelFlag3;
    public ImageButton extraButton16;
    public String lockedHost8;

    public ImageView imageBlock20;
    /**
     * Written only by flingListener: 1 after a qualifying right-to-left fling and 0 after a
     * left-to-right one. It starts at 0 and keeps its last value between flings, so it is only
     * meaningful right after goBackOrForward is called.
     */
    public int swipeDirection;

    public WebView webView16;
    public LinearLayout extraLayout6;
    public ImageButton lockButton19;
    public boolean panelFlag4;
    public ImageButton extraButton17;
    public String lockedHost9;

    public Uri uri;
    public int indexValue;

    public WebView webView17;
    public LinearLayout eighthPanel;
    public ImageButton lockButton20;
    public boolean panelFlag5;
    public ImageButton extraButton18;
    public String lockedHost10;

    public Tracker analyticsTracker;

    public ConnectivityManager connectivityManager;

    public WebView webView18;
    public LinearLayout extraLayout8;
    public FloatingActionButton mainFab;
    public boolean panelFlag6;
    public ImageButton extraButton19;
    public String lockedHost11;

    public int stateValue;

    public WifiMonitor networkCallback;

    public WebView webView19;
    public LinearLayout extraLayout9;
    public FloatingActionButton actionButton1;
    public boolean panelFlag7;
    public ImageButton extraButton20;
    public String lockedHost12;

    public TextView titleView;

    public WebView webView20;
    public LinearLayout eleventhPanel;
    public FloatingActionButton actionButton2;
    public boolean panelFlag8;
    public WebViewClient webViewClient1;
    public String lockedHost13;

    public GestureDetector gestureDetector;

    public LinearLayout extraLayout11;
    public FloatingActionButton actionButton3;
    public boolean panelFlag9;
    public WebViewClient webViewClient2;
    public String lockedHost14;
    public ProgressBar progressBar1;

    public LinearLayout extraLayout12;
    public FloatingActionButton actionButton4;
    public boolean panelFlag10;
    public WebViewClient webViewClient3;
    public String lockedHost15;
    public ProgressBar progressBar2;

    public LinearLayout extraLayout13;
    public FloatingActionButton actionButton5;
    public boolean panelFlag11;
    public WebViewClient webViewClient4;
    public String lockedHost16;
    public PageChangeListener pageChangeListener;
    public ProgressBar progressBar3;

    public LinearLayout extraLayout14;
    public FloatingActionButton actionButton6;
    public boolean panelFlag12;
    public WebViewClient webViewClient5;
    public String lockedHost17;
    public ProgressBar progressBar4;

    public LinearLayout extraLayout15;
    public FloatingActionButton actionButton7;
    public boolean panelState1;
    public boolean panelFlag13;
    public WebViewClient webViewClient6;
    public String lockedHost18;
    public ProgressBar progressBar5;

    public LinearLayout extraLayout16;
    public FloatingActionButton actionButton8;
    public boolean panelState2;
    public boolean panelFlag14;
    public WebViewClient webViewClient7;
    public String lockedHost19;
    public ProgressBar progressBar6;

    public LinearLayout eighteenthPanel;
    public FloatingActionButton actionButton9;
    public boolean panelState3;
    public boolean panelFlag15;
    public WebViewClient webViewClient8;
    public String lockedHost20;
    public ProgressBar progressBar7;

    public LinearLayout extraLayout18;
    public FloatingActionButton actionButton10;
    public boolean panelState4;
    public boolean panelFlag16;
    public WebViewClient webViewClient9;
    public ImageView paneImage1;
    public ProgressBar progressBar8;

    public LinearLayout extraLayout19;
    public FloatingActionButton actionButton11;
    public boolean panelState5;
    public boolean panelFlag17;
    public WebViewClient webViewClient10;
    public ImageView paneImage2;
    public ProgressBar progressBar9;
    public ImageButton paneButton1;
    public FloatingActionButton actionButton12;
    public boolean panelState6;
    public boolean panelFlag18;
    public WebViewClient webViewClient11;
    public ImageView paneImage3;
    public ProgressBar progressBar10;
    public ImageButton paneButton2;
    public FloatingActionButton actionButton13;
    public boolean panelState7;
    public boolean panelFlag19;
    public WebViewClient webViewClient12;
    public ImageView paneImage4;
    public ProgressBar progressBar11;
    public ImageButton paneButton3;
    public FloatingActionButton actionButton14;
    public boolean panelState8;
    public WebViewClient webViewClient13;
    public ImageView paneImage5;
    public ProgressBar progressBar12;
    public ImageButton paneButton4;
    public FloatingActionButton actionButton15;
    public boolean panelState9;
    public Animation animation7;
    public WebViewClient webViewClient14;
    public ImageView paneImage6;
    public ProgressBar progressBar13;
    public ImageButton backButton1;
    public FloatingActionButton actionButton16;
    public boolean panelState10;
    public SharedPreferences prefs;
    public WebViewClient webViewClient15;
    public ImageView paneImage7;
    public ProgressBar progressBar14;
    public ImageButton paneButton6;
    public FloatingActionButton actionButton17;
    public boolean panelState11;
    public SharedPreferences adBlockPrefs;
    public WebViewClient webViewClient16;
    public ImageView paneImage8;
    public ProgressBar progressBar15;
    public ImageButton paneButton7;
    public FloatingActionButton actionButton18;
    public boolean panelState12;
    public SharedPreferences adNumberPrefs;
    public WebViewClient webViewClient17;
    public ImageView paneImage9;
    public ProgressBar progressBar16;
    public ImageButton backButton;
    public FloatingActionButton actionButton19;
    public boolean panelState13;
    public SharedPreferences adCountDayPrefs;
    public WebViewClient webViewClient18;
    public ImageView paneImage10;
    public ProgressBar progressBar17;
    public ImageButton paneButton9;
    public FloatingActionButton actionButton20;
    public boolean panelState14;
    public SharedPreferences scrollPrefs;
    public WebViewClient webViewClient19;
    public ImageView paneImage11;
    public ProgressBar progressBar18;
    public ImageButton backButton2;
    public FloatingActionButton extraFab1;
    public boolean panelState15;
    public SharedPreferences darkModePrefs;
    public WebViewClient webViewClient20;
    public ImageView paneImage12;
    public int countValue;
    public ProgressBar progressBar19;
    public ImageButton paneButton11;
    public FloatingActionButton extraFab2;
    public boolean panelState16;
    public SharedPreferences twoFingerPrefs;
    public WebViewClient extraClient1;
    public ImageView paneImage13;
    public boolean adBlock1;
    public ProgressBar progressBar20;
    public ImageButton paneButton12;
    public FloatingActionButton backFab;
    public boolean panelState17;
    public SharedPreferences swipePrefs;
    public WebViewClient extraClient2;
    public ImageView paneImage14;
    public boolean adBlock2;
    public EditText urlField1;
    public ImageButton button1;
    public FloatingActionButton extraFab3;
    public boolean panelState18;
    public SharedPreferences extraOptionPrefs;
    public WebViewClient extraClient3;
    public ImageView paneImage15;
    public boolean adBlock3;
    public EditText urlField2;
    public ImageButton paneButton14;
    public FloatingActionButton extraFab4;
    public boolean panelState19;
    public SharedPreferences.Editor prefsEditor;
    public WebViewClient extraClient4;
    public ImageView paneImage16;
    public boolean adBlock4;
    public EditText urlField3;
    public ImageButton paneButton15;
    public FloatingActionButton extraFab5;
    public SharedPreferences.Editor adNumberEditor;
    public WebViewClient extraClient5;
    public ImageView paneImage17;
    public boolean adBlock5;
    public EditText urlField4;
    public ImageButton bookmarkButton;
    public FloatingActionButton bookmarkFab;
    public boolean viewNumber1Toggled;
    public SharedPreferences.Editor adCountDayEditor;
    public WebViewClient extraClient6;
    public ImageView paneImage18;
    public boolean adBlock6;
    public EditText urlField5;
    public ImageButton paneButton17;
    public Animation animation1;
    public boolean viewNumber2Toggled;
    public SharedPreferences.Editor darkModeEditor;
    public WebViewClient extraClient7;
    public ImageView paneImage19;
    public boolean adBlock7;
    public EditText urlField6;
    public ImageButton paneButton18;
    public Animation animation2;
    public boolean viewNumber3Toggled;
    public SharedPreferences.Editor privateModeEditor;
    public WebViewClient extraClient8;
    public ImageView paneImage20;
    public boolean adBlock8;
    public EditText urlField7;
    public ImageButton button3;
    public Animation animation3;
    public boolean viewNumber4Toggled;
    public UrlResolver urlResolver;
    public WebViewClient extraClient9;
    public ImageView imageBlock1;
    public boolean adBlock9;
    public EditText urlField8;
    public ImageButton paneButton20;
    public Animation animation4;
    public boolean viewNumber5Toggled;
    /**
     * Stays null until a timer is created, so code reading it must handle the null case.
     */
    public Timer autoReloadTimer = null;
    public WebViewClient extraClient10;
    public ImageView imageBlock2;
    public boolean adBlock10;
    public EditText urlField9;
    public ImageButton lockButton1;
    public Animation animation5;
    public boolean viewNumber6Toggled;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object. Field
     * initializers run during construction, so work posted here runs on that thread.
     */
    public Handler handler = new Handler();
    public WebViewClient extraClient11;
    public ImageView imageBlock3;
    public boolean adBlock11;
    public EditText urlField10;
    public ImageButton lockButton2;
    public Animation animation6;
    public boolean pcMode7;
    /**
     * When passed to Timer or Handler scheduling, which take milliseconds, 10000L is 10 seconds.
     */
    public long autoReloadDelay = 10000L;
    public WebViewClient extraClient12;
    public ImageView imageBlock4;
    public boolean adBlock12;
    public EditText urlField11;
    public ImageButton lockButton3;
    public boolean viewNumber8Toggled;
    public ImageButton extraButton1;
    public WebViewClient extraClient13;
    public ImageView imageBlock5;
    public boolean adBlock13;
    public WebView webView1;
    public EditText urlField12;
    public ImageButton lockButton4;
    public boolean viewNumber9Toggled;
    public ImageButton extraButton2;
    public WebViewClient extraClient14;
    public ImageView imageBlock6;
    public boolean adBlock14;
    public WebView webView2;
    public EditText urlField13;
    public ImageButton lockButton5;
    public boolean viewNumber10Toggled;
    public ImageButton extraButton3;
    public WebViewClient extraClient15;
    public ImageView imageBlock7;
    public boolean adBlock15;
    public WebView webView3;
    public EditText urlField14;
    public ImageButton lockButton6;
    public boolean pcMode11;
    public ImageButton extraButton4;
    public WebViewClient extraClient16;
    public ImageView imageBlock8;
    public boolean adBlock16;
    public WebView webView4;
    public EditText urlField15;
    public ImageButton lockButton7;
    public boolean viewNumber12Toggled;
    public ImageButton extraButton5;
    public WebViewClient extraClient17;
    public ImageView imageBlock9;
    public boolean adBlock17;
    public WebView webView5;
    public EditText urlField16;
    public ImageButton lockButton8;
    public boolean viewNumber13Toggled;
    public ImageButton extraButton6;
    public WebViewClient extraClient18;
    public ImageView imageBlock10;
    public boolean adBlock18;
    public WebView webView6;
    public EditText urlField17;
    public ImageButton lockButton9;
    public boolean viewNumber14Toggled;
    public ImageButton extraButton7;
    public WebViewClient extraClient19;
    public ImageView imageBlock11;
    public boolean adBlock19;
    public WebView webView7;
    public EditText urlField18;
    public ImageButton lockButton10;
    public boolean viewNumber15Toggled;
    public ImageButton extraButton8;
    public WebViewClient extraClient20;
    public ImageView imageBlock12;
    public boolean adBlock20;
    public WebView webView8;
    public EditText urlField19;
    public ImageButton lockButton11;
    public boolean viewNumber16Toggled;
    public ImageButton extraButton9;
    public String lastUrl1;
    public ImageView imageBlock13;
    public boolean scrollEnabled;
    public WebView webView9;
    public EditText urlField20;
    public ImageButton lockButton12;
    public boolean viewNumber17Toggled;
    public ImageButton extraButton10;
    public String lastUrl2;
    public ImageView imageBlock14;
    public boolean scrollSyncEnabled;
    public WebView webView10;
    public LinearLayout extraLayout0;
    public ImageButton lockButton13;
    public boolean viewNumber18Toggled;
    public ImageButton extraButton11;
    public String lastUrl3;
    public ImageView imageBlock15;
    /**
     * All twenty panel-shown flags start false, so no panel counts as shown until code sets its
     * flag.
     */
    public boolean firstPanelShown = false;
    public boolean secondPanelShown = false;
    public boolean thirdPanelShown = false;
    public boolean fourthPanelShown = false;
    public boolean fifthPanelShown = false;
    public boolean sixthPanelShown = false;
    public boolean seventhPanelShown = false;
    public boolean eighthPanelShown = false;
    public boolean ninthPanelShown = false;
    public boolean tenthPanelShown = false;
    public boolean eleventhPanelShown = false;
    public boolean twelfthPanelShown = false;
    public boolean thirteenthPanelShown = false;
    public boolean fourteenthPanelShown = false;
    public boolean fifteenthPanelShown = false;
    public boolean sixteenthPanelShown = false;
    public boolean seventeenthPanelShown = false;
    public boolean eighteenthPanelShown = false;
    public boolean nineteenthPanelShown = false;
    public boolean twentiethPanelShown = false;
    /**
     * The FAB group starts collapsed, auto-reload starts not running, and the image filter and dark
     * mode start off. initialState alone starts true.
     */
    public boolean fabsExpanded = false;
    public boolean toggleState = false;
    public boolean autoReloadRunningFlag = false;
    public boolean initialState = true;
    public boolean imageFilterEnabled = false;
    public boolean panelState20 = false;
    public boolean viewNumber20Toggled = false;
    public boolean panelFlag20 = false;
    /**
     * Like the shown flags, all twenty ready flags start false.
     */
    public boolean panelReady1 = false;
    public boolean panelReady2 = false;
    public boolean panelReady3 = false;
    public boolean panelReady4 = false;
    public boolean panelReady5 = false;
    public boolean panelReady6 = false;
    public boolean panelReady7 = false;
    public boolean panelReady8 = false;
    public boolean panelReady9 = false;
    public boolean panelReady10 = false;
    public boolean panelReady11 = false;
    public boolean panelReady12 = false;
    public boolean panelReady13 = false;
    public boolean panelReady14 = false;
    public boolean panelReady15 = false;
    public boolean panelReady16 = false;
    public boolean panelReady17 = false;
    public boolean panelReady18 = false;
    public boolean panelReady19 = false;
    public boolean panelReady20 = false;
    public boolean darkModeEnabled = false;

    /**
     * Both overrides defer to SimpleOnGestureListener, whose defaults return false. Double taps
     * are therefore never consumed and fall through to whatever else handles the touch.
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

    // A long enough horizontal fling sets the swipe direction and switches the page
    public final GestureDetector.SimpleOnGestureListener flingListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    int leftLimit;
                    int rightLimit;
                    // When getActiveOption() returns 0, a fling must travel 250 pixels
                    // horizontally to count; any other value raises the distance to 500. leftLimit
                    // and rightLimit are always equal and opposite.
                    if (getActiveOption() == 0) {
                        leftLimit = -250;
                        rightLimit = 250;
                    } else {
                        leftLimit = -500;
                        rightLimit = 500;
                    }
                    // diffX is the end X minus the start X, so it is negative for a right-to-left
                    // drag. With option 0, a drag from x=600 to x=320 gives -280 and passes the
                    // -250 limit. With any other option the same drag falls short of -500 and is
                    // ignored.
                    float diffX = e2.getX() - e1.getX();
                    // Only the horizontal distance decides the outcome. velocityX, velocityY and
                    // any vertical movement are not read. A drag of exactly the limit counts,
                    // because both tests are inclusive.
                    if (diffX <= leftLimit) {
                        swipeDirection = 1;
                    } else if (diffX >= rightLimit) {
                        swipeDirection = 0;
                    } else {
                        // A drag shorter than the limit in either direction leaves swipeDirection
                        // unchanged, does not notify the listener and leaves the fling unconsumed.
                        return false;
                    }
                    ((TabMarker) pageChangeListener).goBackOrForward();
                    // Returning true marks the fling as consumed once the page change has been
                    // requested.
                    return true;
                }
            };
  /**
   * These ten buttons are not read or written by the listeners in this class.
   */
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
  public ProgressBar progressBar;
  public EditText inputField;

  /**
   * One listener is shared by all twenty pages and identifies the page by comparing the view
   * reference. A view that is none of webView1 to webView20 leaves activePage unchanged, still
   * feeds the gesture detector, and gets false back.
   */
  public final View.OnTouchListener touchListener = new View.OnTouchListener() {
    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param v     The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     *              the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // The active page is recorded before the gesture detector sees the event, so anything the
      // detector triggers while handling this event already acts on the page that was touched.
      // These are separate ifs rather than else-if, which is harmless as long as the twenty fields
      // hold distinct views.
      if (v == webView1) activePage = webView1;
      if (v == webView2) activePage = webView2;
      if (v == webView3) activePage = webView3;
      if (v == webView4) activePage = webView4;
      if (v == webView5) activePage = webView5;
      if (v == webView6) activePage = webView6;
      if (v == webView7) activePage = webView7;
      if (v == webView8) activePage = webView8;
      if (v == webView9) activePage = webView9;
      if (v == webView10) activePage = webView10;
      if (v == webView11) activePage = webView11;
      if (v == webView12) activePage = webView12;
      if (v == webView13) activePage = webView13;
      if (v == webView14) activePage = webView14;
      if (v == webView15) activePage = webView15;
      if (v == webView16) activePage = webView16;
      if (v == webView17) activePage = webView17;
      if (v == webView18) activePage = webView18;
      if (v == webView19) activePage = webView19;
      if (v == webView20) activePage = webView20;

      // Every event goes to the detector before either return. This includes the events that the
      // two-finger branch later consumes, so the detector always sees complete gesture sequences.
      getGestureDetector(Vigintuple_view.this).onTouchEvent(event);

      // Every MotionEvent carries at least one pointer, so index 0 is always valid here. The
      // stored id is that of the first pointer in this event, not necessarily the finger that just
      // went down or up.
      setActivePointerId(Vigintuple_view.this, event.getPointerId(0));

      // findPointerIndex returns -1 for an id that is not in this event. The two reads below need
      // a valid index, which holds when the stored id is the one just taken from index 0 of this
      // same event.
      int pointerIndex = event.findPointerIndex(getActivePointerId(Vigintuple_view.this));

      event.getX(pointerIndex);
      event.getY(pointerIndex);

      // A second finger going down on a page toggles that page's button selection
      if (Vigintuple_view.this.twoFingerEnabled
          && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
          && event.getPointerCount() == 2) {

        // Reaching here needs exactly two pointers in the event. An ACTION_POINTER_DOWN event
        // already counts the finger that just landed, so going from one finger to two matches,
        // while a third finger cannot.
        if (v == Vigintuple_view.this.webView1) {
          // A nonzero result is treated as an open panel. The value is not compared with this
          // page's number, so this gesture on any page closes whatever is open. In that case only
          // this page's button is set back to not selected.
          if (Vigintuple_view.this.getActiveOption() != 0) {
            // Runs before the recolor, so the button change follows the layout change within the
            // same event.
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
          } else {
            // Panel numbers are 1-based and equal the page number, keeping 0 free as the "nothing
            // active" value that getActiveOption is compared against.
            Vigintuple_view.this.showPanel(1);
            // The selected color goes on this page's button first. The other nineteen buttons are
            // then all set to not selected, so after this branch at most one button carries the
            // selected color.
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Same toggle as for webView1, with 2 as both the panel number and the button marked
        // selected. The blocks for pages 3 to 20 repeat this pattern, each with its own number.
        if (v == Vigintuple_view.this.webView2) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
          } else {
            Vigintuple_view.this.showPanel(2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 3 follows the same pattern: panel 3, and actionButton3 marked selected while all
        // others are cleared.
        if (v == Vigintuple_view.this.webView3) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
          } else {
            Vigintuple_view.this.showPanel(3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView4) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
          } else {
            Vigintuple_view.this.showPanel(4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView5) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
          } else {
            Vigintuple_view.this.showPanel(5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView6) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
          } else {
            Vigintuple_view.this.showPanel(6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView7) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
          } else {
            Vigintuple_view.this.showPanel(7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView8) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
          } else {
            Vigintuple_view.this.showPanel(8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            // Within this list the buttons are not in numeric order. What matters is that all
            // nineteen buttons other than actionButton8 appear exactly once.
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView9) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
          } else {
            Vigintuple_view.this.showPanel(9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            // As for page 8, the listing order differs but covers every button except
            // actionButton9 exactly once.
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // From page 10 on, the panel number has two digits, and it still matches the field suffix
        // exactly. For example, webView10 opens panel 10 and marks actionButton10.
        if (v == Vigintuple_view.this.webView10) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
          } else {
            Vigintuple_view.this.showPanel(10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView11) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
          } else {
            Vigintuple_view.this.showPanel(11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView12) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
          } else {
            Vigintuple_view.this.showPanel(12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView13) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
          } else {
            Vigintuple_view.this.showPanel(13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView14) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
          } else {
            Vigintuple_view.this.showPanel(14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView15) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
          } else {
            Vigintuple_view.this.showPanel(15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView16) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
          } else {
            Vigintuple_view.this.showPanel(16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView17) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
          } else {
            Vigintuple_view.this.showPanel(17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView18) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
          } else {
            Vigintuple_view.this.showPanel(18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        if (v == Vigintuple_view.this.webView19) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
          } else {
            Vigintuple_view.this.showPanel(19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // The last page, so the panel numbers passed to showPanel run from 1 to 20 and never reach
        // 0.
        if (v == Vigintuple_view.this.webView20) {
          // As on every page, a nonzero active option closes the open panel instead of switching
          // directly to panel 20. Switching therefore takes two separate two-finger gestures.
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          } else {
            // Only this branch and the matching branches above call showPanel, always with the
            // touched page's own number.
            Vigintuple_view.this.showPanel(20);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton20);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
          }
        }
        // The event is consumed only when the two-finger branch ran, even if v matched none of the
        // pages in it. The page then does not also handle this pointer change.
        return true;
      }
      // Returning false lets the touched WebView process the event normally. Scrolling, taps and
      // links keep working for all single-finger input.
      return false;
    }
  };

  /**
   * Navigation acts on activePage, so it follows whichever page was touched last rather than any
   * page chosen by number.
   */
  public final TabMarker backForwardHandler = new TabMarker() {
    // Does nothing unless swipeEnabled is set. When it is set, activePage must already be
    // non-null, meaning some page has been touched.
    public void goBackOrForward() {
      if (Vigintuple_view.this.swipeEnabled) {
        // canGoBack is checked first, so on the first history entry nothing happens rather than a
        // no-op navigation being requested.
        if (Vigintuple_view.this.swipeDirection == 0 && Vigintuple_view.this.activePage.canGoBack()) {
          Vigintuple_view.this.activePage.goBack();
        }
        // A separate if rather than else-if. swipeDirection holds one value, so at most one of the
        // two navigations runs per call.
        if (Vigintuple_view.this.swipeDirection == 1 && Vigintuple_view.this.activePage.canGoForward()) {
          Vigintuple_view.this.activePage.goForward();
        }
      }
    }
  };

    public static final int SHARED_CONSTANT = 0;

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
    public TextView wifiBar;
    public boolean privateMode;
    public boolean switchState = false;
    public Animation zoomAnimation;
    public SharedPreferences.Editor lastViewEditor;
    public SharedPreferences privateModePrefs;
    public boolean autoReloadRunning = false;
    public boolean screenSleepEnabled = true;
    /**
     * Only a starting value: each time auto-reload is started, this is overwritten from prefs,
     * with 30000 ms as the fallback.
     */
    public long autoReloadInterval = 10000L;
    public boolean stateFlag = false;
    public SharedPreferences.Editor editor;
    public int layoutMode;

    // アニメーション
    public Animation reloadAnimation;
    public Animation layoutChangeAnimation;
    public FloatingActionButton reloadAllFab;
    public FloatingActionButton broadcastFab;
    public FloatingActionButton goDownFab;
    public FloatingActionButton goUpFab;
    public FloatingActionButton reloadFab;
    public ImageButton imageButton;
    public int activePointerId;
    public int blockedAdCount;
    public Animation fabOpenAnim;
    public Animation fabCloseAnim;
    public Animation rotatePlusAnim;
    public Animation rotateAntiPlusAnim;

    // レイアウトアニメーション
    public Animation panelAnimation;
    public ImageButton historyButton1, historyButton2, historyButton3, historyButton4, historyButton5, historyButton6, historyButton7, historyButton8, historyButton9, historyButton10, historyButton11, historyButton12, historyButton13, historyButton14, historyButton15, historyButton16, historyButton17, historyButton18, historyButton19, historyButton20;
    public Animation rotate360Anim;
    public Animation zoomInOutAnim;
    public ImageButton urlClearButton1, urlClearButton2, urlClearButton3, urlClearButton4, urlClearButton5, urlClearButton6, urlClearButton7, urlClearButton8, urlClearButton9, urlClearButton10, urlClearButton11, urlClearButton12, urlClearButton13, urlClearButton14, urlClearButton15, urlClearButton16, urlClearButton17, urlClearButton18, urlClearButton19, urlClearButton20;
    public ImageView viewNumber1, viewNumber2, viewNumber3, viewNumber4, viewNumber5, viewNumber6, viewNumber7, viewNumber8, viewNumber9, viewNumber10, viewNumber11, viewNumber12, viewNumber13, viewNumber14, viewNumber15, viewNumber16, viewNumber17, viewNumber18, viewNumber19, viewNumber20;
    public ImageButton menuButton;
    public FloatingActionButton menuFab;
    public boolean menuItem5Checked;
    public int counter;

    public TextView wifiStatusView;

    public boolean locked1;
    public boolean locked2;
    public boolean locked3;
    public boolean locked4;
    public boolean locked5;
    public boolean locked6;
    public boolean locked7;
    public boolean locked8;
    public boolean locked9;
    public boolean locked10;
    public boolean locked11;
    public boolean locked12;
    public boolean locked13;
    public boolean locked14;
    public boolean locked15;
    public boolean locked16;
    public boolean locked17;
    public boolean locked18;
    public boolean locked19;
    public boolean locked20 = false;

    // image blocking state of each panel
    public boolean blockImages1, blockImages2, blockImages3, blockImages4, blockImages5,
            blockImages6, blockImages7, blockImages8, blockImages9, blockImages10,
            blockImages11, blockImages12, blockImages13, blockImages14, blockImages15,
            blockImages16, blockImages17, blockImages18, blockImages19;
    /**
     * Image blocking state of panel 20, declared apart from the other nineteen. Like them it
     * starts false, so images load until the panel's button is pressed.
     */
    public boolean blockImages20 = false;

    public WebView webView;
    public EditText urlField;
    public ImageButton reloadButton, homeButton, addButton, scaleButton;
    // One flag per view: true while that view is in desktop (pc) mode
    public boolean pcMode1, pcMode2, pcMode3, pcMode4, pcMode5, pcMode6, pcMode8, pcMode9, pcMode10, pcMode12, pcMode13, pcMode14, pcMode15, pcMode16, pcMode17, pcMode18, pcMode19;
    /**
     * Starts in mobile mode, like the other flags, which default to false.
     */
    public boolean pcMode20 = false;

    /**
     * Pane N uses lockedHostN, hostLockedN and lockButtonN with the same N, from 1 to 20.
     * lockedHostN holds the host of pane N while it is locked and is null otherwise.
     */
    public String lockedHost1;
    public String lockedHost2;
    public String lockedHost3;

    /**
     * Every hostLockedN starts false, whether or not it is set explicitly, so all panes begin
     * unlocked with the open-lock icon expected.
     */
    public boolean hostLocked1;

    public boolean hostLocked2;

    public boolean hostLocked3;

    public boolean hostLocked4;

    public boolean hostLocked5;

    public boolean hostLocked6;

    public boolean hostLocked7;

    public boolean hostLocked8;

    public boolean hostLocked9;

    public boolean hostLocked10;

    public boolean hostLocked11;

    public boolean hostLocked12;

    public boolean hostLocked13;

    public boolean hostLocked14;

    public boolean hostLocked15;

    public boolean hostLocked16;

    public boolean hostLocked17;

    public boolean hostLocked18;

    public boolean hostLocked19;

    public boolean hostLocked20 = false;

    public ImageButton toolbarButton1, toolbarButton2, toolbarButton3;

    public boolean panelButtonsExpanded = false;

    // Read and written by the web clients: pane N's "history recorded for this load" flag, the
    // history-off flags (nothing turns them on) and the filter image last read from "imageuri".
    public boolean historySaved1, historySaved2, historySaved3, historySaved4, historySaved5, historySaved6, historySaved7, historySaved8, historySaved9, historySaved10,
            historySaved11, historySaved12, historySaved13, historySaved14, historySaved15, historySaved16, historySaved17, historySaved18, historySaved19, historySaved20;
    public boolean historyDisabled, noHistory, historyOff, historyPaused, showingHome, restrictMode;
    public Uri filterImageUri, imageUri, replacementImageUri;

    // Notified when a horizontal swipe switches the page
    public interface PageChangeListener {
    }

    /**
     * Posts network changes to the main thread. ConnectivityManager callbacks registered without a
     * Handler are not delivered on the UI thread, so the runnables are posted to the main looper
     * to run where view updates are allowed.
     */
    public class WifiMonitor extends ConnectivityManager.NetworkCallback {
        // The screen whose banner the posted runnables update.
        public final Vigintuple_view activity = Vigintuple_view.this;

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // This fires for every capability change on the network, not only when it comes back.
            // The connected runnable can therefore be posted several times for one network, and
            // whatever it does must tolerate repeats.
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e("ContentValues", "reconnect");
            // A new Handler is built on each event, tied to the main looper. The posted runnable
            // runs later on the UI thread, after this callback has returned.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Any exception from creating or posting the runnable is printed and swallowed, so the
            // callback always returns normally to ConnectivityManager.
            try {
                // The runnable gets this callback instance, not the activity.
                mainHandler.post(new WifiConnectedRunnable3(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLost(Network network) {
            Log.e("ContentValues", "No Connection to Wi-Fi");
            Handler mainHandler = new Handler(Looper.getMainLooper());
            try {
                // Exceptions here are printed and dropped in the same way, so a failed post leaves
                // the UI unchanged with no retry.
                mainHandler.post(new WifiDisconnectedRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

  /**
   * Declares no methods. The anonymous implementation below carries its own method.
   */
  public interface TabMarker extends PageChangeListener {
    void goBackOrForward();
  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vigintuple_view);
        wifiStatusView = findViewById(R.id.wifi_bar);
        String adblock = "adblock";
        // Each setting lives in its own preferences file, usually under a key of the same name, so
        // "scroll", "Isdark_mode", "Isprivate_mode", "twofinger" and "swip" each name both the
        // file and the key.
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
        GestureDetector gestureDetector3 = new GestureDetector(this, doubleTapListener);
        String scroll = "scroll";
        scrollPrefs = getSharedPreferences(scroll, MODE_PRIVATE);
        // The scroll file holds two independent flags, "scroll" and "scroll_sync", both false when
        // absent.
        scrollEnabled = scrollPrefs.getBoolean(scroll, false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);
        String Isdarkmode = "Isdark_mode";
        darkModePrefs = getSharedPreferences(Isdarkmode, MODE_PRIVATE);
        // Dark mode is read again from the same file and key further down when the WebView
        // settings are applied; both reads give the same value unless the file changes in between.
        darkModeEnabled = darkModePrefs.getBoolean(Isdarkmode, false);
        darkModeEditor = darkModePrefs.edit();
        String Isprivate = "Isprivate_mode";
        privateModePrefs = getSharedPreferences(Isprivate, MODE_PRIVATE);
        privateMode = privateModePrefs.getBoolean(Isprivate, false);
        privateModeEditor = privateModePrefs.edit();
        PrivacyModeController privacyModeController  = new PrivacyModeController();
        AnalyticsApplication app = (AnalyticsApplication) getApplication();
        analyticsTracker = app.getTracker();
        analyticsTracker.set("&cd", "decuple_view");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
        String twofingerr = "twofinger";
        twoFingerPrefs = getSharedPreferences(twofingerr, MODE_PRIVATE);
        twoFingerEnabled = twoFingerPrefs.getBoolean(twofingerr, false);
        String swip = "swip";
        swipePrefs = getSharedPreferences(swip, MODE_PRIVATE);
        swipeEnabled = swipePrefs.getBoolean(swip, false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The drawer toggle is only installed when an action bar exists; without one the drawer
        // still opens by swipe but has no toolbar button.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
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
            toggle.syncState();
        }
        final NavigationView navigationView = findViewById(R.id.navigation_header);
        // The purchase flag is read here only to swap the icon of the sixth menu entry (index 5).
        // Moving that entry changes which icon is replaced.
        SharedPreferences finish = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        boolean viewdecuple = finish.getBoolean("multiveiwbrowser_decuple", false);

        if(viewdecuple) {
            navigationView.getMenu().getItem(5).setIcon(R.drawable.view2);
        }
        // Every branch returns false, so NavigationView never marks the tapped item as selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The purchase flag is read again at tap time, so a purchase completed after
                // onCreate unlocks the decuple view without recreating this activity.
                SharedPreferences finish = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                boolean viewdecuple = finish.getBoolean("multiveiwbrowser_decuple", false);

                Intent intent = null;
                switch (item.getItemId()) {
                    // Switching to another layout starts that activity and finishes this one, so
                    // only one multi-view screen stays on the back stack. These cases return early
                    // and skip the shared startActivity at the end.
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
                        analyticsTracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "tutorial").build());
                        intent = new Intent(Vigintuple_view.this, HowToFragmentActivity.class);
                        // Cases that break instead of returning fall through to the shared
                        // startActivity below without finishing, so Back returns to this screen.
                        break;
                    case R.id.menu_share:
                        analyticsTracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "share").build());
                        String url = getResources().getString(R.string.share_URL);
                        String title = getResources().getString(R.string.share_title);
                        // Share text is title, one space, URL, two spaces, context line; for
                        // example "T", "u", "c" give "T u  c".
                        String text = title + " " + url + "  " + getResources().getString(R.string.share_context);
                        Context context = Vigintuple_view.this;
                        Objects.requireNonNull(context);
                        Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                        // The calling package is written under both the androidx and the older
                        // support key so a receiver reading either one finds it.
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        Context baseContext = context;

                        Activity activity = null;
                        // Walks the ContextWrapper chain until it reaches an Activity. Here the
                        // context is this activity, so the first iteration matches and breaks;
                        // activity stays null only for a context that never wraps an Activity.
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

                        // chooserTitle is only the chooser heading; the SUBJECT extra uses the
                        // plain share_title string.
                        CharSequence chooserTitle = context.getText(R.string.share);
                        shareIntent.putExtra("android.intent.extra.SUBJECT", title);
                        shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence)text);
                        shareIntent.setType("text/plain");

                        Uri uri = Uri.parse("android.resource://com.velronex.ryom.multibrowser/2131689474");
                        ArrayList<Uri> streamUris;
                        // Uri.parse is given a fixed non-null string here, so the list always has
                        // exactly one entry.
                        if (uri != null) {
                            streamUris = new ArrayList<>();
                            streamUris.add(uri);
                        } else {
                            streamUris = null;
                        }

                        // With one entry isMultiple is false, so the single SEND path with
                        // EXTRA_STREAM runs; SEND_MULTIPLE is used only for two or more URIs.
                        boolean isMultiple = (streamUris != null) && (streamUris.size() > 1);
                        if (!isMultiple) {
                            shareIntent.setAction("android.intent.action.SEND");
                            if (streamUris == null || streamUris.isEmpty()) {
                                // With no stream the extra, the clip data and the read-grant flag
                                // are all cleared so the chooser does not carry a stale attachment
                                // or permission.
                                shareIntent.removeExtra("android.intent.extra.STREAM");
                                shareIntent.setClipData(null);
                                shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                shareIntent.putExtra("android.intent.extra.STREAM", streamUris.get(0));
                                shareIntent.setClipData(ClipData.newRawUri(null, streamUris.get(0)));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                        } else {
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", streamUris);
                            shareIntent.setClipData(ClipData.newRawUri(null, streamUris.get(0)));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        context.startActivity(Intent.createChooser(shareIntent, chooserTitle));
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
                        // Without the purchase flag the decuple entry opens the purchase screen
                        // instead, through the shared startActivity, and this screen stays open.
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
                        analyticsTracker.send(new HitBuilders.EventBuilder().set("&ec", "move").set("&ea", "double to patternmenu").build());
                        intent = new Intent(Vigintuple_view.this, pattern_menu.class);
                        break;
                    case R.id.menu_adblocksetting:
                        intent = new Intent(Vigintuple_view.this, adblocksetting.class);
                        break;
                    case R.id.menu_image_filterchange:
                        // Opens the system document picker for any image type. The result comes
                        // back to this activity with request code 1000, and the method returns
                        // before the shared startActivity.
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
                    default:
                        return false;
                }
                startActivity(intent);
                return false;
            }
        });
        // setupViews must run before any webViewN or urlFieldN is used below; every load and
        // listener in the rest of onCreate dereferences those fields.
        setupViews();
        Intent intent = getIntent();
        // Start URLs come from the first of three sources. Extras "targetURL_1".."targetURL_20"
        // win if "targetURL_1" is present, then the saved instance state, then the stored "URL_N"
        // preferences.
        if (intent.getStringExtra("targetURL_1") != null) {
            // Only targetURL_1 is checked; the other nineteen extras are read as they are and
            // passed straight to loadUrl.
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
            // A view with no stored "URL_N" opens the bundled first.html asset.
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
        if (privateMode) {
            // Privacy mode is applied to each view only when the stored flag is true; when it is
            // false nothing is reset, so views keep their default settings.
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

        // Stores 20 under "lastview" on every start. commit writes synchronously on the main
        // thread and returns whether the write succeeded; the result is ignored.
        editor.putInt("lastview", 20);
        editor.commit();

        // One map and one date provider are shared by all twenty normal clients, so an entry
        // written while one view loads is visible to the clients of every other view.
        Map urlSet = Collections.synchronizedMap(new HashMap<>());
        HistoryDateProvider dateFormatter = new HistoryDateProvider();
        // webClientN is meant for webViewN; the client classes differ per slot, so reordering
        // these lines changes which behaviour each view gets.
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
        // setOnEditorActionListener keeps a single listener per field, so the second pass of
        // registrations after the alternate clients decides the final binding of each field.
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

        // The alternate clients share their own map, separate from the map used by the normal
        // clients, and take no date provider.
        Map currentUrl = Collections.synchronizedMap(new HashMap<>());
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

        // Each progress client passes its fixed pane index 1..20 to updateProgress.
        webView1.setWebChromeClient(new ProgressChromeClient2(this));
        webView2.setWebChromeClient(new VigintupleProgressChromeClient4(this));
        webView3.setWebChromeClient(new VigintupleProgressClientB(this));
        webView4.setWebChromeClient(new ProgressChromeClient3(this));
        webView5.setWebChromeClient(new VigintupleProgressClient5(this));
        webView6.setWebChromeClient(new VigintupleProgressClient6(this));
        webView7.setWebChromeClient(new ProgressChromeClient4(this));
        webView8.setWebChromeClient(new VigintupleProgressClient(this));
        webView9.setWebChromeClient(new VigintupleProgressChromeClient(this));
        webView10.setWebChromeClient(new VigintupleProgressChromeClient2(this));
        webView11.setWebChromeClient(new VigintupleProgressChromeClient3(this));
        webView12.setWebChromeClient(new VigintupleTwelveProgressClient(this));
        webView13.setWebChromeClient(new VigintupleThirteenProgressClient(this));
        webView14.setWebChromeClient(new VigintupleFourteenProgressClient(this));
        webView15.setWebChromeClient(new VigintupleProgressClient2(this));
        webView16.setWebChromeClient(new VigintupleChromeClient(this));
        webView17.setWebChromeClient(new VigintupleChromeClient2(this));
        webView18.setWebChromeClient(new VigintupleChromeClient3(this));
        webView19.setWebChromeClient(new VigintupleChromeClient4(this));
        webView20.setWebChromeClient(new VigintupleProgressClient3(this));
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

        // Loaded once here; later code reuses this Animation instance.
        panelAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomanim);
        // JavaScript is enabled on all twenty views regardless of private or dark mode.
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
        boolean darkModeValue = darkModePrefs.getBoolean(Isdark, false);
        if (darkModeValue) {
            // Dark branch. The FORCE_DARK and FORCE_DARK_STRATEGY blocks each run only when
            // WebViewFeature.isFeatureSupported returns true for that feature name, so either block
            // may be skipped on its own.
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
                // The strategy is applied to every view and only inside the dark branch; the
                // light branch leaves the strategy unchanged.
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
                WebSettingsCompat.setForceDarkStrategy(webSettings11, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings12, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings13, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings14, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings15, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings16, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings17, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings18, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings19, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings20, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }

            // 全ウェブビューをリロード
            webView1.reload();
            // Only the dark branch reloads the views so already-started pages pick up the
            // forced-dark setting; the light branch below sets FORCE_DARK_OFF without reloading.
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
            // Light branch. It undoes only the force-dark setting and follows the system mode; the
            // reload above is not repeated here.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Toast toast;
        switch (item.getItemId()) {

            // ==========================
            // 自動更新機能
            // ==========================
            case R.id.action_reload:
                // ボタンアニメーション
                View toolbarButton1 = findViewById(R.id.action_reload);
                toolbarButton1.startAnimation(rotate360Anim);

                // アナリティクス
                HitBuilders.HitBuilder<HitBuilders.EventBuilder> autoReloadBuilder = new HitBuilders.EventBuilder();
                autoReloadBuilder.set("&ec", "AutoReload");
                autoReloadBuilder.set("&ea", "autoreload");
                this.analyticsTracker.send(autoReloadBuilder.build());
                // Re-read on every start, so a changed preference takes effect the next time
                // auto-reload is turned on. The value must be greater than zero, because
                // Timer.schedule rejects a period of zero or less.
                autoReloadInterval = prefs.getLong("auto_reload_duration", 30000);
                if (!this.autoReloadRunning) {
                    // Runs on the Timer thread. The reloads are handed to the handler because a
                    // WebView may only be touched from the thread it was created on.
                    TimerTask reloadTask = new TimerTask() {
                        @Override
                        public void run() {
                            Vigintuple_view.this.handler.post(new Runnable() {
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
                                }
                            });
                        }
                    };
                    // The first reload happens one full interval after the tap, not immediately,
                    // and then repeats at the same interval.
                    this.autoReloadTimer.schedule(reloadTask, this.autoReloadInterval, this.autoReloadInterval);
                    this.autoReloadRunning = true;
                    int autoReloadcolor = getResources().getColor(R.color.actionbutton_not_selected);
                    // While auto-reload is running the icon takes the not-selected color, and it
                    // goes back to white when stopped.
                    item.getIcon().setTint(autoReloadcolor);

                    String reloadMessage = getResources().getString(R.string.auto_reload_start) + "\n" + getResources().getString(R.string.intervals) + ": ";
                    // Example: 90000 ms gives min = 1 and restsec = 30, shown as "1" Min "30" Sec.
                    // Exactly 60000 gives "1" Min "0" Sec. Anything under 60000, such as 45000,
                    // shows seconds only.
                    if (this.autoReloadInterval >= 60000) {
                        long min = TimeUnit.MILLISECONDS.toMinutes(this.autoReloadInterval);
                        long restsec = TimeUnit.MILLISECONDS.toSeconds(this.autoReloadInterval - (min * 60 * 1000));
                        reloadMessage = reloadMessage + min + getResources().getString(R.string.Min) + restsec + getResources().getString(R.string.Sec);
                    } else {
                        long sec = TimeUnit.MILLISECONDS.toSeconds(this.autoReloadInterval);
                        reloadMessage = reloadMessage + sec + getResources().getString(R.string.Sec);
                    }
                    toast = Toast.makeText(this, reloadMessage, Toast.LENGTH_SHORT);
                } else {
                    // A cancelled java.util.Timer can never schedule again. A fresh one is created
                    // here so the next start has a usable Timer.
                    this.autoReloadTimer.cancel();
                    autoReloadTimer = new Timer();
                    this.autoReloadRunning = false;
                    item.getIcon().setTint(Color.WHITE);
                    toast = Toast.makeText(this, R.string.auto_reload_stop, Toast.LENGTH_SHORT);
                }

                toast.show();
                return true;

            // ==========================
            // ダークモード
            // ==========================
            case R.id.darkmode:
                if(this.darkModeEnabled){
                    darkModeEditor.putBoolean("Isdark_mode", false);
                    // commit writes synchronously, so the stored flag is already updated before
                    // the night mode change below can recreate the activity.
                    darkModeEditor.commit();
                    this.darkModeEnabled = false;
                    item.setChecked(false);
                    // Turning dark mode off follows the system setting rather than forcing light
                    // mode.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }else{
                    darkModeEditor.putBoolean("Isdark_mode", true);
                    darkModeEditor.commit();
                    this.darkModeEnabled = true;
                    item.setChecked(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                // Reloaded so every page renders again under the new mode.
                this.webView1.reload();
                this.webView2.reload();
                this.webView3.reload();
                this.webView4.reload();
                this.webView5.reload();
                this.webView6.reload();
                this.webView7.reload();
                this.webView8.reload();
                this.webView9.reload();
                this.webView10.reload();
                this.webView11.reload();
                this.webView12.reload();
                this.webView13.reload();
                this.webView14.reload();
                this.webView15.reload();
                this.webView16.reload();
                this.webView17.reload();
                this.webView18.reload();
                this.webView19.reload();
                this.webView20.reload();
                // Unlike most other cases, this break reaches the super call at the end of the
                // method instead of returning true.
                break;
            // ==========================
            // シークレットモード
            // ==========================
            case R.id.privatemode:
                // A new controller is made on each toggle, and it holds no state between taps.
                PrivacyModeController controller = new PrivacyModeController();
                if (this.privateMode) {
                    privateModeEditor.putBoolean("Isprivate_mode", false);
                    privateModeEditor.commit();
                    this.privateMode = false;
                    item.setChecked(false);
                    // Privacy settings are applied to every view before the reloads below, so the
                    // reloaded pages load under the new setting.
                    controller.setPrivacyMode(this.webView1,false);
                    controller.setPrivacyMode(this.webView2,false);
                    controller.setPrivacyMode(this.webView3,false);
                    controller.setPrivacyMode(this.webView4,false);
                    controller.setPrivacyMode(this.webView5,false);
                    controller.setPrivacyMode(this.webView6,false);
                    controller.setPrivacyMode(this.webView7,false);
                    controller.setPrivacyMode(this.webView8,false);
                    controller.setPrivacyMode(this.webView9,false);
                    controller.setPrivacyMode(this.webView10,false);
                    controller.setPrivacyMode(this.webView11,false);
                    controller.setPrivacyMode(this.webView12,false);
                    controller.setPrivacyMode(this.webView13,false);
                    controller.setPrivacyMode(this.webView14,false);
                    controller.setPrivacyMode(this.webView15,false);
                    controller.setPrivacyMode(this.webView16,false);
                    controller.setPrivacyMode(this.webView17,false);
                    controller.setPrivacyMode(this.webView18,false);
                    controller.setPrivacyMode(this.webView19,false);
                    controller.setPrivacyMode(this.webView20,false);
                } else {
                    privateModeEditor.putBoolean("Isprivate_mode", true);
                    privateModeEditor.commit();
                    this.privateMode = true;
                    item.setChecked(true);
                    controller.setPrivacyMode(this.webView1,true);
                    controller.setPrivacyMode(this.webView2,true);
                    controller.setPrivacyMode(this.webView3,true);
                    controller.setPrivacyMode(this.webView4,true);
                    controller.setPrivacyMode(this.webView5,true);
                    controller.setPrivacyMode(this.webView6,true);
                    controller.setPrivacyMode(this.webView7,true);
                    controller.setPrivacyMode(this.webView8,true);
                    controller.setPrivacyMode(this.webView9,true);
                    controller.setPrivacyMode(this.webView10,true);
                    controller.setPrivacyMode(this.webView11,true);
                    controller.setPrivacyMode(this.webView12,true);
                    controller.setPrivacyMode(this.webView13,true);
                    controller.setPrivacyMode(this.webView14,true);
                    controller.setPrivacyMode(this.webView15,true);
                    controller.setPrivacyMode(this.webView16,true);
                    controller.setPrivacyMode(this.webView17,true);
                    controller.setPrivacyMode(this.webView18,true);
                    controller.setPrivacyMode(this.webView19,true);
                    controller.setPrivacyMode(this.webView20,true);
                }
                this.webView1.reload();
                this.webView2.reload();
                this.webView3.reload();
                this.webView4.reload();
                this.webView5.reload();
                this.webView6.reload();
                this.webView7.reload();
                this.webView8.reload();
                this.webView9.reload();
                this.webView10.reload();
                this.webView11.reload();
                this.webView12.reload();
                this.webView13.reload();
                this.webView14.reload();
                this.webView15.reload();
                this.webView16.reload();
                this.webView17.reload();
                this.webView18.reload();
                this.webView19.reload();
                this.webView20.reload();
                // Like dark mode, this case falls through to the super call at the end of the
                // method.
                break;

            // ==========================
            // 画像フィルター機能
            // ==========================
            case R.id.image_filter:
                // This flag tracks the image filter state stored under "ImageFilter". Each view
                // gets the client with its own index: altWebClientN while on, webClientN while
                // off.
                if(this.imageFilterEnabled){
                    editor.putBoolean("ImageFilter", false);
                    editor.commit();
                    this.imageFilterEnabled = false;
                    item.setChecked(false);
                    this.webView1.setWebViewClient(this.webClient1);
                    this.webView2.setWebViewClient(this.webClient2);
                    this.webView3.setWebViewClient(this.webClient3);
                    this.webView4.setWebViewClient(this.webClient4);
                    this.webView5.setWebViewClient(this.webClient5);
                    this.webView6.setWebViewClient(this.webClient6);
                    this.webView7.setWebViewClient(this.webClient7);
                    this.webView8.setWebViewClient(this.webClient8);
                    this.webView9.setWebViewClient(this.webClient9);
                    this.webView10.setWebViewClient(this.webClient10);
                    this.webView11.setWebViewClient(this.webClient11);
                    this.webView12.setWebViewClient(this.webClient12);
                    this.webView13.setWebViewClient(this.webClient13);
                    this.webView14.setWebViewClient(this.webClient14);
                    this.webView15.setWebViewClient(this.webClient15);
                    this.webView16.setWebViewClient(this.webClient16);
                    this.webView17.setWebViewClient(this.webClient17);
                    this.webView18.setWebViewClient(this.webClient18);
                    this.webView19.setWebViewClient(this.webClient19);
                    this.webView20.setWebViewClient(this.webClient20);
                }else{
                    // アナリティクス
                    HitBuilders.HitBuilder<HitBuilders.EventBuilder> imageFilterBuilder = new HitBuilders.EventBuilder();
                    imageFilterBuilder.set("&ec", "Imagefileter");
                    imageFilterBuilder.set("&ea", "imagefilter");
                    this.analyticsTracker.send(imageFilterBuilder.build());
                    editor.putBoolean("ImageFilter", true);
                    editor.commit();
                    this.imageFilterEnabled = true;
                    item.setChecked(true);
                    this.webView1.setWebViewClient(this.altWebClient1);
                    this.webView2.setWebViewClient(this.altWebClient2);
                    this.webView3.setWebViewClient(this.altWebClient3);
                    this.webView4.setWebViewClient(this.altWebClient4);
                    this.webView5.setWebViewClient(this.altWebClient5);
                    this.webView6.setWebViewClient(this.altWebClient6);
                    this.webView7.setWebViewClient(this.altWebClient7);
                    this.webView8.setWebViewClient(this.altWebClient8);
                    this.webView9.setWebViewClient(this.altWebClient9);
                    this.webView10.setWebViewClient(this.altWebClient10);
                    this.webView11.setWebViewClient(this.altWebClient11);
                    this.webView12.setWebViewClient(this.altWebClient12);
                    this.webView13.setWebViewClient(this.altWebClient13);
                    this.webView14.setWebViewClient(this.altWebClient14);
                    this.webView15.setWebViewClient(this.altWebClient15);
                    this.webView16.setWebViewClient(this.altWebClient16);
                    this.webView17.setWebViewClient(this.altWebClient17);
                    this.webView18.setWebViewClient(this.altWebClient18);
                    this.webView19.setWebViewClient(this.altWebClient19);
                    this.webView20.setWebViewClient(this.altWebClient20);
                }
                // Swapping the client does not affect a page that is already loaded. The reload
                // makes the current client handle the page.
                this.webView1.reload();
                this.webView2.reload();
                this.webView3.reload();
                this.webView4.reload();
                this.webView5.reload();
                this.webView6.reload();
                this.webView7.reload();
                this.webView8.reload();
                this.webView9.reload();
                this.webView10.reload();
                this.webView11.reload();
                this.webView12.reload();
                this.webView13.reload();
                this.webView14.reload();
                this.webView15.reload();
                this.webView16.reload();
                this.webView17.reload();
                this.webView18.reload();
                this.webView19.reload();
                this.webView20.reload();
                return true;

            // ==========================
            // レイアウト切替機能
            // ==========================
            case R.id.layout_change:

                // The layout cycles only when getActiveOption() returns 0. Otherwise the tap is
                // consumed and nothing happens, not even the animation.
                if (getActiveOption() == 0) {

                    // ボタンアニメーション
                    View toolbarButton7 = findViewById(R.id.layout_change);
                    toolbarButton7.startAnimation(zoomInOutAnim);

                    // 0 → 1 → 2 → 0 の順にレイアウトを切り替える
                    if (this.layoutMode == 0) {
                        this.layoutMode = 1;
                        arrangeWebViews(1);
                    } else if (this.layoutMode == 1) {
                        this.layoutMode = 2;
                        arrangeWebViews(2);
                    } else if (this.layoutMode == 2) {
                        this.layoutMode = 0;
                        arrangeWebViews(0);
                    }

                }
                return true;

            // ==========================
            // 出力機能
            // ==========================
            case R.id.save_pattern:

                // All twenty titles joined with "; ". A view with no title contributes the text
                // "null", because that is how Java string concatenation renders null.
                String titles = this.webView1.getTitle() + "; "+ this.webView2.getTitle() + "; " + this.webView3.getTitle()
                + "; "+ this.webView4.getTitle() + "; "+ this.webView5.getTitle()
                + "; "+ this.webView6.getTitle() + "; "+ this.webView7.getTitle()
                + "; "+ this.webView8.getTitle() + "; "+ this.webView9.getTitle()
                + "; "+ this.webView10.getTitle() + "; "+ this.webView11.getTitle()
                + "; "+ this.webView12.getTitle() + "; "+ this.webView13.getTitle()
                + "; "+ this.webView14.getTitle() + "; "+ this.webView15.getTitle()
                + "; "+ this.webView16.getTitle() + "; "+ this.webView17.getTitle()
                + "; "+ this.webView18.getTitle()+ "; "+ this.webView19.getTitle()
                + "; "+ this.webView20.getTitle();

                // Along with the combined string, each view's title and URL are passed separately
                // under keys numbered 1 to 20. A URL may be null when a view has loaded nothing.
                Intent intent = new Intent(this, save_pattern.class);

                // 各WebViewのタイトルとURLをインテントに追加
                intent.putExtra("title", titles);
                intent.putExtra("title1", this.webView1.getTitle());
                intent.putExtra("title2", this.webView2.getTitle());
                intent.putExtra("title3", this.webView3.getTitle());
                intent.putExtra("title4", this.webView4.getTitle());
                intent.putExtra("title5", this.webView5.getTitle());
                intent.putExtra("title6", this.webView6.getTitle());
                intent.putExtra("title7", this.webView7.getTitle());
                intent.putExtra("title8", this.webView8.getTitle());
                intent.putExtra("title9", this.webView9.getTitle());
                intent.putExtra("title10", this.webView10.getTitle());
                intent.putExtra("title11", this.webView11.getTitle());
                intent.putExtra("title12", this.webView12.getTitle());
                intent.putExtra("title13", this.webView13.getTitle());
                intent.putExtra("title14", this.webView14.getTitle());
                intent.putExtra("title15", this.webView15.getTitle());
                intent.putExtra("title16", this.webView16.getTitle());
                intent.putExtra("title17", this.webView17.getTitle());
                intent.putExtra("title18", this.webView18.getTitle());
                intent.putExtra("title19", this.webView19.getTitle());
                intent.putExtra("title20", this.webView20.getTitle());

                // 各WebViewのURLをインテントに追加
                intent.putExtra("url1", this.webView1.getUrl());
                intent.putExtra("url2", this.webView2.getUrl());
                intent.putExtra("url3", this.webView3.getUrl());
                intent.putExtra("url4", this.webView4.getUrl());
                intent.putExtra("url5", this.webView5.getUrl());
                intent.putExtra("url6", this.webView6.getUrl());
                intent.putExtra("url7", this.webView7.getUrl());
                intent.putExtra("url8", this.webView8.getUrl());
                intent.putExtra("url9", this.webView9.getUrl());
                intent.putExtra("url10", this.webView10.getUrl());
                intent.putExtra("url11", this.webView11.getUrl());
                intent.putExtra("url12", this.webView12.getUrl());
                intent.putExtra("url13", this.webView13.getUrl());
                intent.putExtra("url14", this.webView14.getUrl());
                intent.putExtra("url15", this.webView15.getUrl());
                intent.putExtra("url16", this.webView16.getUrl());
                intent.putExtra("url17", this.webView17.getUrl());
                intent.putExtra("url18", this.webView18.getUrl());
                intent.putExtra("url19", this.webView19.getUrl());
                intent.putExtra("url20", this.webView20.getUrl());

                // Tells the receiving screen how many titleN/urlN pairs this intent carries.
                intent.putExtra("viewnum", 20);

                startActivity(intent);
                return true;

            // ============================
            // スリープを無効にする機能
            // ============================

            case R.id.screenonoff:
                int textsleep;
                // screenSleepEnabled is true when the screen is allowed to sleep. The menu item is
                // checked when the keep-on flag is set, which is the opposite of this field.
                if(this.screenSleepEnabled){
                    // Applies only to this activity's window, so the screen can sleep again once
                    // another window is in front.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    this.screenSleepEnabled = false;
                    item.setChecked(true);
                    textsleep = R.string.sleep_off;
                }else{
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    this.screenSleepEnabled = true;
                    item.setChecked(false);
                    textsleep = R.string.sleep_on;
                }
                Toast toast_screen = Toast.makeText(this, textsleep,Toast.LENGTH_SHORT);
                toast_screen.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only by the dark mode and private mode cases, which break out of the switch.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the Bookmark screen with the current view's title and URL. Either extra can be null if
     * the view has no page loaded. The result comes back with request code 1.
     */
    public class BookmarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Vigintuple_view.this, Bookmark.class);
           String title = getCurrentWebView().getTitle();
           String url = getCurrentWebView().getUrl();
            intent.putExtra("Title", title);
            intent.putExtra("URL", url);
            // Keeps the Bookmark screen out of the recent apps list.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregistering happens only on API 24 and up, so the callback must be registered under
        // the same condition. ConnectivityManager throws if asked to unregister a callback that is
        // not registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            connectivityManager.unregisterNetworkCallback(networkCallback);

        }

        // Stops pending loads in all twenty views while the activity is paused, including views
        // that are not shown.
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
        webView11.stopLoading();
        webView12.stopLoading();
        webView13.stopLoading();
        webView14.stopLoading();
        webView15.stopLoading();
        webView16.stopLoading();
        webView17.stopLoading();
        webView18.stopLoading();
        webView19.stopLoading();
        webView20.stopLoading();

        // Ad counts are kept per calendar day, keyed by the date string in the device's default
        // time zone, such as "2024/03/05". A new day starts the total again.
        Date dt = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String today = sdf.format(dt);

        String oldDate = adCountDayPrefs.getString("adcountday", "");
        // On the same day the session's count is added to the stored total. For example, a stored
        // 3 plus an blockedAdCount of 2 saves 5.
        if (today.equals(oldDate)) {
            int oldNumberAd = adNumberPrefs.getInt("adnumber", 0);
            int dayAdTotal = oldNumberAd + blockedAdCount;
            adNumberEditor.putInt("adnumber", dayAdTotal);
        } else {
            // On a different day, or when no date has been saved yet, the new date is stored and
            // the total restarts at this session's count.
            adCountDayEditor.putString("adcountday", today);
            adCountDayEditor.commit();
            adNumberEditor.putInt("adnumber", blockedAdCount);
        }

        // Both branches go through this commit, so the count is written to disk before onPause
        // returns.
        adNumberEditor.commit();
        // Resetting the count after saving keeps the next pause from adding the same ads twice.
        blockedAdCount = 0;
    }

    public static GestureDetector getGestureDetector(Vigintuple_view activity) {
        return activity.gestureDetector;
    }

    public static int getActivePointerId(Vigintuple_view activity) {
        return activity.activePointerId;
    }

    /**
     * Returns the value it stores so the call can be used inside an expression.
     */
    public static int setActivePointerId(Vigintuple_view activity, int value) {
        activity.activePointerId = value;
        return value;
    }

    // Returns the number of the first active view, or 0 when none is active.
    public int getActiveOption() {
        boolean firstActive = this.firstPanelShown;
        return firstActive ? 1
                : secondPanelShown ? 2
                : thirdPanelShown ? 3
                : fourthPanelShown ? 4
                : fifthPanelShown ? 5
                : sixthPanelShown ? 6
                : seventhPanelShown ? 7
                : eighthPanelShown ? 8
                : ninthPanelShown ? 9
                : tenthPanelShown ? 10
                : eleventhPanelShown ? 11 : twelfthPanelShown ? 12 : thirteenthPanelShown ? 13 : fourteenthPanelShown ? 14 : fifteenthPanelShown ? 15 : sixteenthPanelShown ? 16 : seventeenthPanelShown ? 17 : eighteenthPanelShown ? 18 : nineteenthPanelShown ? 19 : twentiethPanelShown ? 20 : 0;
    }

    /**
     * Opens or closes the menu of 22 action buttons based on fabsExpanded, then flips that flag.
     */
    public void toggleFabMenu() {
        boolean clickable;
        if (fabsExpanded) {
            actionButton1.startAnimation(fabCloseAnim);
            actionButton2.startAnimation(fabCloseAnim);
            actionButton3.startAnimation(fabCloseAnim);
            actionButton4.startAnimation(fabCloseAnim);
            actionButton5.startAnimation(fabCloseAnim);
            actionButton6.startAnimation(fabCloseAnim);
            actionButton7.startAnimation(fabCloseAnim);
            actionButton8.startAnimation(fabCloseAnim);
            actionButton9.startAnimation(fabCloseAnim);
            actionButton10.startAnimation(fabCloseAnim);
            actionButton11.startAnimation(fabCloseAnim);
            actionButton12.startAnimation(fabCloseAnim);
            actionButton13.startAnimation(fabCloseAnim);
            actionButton14.startAnimation(fabCloseAnim);
            actionButton15.startAnimation(fabCloseAnim);
            actionButton16.startAnimation(fabCloseAnim);
            actionButton17.startAnimation(fabCloseAnim);
            actionButton18.startAnimation(fabCloseAnim);
            actionButton19.startAnimation(fabCloseAnim);
            actionButton20.startAnimation(fabCloseAnim);
            reloadAllFab.startAnimation(fabCloseAnim);
            broadcastFab.startAnimation(fabCloseAnim);
            mainFab.startAnimation(rotateAntiPlusAnim);
            clickable = false;
        } else {
            actionButton1.startAnimation(fabOpenAnim);
            actionButton2.startAnimation(fabOpenAnim);
            actionButton3.startAnimation(fabOpenAnim);
            actionButton4.startAnimation(fabOpenAnim);
            actionButton5.startAnimation(fabOpenAnim);
            actionButton6.startAnimation(fabOpenAnim);
            actionButton7.startAnimation(fabOpenAnim);
            actionButton8.startAnimation(fabOpenAnim);
            actionButton9.startAnimation(fabOpenAnim);
            actionButton10.startAnimation(fabOpenAnim);
            actionButton11.startAnimation(fabOpenAnim);
            actionButton12.startAnimation(fabOpenAnim);
            actionButton13.startAnimation(fabOpenAnim);
            actionButton14.startAnimation(fabOpenAnim);
            actionButton15.startAnimation(fabOpenAnim);
            actionButton16.startAnimation(fabOpenAnim);
            actionButton17.startAnimation(fabOpenAnim);
            actionButton18.startAnimation(fabOpenAnim);
            actionButton19.startAnimation(fabOpenAnim);
            actionButton20.startAnimation(fabOpenAnim);
            reloadAllFab.startAnimation(fabOpenAnim);
            broadcastFab.startAnimation(fabOpenAnim);
            mainFab.startAnimation(rotatePlusAnim);
            clickable = true;
        }
        // Closed buttons are made unclickable, so they cannot take taps while hidden. The same
        // value then becomes the new fabsExpanded.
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
        actionButton11.setClickable(clickable);
        actionButton12.setClickable(clickable);
        actionButton13.setClickable(clickable);
        actionButton14.setClickable(clickable);
        actionButton15.setClickable(clickable);
        actionButton16.setClickable(clickable);
        actionButton17.setClickable(clickable);
        actionButton18.setClickable(clickable);
        actionButton19.setClickable(clickable);
        actionButton20.setClickable(clickable);
        reloadAllFab.setClickable(clickable);
        broadcastFab.setClickable(clickable);
        fabsExpanded = clickable;
    }

    /**
     * Every handler acts on getCurrentWebView() at click time, so it follows whichever view is
     * current when the button is tapped.
     */
    public void setupButtonListeners() {

        reloadFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              getCurrentWebView().reload();
            }
        });

        backFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goBack is called only when the current view has history to return to.
                if (getCurrentWebView().canGoBack()) {
                   getCurrentWebView().goBack();
                }
            }
        });

        goDownFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // true jumps straight to the bottom of the page rather than scrolling one page.
                getCurrentWebView().pageDown(true);
            }
        });

        goUpFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // true jumps straight to the top of the page rather than scrolling one page.
                getCurrentWebView().pageUp(true);
            }
        });

        bookmarkFab.setOnClickListener(new BookmarkClickListener());
    }

    /**
     * Shows one panel and hides the others, choosing by number. For 1 to 20, every webView layout
     * and every extra view is set explicitly, so the result does not depend on the previous state.
     * Afterwards exactly one webView layout and one extra view are visible. Calling again with the
     * same number restarts the animation and leaves the flag true. 90 and 91 are partial variants
     * of 4 and 5. Any other number, including 0 and negative values, changes nothing. The method
     * changes view state, so it must run on the UI thread.
     */
    public void showPanel(int number){

        // Cases 1 to 10 show upperLayout and hide underLayout. Cases 11 to 20 do the reverse.
        // Cases 90 and 91 follow the first group.
        LinearLayout upperLayout = findViewById(R.id.upper_ll);
        LinearLayout underLayout = findViewById(R.id.under_ll);

        // The views are looked up again on every call, so the current content view must contain
        // all twenty ids. If one is missing, findViewById returns null and the first setVisibility
        // on it throws.
        LinearLayout webView1Layout = findViewById(R.id.webview_1_ll);
        LinearLayout webView2Layout = findViewById(R.id.webview_2_ll);
        LinearLayout webView3Layout = findViewById(R.id.webview_3_ll);
        LinearLayout webView4Layout = findViewById(R.id.webview_4_ll);
        LinearLayout webView5Layout = findViewById(R.id.webview_5_ll);
        LinearLayout webView6Layout = findViewById(R.id.webview_6_ll);
        LinearLayout webView7Layout = findViewById(R.id.webview_7_ll);
        LinearLayout webView8Layout = findViewById(R.id.webview_8_ll);
        LinearLayout webView9Layout = findViewById(R.id.webview_9_ll);
        LinearLayout webView10Layout = findViewById(R.id.webview_10_ll);
        LinearLayout webView11Layout = findViewById(R.id.webview_11_ll);
        LinearLayout webView12Layout = findViewById(R.id.webview_12_ll);
        LinearLayout webView13Layout = findViewById(R.id.webview_13_ll);
        LinearLayout webView14Layout = findViewById(R.id.webview_14_ll);
        LinearLayout webView15Layout = findViewById(R.id.webview_15_ll);
        LinearLayout webView16Layout = findViewById(R.id.webview_16_ll);
        LinearLayout webView17Layout = findViewById(R.id.webview_17_ll);
        LinearLayout webView18Layout = findViewById(R.id.webview_18_ll);
        LinearLayout webView19Layout = findViewById(R.id.webview_19_ll);
        LinearLayout webView20Layout = findViewById(R.id.webview_20_ll);

        // Each case repeats the same pattern in full. Adding panel 21 means adding a GONE call for
        // its layouts to every existing case. Otherwise the new views stay visible when other
        // panels are chosen.
        switch (number) {
            case 1:
                // The chosen layout is made visible before the shared panelAnimation is started on
                // it. The same Animation instance is reused for every panel.
                webView1Layout.setVisibility(View.VISIBLE);
                webView1Layout.startAnimation(panelAnimation);

                // GONE removes a view from layout rather than only hiding it, so the one visible
                // panel gets the space. The order of these calls differs between cases, but only
                // each view's final visibility counts.
                webView2Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // Panel 1 belongs to the upper group, so the lower container is removed.
                underLayout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);

                // The extra view paired with panel 1. Each case keeps one extra view and removes
                // the other nineteen, including the three named panels.
                extraLayout0.setVisibility(View.VISIBLE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                // This is set after all the visibility changes, so it is only reached if none of
                // the calls above threw.
                firstPanelShown = true;
                break;
            case 2:
                webView2Layout.setVisibility(View.VISIBLE);
                webView2Layout.startAnimation(panelAnimation);

                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                // Panel 2 pairs with extraLayout1. The extra index is the panel number minus one
                // up to panel 6.
                extraLayout1.setVisibility(View.VISIBLE);
                extraLayout0.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);

                secondPanelShown = true;
                break;
            case 3:
                webView3Layout.setVisibility(View.VISIBLE);
                webView3Layout.startAnimation(panelAnimation);

                webView1Layout.setVisibility(View.GONE);
                webView2Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);

                underLayout.setVisibility(View.GONE);

                extraLayout2.setVisibility(View.VISIBLE);
                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                thirdPanelShown = true;
                break;
            case 4:
                webView4Layout.setVisibility(View.VISIBLE);
                webView4Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                fourthPanelShown = true;
                break;
            case 5:
                webView5Layout.setVisibility(View.VISIBLE);
                webView5Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                fifthPanelShown = true;
                break;
            case 6:
                webView6Layout.setVisibility(View.VISIBLE);
                webView6Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                sixthPanelShown = true;
                break;
            case 7:
                webView7Layout.setVisibility(View.VISIBLE);
                webView7Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                // Case 7 uses eighthPanel, not an extraLayout field. No extraLayout7 exists.
                eighthPanel.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                seventhPanelShown = true;
                break;
            case 8:
                webView8Layout.setVisibility(View.VISIBLE);
                webView8Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                // From panel 8 onward the extra index no longer equals panel number minus one.
                // Panel 8 pairs with extraLayout6 and panel 9 with extraLayout8.
                extraLayout6.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                // This is the flag for case 8, even though the view named eighthPanel was shown by
                // case 7.
                eighthPanelShown = true;
                break;
            case 9:
                webView9Layout.setVisibility(View.VISIBLE);
                webView9Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                // Panel 9 pairs with extraLayout8. extraLayout9 belongs to panel 10.
                extraLayout8.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                ninthPanelShown = true;
                break;
            case 10:
                webView10Layout.setVisibility(View.VISIBLE);
                webView10Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                // Panel 10 pairs with extraLayout9. This is the last panel that uses upperLayout.
                extraLayout9.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                tenthPanelShown = true;
                break;
            case 11:
                webView11Layout.setVisibility(View.VISIBLE);
                webView11Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                // From panel 11 the lower container is shown and the upper one removed. Cases 12
                // to 20 keep this split.
                underLayout.setVisibility(View.VISIBLE);
                // Case 11 uses eleventhPanel. No extraLayout10 exists.
                eleventhPanel.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                eleventhPanelShown = true;
                break;
            case 12:
                webView12Layout.setVisibility(View.VISIBLE);
                webView12Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                // Panel 12 pairs with extraLayout11. Up to panel 17 the extra index is the panel
                // number minus one again.
                extraLayout11.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                twelfthPanelShown = true;
                break;
            case 13:
                webView13Layout.setVisibility(View.VISIBLE);
                webView13Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                extraLayout12.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                thirteenthPanelShown = true;
                break;
            case 14:
                webView14Layout.setVisibility(View.VISIBLE);
                webView14Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                extraLayout13.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                fourteenthPanelShown = true;
                break;
            case 15:
                webView15Layout.setVisibility(View.VISIBLE);
                webView15Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                extraLayout14.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                fifteenthPanelShown = true;
                break;
            case 16:
                webView16Layout.setVisibility(View.VISIBLE);
                webView16Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                extraLayout15.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                sixteenthPanelShown = true;
                break;
            case 17:
                webView17Layout.setVisibility(View.VISIBLE);
                webView17Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                extraLayout16.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                seventeenthPanelShown = true;
                break;
            case 18:
                webView18Layout.setVisibility(View.VISIBLE);
                webView18Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                // Case 18 uses eighteenthPanel. No extraLayout17 exists.
                eighteenthPanel.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                eighteenthPanelShown = true;
                break;
            case 19:
                webView19Layout.setVisibility(View.VISIBLE);
                webView19Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);
                webView20Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                // Panel 19 pairs with extraLayout18 and panel 20 with extraLayout19.
                extraLayout18.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                extraLayout19.setVisibility(View.GONE);
                nineteenthPanelShown = true;
                break;
            case 20:
                webView20Layout.setVisibility(View.VISIBLE);
                webView20Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView7Layout.setVisibility(View.GONE);
                webView8Layout.setVisibility(View.GONE);
                webView9Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                webView11Layout.setVisibility(View.GONE);
                webView12Layout.setVisibility(View.GONE);
                webView13Layout.setVisibility(View.GONE);
                webView14Layout.setVisibility(View.GONE);
                webView15Layout.setVisibility(View.GONE);
                webView16Layout.setVisibility(View.GONE);
                webView17Layout.setVisibility(View.GONE);
                webView18Layout.setVisibility(View.GONE);
                webView19Layout.setVisibility(View.GONE);
                webView10Layout.setVisibility(View.GONE);

                // 全体レイアウトの表示
                upperLayout.setVisibility(View.GONE);
                underLayout.setVisibility(View.VISIBLE);
                extraLayout19.setVisibility(View.VISIBLE);
                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                eighthPanel.setVisibility(View.GONE);
                extraLayout6.setVisibility(View.GONE);
                extraLayout8.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                eleventhPanel.setVisibility(View.GONE);
                extraLayout11.setVisibility(View.GONE);
                extraLayout12.setVisibility(View.GONE);
                extraLayout13.setVisibility(View.GONE);
                extraLayout14.setVisibility(View.GONE);
                extraLayout15.setVisibility(View.GONE);
                extraLayout16.setVisibility(View.GONE);
                eighteenthPanel.setVisibility(View.GONE);
                extraLayout18.setVisibility(View.GONE);
                extraLayout9.setVisibility(View.GONE);
                twentiethPanelShown = true;
                break;
            // Same visible result as case 4 for webView layouts 1 to 6, extraLayout0 to
            // extraLayout5 and the two containers, but fourthPanelShown is left unchanged.
            case 90:
                // 4番目のパネルを表示し、1〜6番目の残りのパネルを隠す（フラグは変更しない）
                webView4Layout.setVisibility(View.VISIBLE);
                webView4Layout.startAnimation(panelAnimation);

                // Only layouts 1 to 6 are hidden here. webView7Layout to webView20Layout keep
                // their current visibility. For example, after showPanel(12) then showPanel(90),
                // webView12Layout is still VISIBLE, even though its container underLayout is now
                // GONE.
                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView5Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                // eighthPanel, eleventhPanel, eighteenthPanel and extraLayout6 onward are not
                // touched. An extra view left VISIBLE by an earlier case from 7 to 20 stays
                // VISIBLE alongside extraLayout3.
                extraLayout3.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout4.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                break;
            // The counterpart of case 5, with the same limits as case 90. Only the first six
            // panels and extraLayout0 to extraLayout5 are set, and fifthPanelShown is left
            // unchanged.
            case 91:
                // 5番目のパネルを表示し、1〜6番目の残りのパネルを隠す（フラグは変更しない）
                webView5Layout.setVisibility(View.VISIBLE);
                webView5Layout.startAnimation(panelAnimation);

                webView2Layout.setVisibility(View.GONE);
                webView1Layout.setVisibility(View.GONE);
                webView3Layout.setVisibility(View.GONE);
                webView4Layout.setVisibility(View.GONE);
                webView6Layout.setVisibility(View.GONE);
                // 全体レイアウトの表示
                upperLayout.setVisibility(View.VISIBLE);
                underLayout.setVisibility(View.GONE);
                // As in case 5, panel 5 pairs with extraLayout4.
                extraLayout4.setVisibility(View.VISIBLE);

                extraLayout0.setVisibility(View.GONE);
                extraLayout1.setVisibility(View.GONE);
                extraLayout3.setVisibility(View.GONE);
                extraLayout2.setVisibility(View.GONE);
                extraLayout5.setVisibility(View.GONE);
                break;
            // Unlisted numbers leave every view, the animation and all flags as they were.
            default:
                break;
        }
    }

    /**
     * Looks up every view and loads the animations and preferences, then attaches listeners and
     * WebView settings. Each call builds new listener objects and sets them on the same views,
     * replacing the ones attached before.
     */
    public void setupViews(){
        // WebViewの初期化
        webView1 = (WebView)findViewById(R.id.webview1);
        webView2 = (WebView)findViewById(R.id.webview2);
        webView3 = (WebView)findViewById(R.id.webview3);
        webView4 = (WebView)findViewById(R.id.webview4);
        webView5 = (WebView)findViewById(R.id.webview5);
        webView6 = (WebView)findViewById(R.id.webview6);
        webView7 = (WebView)findViewById(R.id.webview7);
        webView8 = (WebView)findViewById(R.id.webview8);
        webView9 = (WebView)findViewById(R.id.webview9);
        webView10 = (WebView)findViewById(R.id.webview10);
        webView11 = (WebView)findViewById(R.id.webview11);
        webView12 = (WebView)findViewById(R.id.webview12);
        webView13 = (WebView)findViewById(R.id.webview13);
        webView14 = (WebView)findViewById(R.id.webview14);
        webView15 = (WebView)findViewById(R.id.webview15);
        webView16 = (WebView)findViewById(R.id.webview16);
        webView17 = (WebView)findViewById(R.id.webview17);
        webView18 = (WebView)findViewById(R.id.webview18);
        webView19 = (WebView)findViewById(R.id.webview19);
        webView20 = (WebView)findViewById(R.id.webview20);

        // エディトバーのレイアウトの初期化
        extraLayout0 = (LinearLayout) findViewById(R.id.webview_1_editbar);
        extraLayout1 = (LinearLayout) findViewById(R.id.webview_2_editbar);
        extraLayout2 = (LinearLayout) findViewById(R.id.webview_3_editbar);
        extraLayout3 = (LinearLayout) findViewById(R.id.webview_4_editbar);
        extraLayout4 = (LinearLayout) findViewById(R.id.webview_5_editbar);
        extraLayout5 = (LinearLayout) findViewById(R.id.webview_6_editbar);
        extraLayout6 = (LinearLayout) findViewById(R.id.webview_8_editbar);
        eighthPanel = (LinearLayout) findViewById(R.id.webview_7_editbar);
        extraLayout8 = (LinearLayout) findViewById(R.id.webview_9_editbar);
        extraLayout9 = (LinearLayout) findViewById(R.id.webview_10_editbar);
        eleventhPanel = (LinearLayout) findViewById(R.id.webview_11_editbar);
        extraLayout11 = (LinearLayout) findViewById(R.id.webview_12_editbar);
        extraLayout12 = (LinearLayout) findViewById(R.id.webview_13_editbar);
        extraLayout13 = (LinearLayout) findViewById(R.id.webview_14_editbar);
        extraLayout14 = (LinearLayout) findViewById(R.id.webview_15_editbar);
        extraLayout15 = (LinearLayout) findViewById(R.id.webview_16_editbar);
        extraLayout16 = (LinearLayout) findViewById(R.id.webview_17_editbar);
        eighteenthPanel = (LinearLayout) findViewById(R.id.webview_18_editbar);
        extraLayout18 = (LinearLayout) findViewById(R.id.webview_19_editbar);
        extraLayout19 = (LinearLayout) findViewById(R.id.webview_20_editbar);

        // Progress bars follow the pane numbering directly, progressBar1 to progressBar20 on ids 1
        // to 20.
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);
        progressBar3 = (ProgressBar) findViewById(R.id.progressBar3);
        progressBar4 = (ProgressBar) findViewById(R.id.progressBar4);
        progressBar5 = (ProgressBar) findViewById(R.id.progressBar5);
        progressBar6 = (ProgressBar) findViewById(R.id.progressBar6);
        progressBar7 = (ProgressBar) findViewById(R.id.progressBar7);
        progressBar8 = (ProgressBar) findViewById(R.id.progressBar8);
        progressBar9 = (ProgressBar) findViewById(R.id.progressBar9);
        progressBar10 = (ProgressBar) findViewById(R.id.progressBar10);
        progressBar11 = (ProgressBar) findViewById(R.id.progressBar11);
        progressBar12 = (ProgressBar) findViewById(R.id.progressBar12);
        progressBar13 = (ProgressBar) findViewById(R.id.progressBar13);
        progressBar14 = (ProgressBar) findViewById(R.id.progressBar14);
        progressBar15 = (ProgressBar) findViewById(R.id.progressBar15);
        progressBar16 = (ProgressBar) findViewById(R.id.progressBar16);
        progressBar17 = (ProgressBar) findViewById(R.id.progressBar17);
        progressBar18 = (ProgressBar) findViewById(R.id.progressBar18);
        progressBar19 = (ProgressBar) findViewById(R.id.progressBar19);
        progressBar20 = (ProgressBar) findViewById(R.id.progressBar20);

        // EditTextの初期化
        urlField1 = (EditText)findViewById(R.id.editText_1);
        urlField2 = (EditText)findViewById(R.id.editText_2);
        urlField3 = (EditText)findViewById(R.id.editText_3);
        urlField4 = (EditText)findViewById(R.id.editText_4);
        urlField5 = (EditText)findViewById(R.id.editText_5);
        urlField6 = (EditText)findViewById(R.id.editText_6);
        urlField7 = (EditText)findViewById(R.id.editText_7);
        urlField8 = (EditText)findViewById(R.id.editText_8);
        urlField9 = (EditText)findViewById(R.id.editText_9);
        urlField10 = (EditText)findViewById(R.id.editText_10);
        urlField11 = (EditText)findViewById(R.id.editText_11);
        urlField12 = (EditText)findViewById(R.id.editText_12);
        urlField13 = (EditText)findViewById(R.id.editText_13);
        urlField14 = (EditText)findViewById(R.id.editText_14);
        urlField15 = (EditText)findViewById(R.id.editText_15);
        urlField16 = (EditText)findViewById(R.id.editText_16);
        urlField17 = (EditText)findViewById(R.id.editText_17);
        urlField18 = (EditText)findViewById(R.id.editText_18);
        urlField19 = (EditText)findViewById(R.id.editText_19);
        urlField20 = (EditText)findViewById(R.id.editText_20);

        lockButton1 = (ImageButton) findViewById(R.id.lock_btn_1);
        lockButton2 = (ImageButton) findViewById(R.id.lock_btn_2);
        lockButton3 = (ImageButton) findViewById(R.id.lock_btn_3);
        lockButton4 = (ImageButton) findViewById(R.id.lock_btn_4);
        lockButton5 = (ImageButton) findViewById(R.id.lock_btn_5);
        lockButton6 = (ImageButton) findViewById(R.id.lock_btn_6);
        lockButton7 = (ImageButton) findViewById(R.id.lock_btn_7);
        lockButton8 = (ImageButton) findViewById(R.id.lock_btn_8);
        lockButton9 = (ImageButton) findViewById(R.id.lock_btn_9);
        lockButton10 = (ImageButton) findViewById(R.id.lock_btn_10);
        lockButton11 = (ImageButton) findViewById(R.id.lock_btn_11);
        lockButton12 = (ImageButton) findViewById(R.id.lock_btn_12);
        lockButton13 = (ImageButton) findViewById(R.id.lock_btn_13);
        lockButton14 = (ImageButton) findViewById(R.id.lock_btn_14);
        lockButton15 = (ImageButton) findViewById(R.id.lock_btn_15);
        lockButton16 = (ImageButton) findViewById(R.id.lock_btn_16);
        lockButton17 = (ImageButton) findViewById(R.id.lock_btn_17);
        lockButton18 = (ImageButton) findViewById(R.id.lock_btn_18);
        lockButton19 = (ImageButton) findViewById(R.id.lock_btn_19);
        lockButton20 = (ImageButton) findViewById(R.id.lock_btn_20);

        // Fab Button の初期化
        broadcastFab = (FloatingActionButton) findViewById(R.id.actionbutton_broadcast);
        // mainFab is the plus button whose tap opens and closes the mode menu and whose long press
        // has a separate listener.
        mainFab = (FloatingActionButton) findViewById(R.id.actionbutton_plus);
        actionButton1 = (FloatingActionButton) findViewById(R.id.actionbutton_1);
        actionButton2 = (FloatingActionButton) findViewById(R.id.actionbutton_2);
        actionButton3 = (FloatingActionButton) findViewById(R.id.actionbutton_3);
        actionButton4 = (FloatingActionButton) findViewById(R.id.actionbutton_4);
        actionButton5 = (FloatingActionButton) findViewById(R.id.actionbutton_5);
        actionButton6 = (FloatingActionButton) findViewById(R.id.actionbutton_6);
        actionButton7 = (FloatingActionButton) findViewById(R.id.actionbutton_7);
        actionButton8 = (FloatingActionButton) findViewById(R.id.actionbutton_8);
        actionButton9 = (FloatingActionButton) findViewById(R.id.actionbutton_9);
        actionButton10 = (FloatingActionButton) findViewById(R.id.actionbutton_10);
        actionButton11 = (FloatingActionButton) findViewById(R.id.actionbutton_11);
        actionButton12 = (FloatingActionButton) findViewById(R.id.actionbutton_12);
        actionButton13 = (FloatingActionButton) findViewById(R.id.actionbutton_13);
        actionButton14 = (FloatingActionButton) findViewById(R.id.actionbutton_14);
        actionButton15 = (FloatingActionButton) findViewById(R.id.actionbutton_15);
        actionButton16 = (FloatingActionButton) findViewById(R.id.actionbutton_16);
        actionButton17 = (FloatingActionButton) findViewById(R.id.actionbutton_17);
        actionButton18 = (FloatingActionButton) findViewById(R.id.actionbutton_18);
        actionButton19 = (FloatingActionButton) findViewById(R.id.actionbutton_19);
        actionButton20 = (FloatingActionButton) findViewById(R.id.actionbutton_20);
        reloadAllFab = (FloatingActionButton) findViewById(R.id.actionbutton_reload_all);
        // backFab, goUpFab, goDownFab, reloadFab and bookmarkFab make up the navigation group that
        // the mode menu hides when it opens.
        backFab = (FloatingActionButton) findViewById(R.id.actionbutton_back);
        goUpFab = (FloatingActionButton) findViewById(R.id.action_go_up);
        goDownFab = (FloatingActionButton) findViewById(R.id.action_go_down);
        reloadFab = (FloatingActionButton) findViewById(R.id.actionbutton_reload);
        bookmarkFab = (FloatingActionButton) findViewById(R.id.actionbutton_bookmark);

        // Animationの初期化
        fabOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fabCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        rotatePlusAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_plus);
        rotateAntiPlusAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_anti_plus);
        rotate360Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_360);
        zoomInOutAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out);

        // ViewNumberClickListenerの初期化
        viewNumber1 = (ImageView) findViewById(R.id.view_number_1);
        viewNumber2 = (ImageView) findViewById(R.id.view_number_2);
        viewNumber3 = (ImageView) findViewById(R.id.view_number_3);
        viewNumber4 = (ImageView) findViewById(R.id.view_number_4);
        viewNumber5 = (ImageView) findViewById(R.id.view_number_5);
        viewNumber6 = (ImageView) findViewById(R.id.view_number_6);
        viewNumber7 = (ImageView) findViewById(R.id.view_number_7);
        viewNumber8 = (ImageView) findViewById(R.id.view_number_8);
        viewNumber9 = (ImageView) findViewById(R.id.view_number_9);
        viewNumber10 = (ImageView) findViewById(R.id.view_number_10);
        viewNumber11 = (ImageView) findViewById(R.id.view_number_11);
        viewNumber12 = (ImageView) findViewById(R.id.view_number_12);
        viewNumber13 = (ImageView) findViewById(R.id.view_number_13);
        viewNumber14 = (ImageView) findViewById(R.id.view_number_14);
        viewNumber15 = (ImageView) findViewById(R.id.view_number_15);
        viewNumber16 = (ImageView) findViewById(R.id.view_number_16);
        viewNumber17 = (ImageView) findViewById(R.id.view_number_17);
        viewNumber18 = (ImageView) findViewById(R.id.view_number_18);
        viewNumber19 = (ImageView) findViewById(R.id.view_number_19);
        viewNumber20 = (ImageView) findViewById(R.id.view_number_20);

        // UrlClearButton
        urlClearButton1 = (ImageButton) findViewById(R.id.url_clear_button_1);
        urlClearButton2 = (ImageButton) findViewById(R.id.url_clear_button_2);
        urlClearButton3 = (ImageButton) findViewById(R.id.url_clear_button_3);
        urlClearButton4 = (ImageButton) findViewById(R.id.url_clear_button_4);
        urlClearButton5 = (ImageButton) findViewById(R.id.url_clear_button_5);
        urlClearButton6 = (ImageButton) findViewById(R.id.url_clear_button_6);
        urlClearButton7 = (ImageButton) findViewById(R.id.url_clear_button_7);
        urlClearButton8 = (ImageButton) findViewById(R.id.url_clear_button_8);
        urlClearButton9 = (ImageButton) findViewById(R.id.url_clear_button_9);
        urlClearButton10 = (ImageButton) findViewById(R.id.url_clear_button_10);
        urlClearButton11 = (ImageButton) findViewById(R.id.url_clear_button_11);
        urlClearButton12 = (ImageButton) findViewById(R.id.url_clear_button_12);
        urlClearButton13 = (ImageButton) findViewById(R.id.url_clear_button_13);
        urlClearButton14 = (ImageButton) findViewById(R.id.url_clear_button_14);
        urlClearButton15 = (ImageButton) findViewById(R.id.url_clear_button_15);
        urlClearButton16 = (ImageButton) findViewById(R.id.url_clear_button_16);
        urlClearButton17 = (ImageButton) findViewById(R.id.url_clear_button_17);
        urlClearButton18 = (ImageButton) findViewById(R.id.url_clear_button_18);
        urlClearButton19 = (ImageButton) findViewById(R.id.url_clear_button_19);
        urlClearButton20 = (ImageButton) findViewById(R.id.url_clear_button_20);

        // その他の初期化
        editor = (prefs = getSharedPreferences("URL", MODE_PRIVATE)).edit();
        urlResolver = new UrlResolver();
        // Timer(true) runs its tasks on a daemon thread, which does not keep the process alive on
        // its own. That thread is not the UI thread, so a task scheduled on it must hand any
        // WebView or other view work back to the main thread.
        autoReloadTimer = new Timer(true);

        getResources();

        // Needs prefs from the line above. When the key has never been stored, the filter starts
        // off.
        imageFilterEnabled = prefs.getBoolean("ImageFilter", false);

        imageBlock1 = (ImageView)findViewById(R.id.imageblock_1);
        imageBlock2 = (ImageView)findViewById(R.id.imageblock_2);
        imageBlock3 = (ImageView)findViewById(R.id.imageblock_3);
        imageBlock4 = (ImageView)findViewById(R.id.imageblock_4);
        imageBlock5 = (ImageView)findViewById(R.id.imageblock_5);
        imageBlock6 = (ImageView)findViewById(R.id.imageblock_6);
        imageBlock7 = (ImageView)findViewById(R.id.imageblock_7);
        imageBlock8 = (ImageView)findViewById(R.id.imageblock_8);
        imageBlock9 = (ImageView)findViewById(R.id.imageblock_9);
        imageBlock10 = (ImageView)findViewById(R.id.imageblock_10);
        imageBlock11 = (ImageView)findViewById(R.id.imageblock_11);
        imageBlock12 = (ImageView)findViewById(R.id.imageblock_12);
        imageBlock13 = (ImageView)findViewById(R.id.imageblock_13);
        imageBlock14 = (ImageView)findViewById(R.id.imageblock_14);
        imageBlock15 = (ImageView)findViewById(R.id.imageblock_15);
        imageBlock16 = (ImageView)findViewById(R.id.imageblock_16);
        imageBlock17 = (ImageView)findViewById(R.id.imageblock_17);
        imageBlock18 = (ImageView)findViewById(R.id.imageblock_18);
        imageBlock19 = (ImageView)findViewById(R.id.imageblock_19);
        imageBlock20 = (ImageView)findViewById(R.id.imageblock_20);

        // Each badge listener receives its WebView and 1-based pane number when it is built, so
        // these lines must stay after the WebView lookups above. The number has to match the pane:
        // badge 1 goes with webView1, and so on through badge 20 with webView20.
        viewNumber1.setOnClickListener(new ViewNumberClickListener(webView1, 1));
        viewNumber2.setOnClickListener(new ViewNumberClickListener(webView2, 2));
        viewNumber3.setOnClickListener(new ViewNumberClickListener(webView3, 3));
        viewNumber4.setOnClickListener(new ViewNumberClickListener(webView4, 4));
        viewNumber5.setOnClickListener(new ViewNumberClickListener(webView5, 5));
        viewNumber6.setOnClickListener(new ViewNumberClickListener(webView6, 6));
        viewNumber7.setOnClickListener(new ViewNumberClickListener(webView7, 7));
        viewNumber8.setOnClickListener(new ViewNumberClickListener(webView8, 8));
        viewNumber9.setOnClickListener(new ViewNumberClickListener(webView9, 9));
        viewNumber10.setOnClickListener(new ViewNumberClickListener(webView10, 10));
        viewNumber11.setOnClickListener(new ViewNumberClickListener(webView11, 11));
        viewNumber12.setOnClickListener(new ViewNumberClickListener(webView12, 12));
        viewNumber13.setOnClickListener(new ViewNumberClickListener(webView13, 13));
        viewNumber14.setOnClickListener(new ViewNumberClickListener(webView14, 14));
        viewNumber15.setOnClickListener(new ViewNumberClickListener(webView15, 15));
        viewNumber16.setOnClickListener(new ViewNumberClickListener(webView16, 16));
        viewNumber17.setOnClickListener(new ViewNumberClickListener(webView17, 17));
        viewNumber18.setOnClickListener(new ViewNumberClickListener(webView18, 18));
        viewNumber19.setOnClickListener(new ViewNumberClickListener(webView19, 19));
        viewNumber20.setOnClickListener(new ViewNumberClickListener(webView20, 20));

        // Looked up here and configured after the lock listeners. They must not be configured
        // before this lookup.
        historyButton1 = (ImageButton)findViewById(R.id.history_button_1);
        historyButton2 = (ImageButton)findViewById(R.id.history_button_2);
        historyButton3 = (ImageButton)findViewById(R.id.history_button_3);
        historyButton4 = (ImageButton)findViewById(R.id.history_button_4);
        historyButton5 = (ImageButton)findViewById(R.id.history_button_5);
        historyButton6 = (ImageButton)findViewById(R.id.history_button_6);
        historyButton7 = (ImageButton)findViewById(R.id.history_button_7);
        historyButton8 = (ImageButton)findViewById(R.id.history_button_8);
        historyButton9 = (ImageButton)findViewById(R.id.history_button_9);
        historyButton10 = (ImageButton)findViewById(R.id.history_button_10);
        historyButton11 = (ImageButton)findViewById(R.id.history_button_11);
        historyButton12 = (ImageButton)findViewById(R.id.history_button_12);
        historyButton13 = (ImageButton)findViewById(R.id.history_button_13);
        historyButton14 = (ImageButton)findViewById(R.id.history_button_14);
        historyButton15 = (ImageButton)findViewById(R.id.history_button_15);
        historyButton16 = (ImageButton)findViewById(R.id.history_button_16);
        historyButton17 = (ImageButton)findViewById(R.id.history_button_17);
        historyButton18 = (ImageButton)findViewById(R.id.history_button_18);
        historyButton19 = (ImageButton)findViewById(R.id.history_button_19);
        historyButton20 = (ImageButton)findViewById(R.id.history_button_20);

        // One touch listener instance serves all twenty panes. It can tell them apart only through
        // the View passed to it.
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
        webView11.setOnTouchListener(touchListener);
        webView12.setOnTouchListener(touchListener);
        webView13.setOnTouchListener(touchListener);
        webView14.setOnTouchListener(touchListener);
        webView15.setOnTouchListener(touchListener);
        webView16.setOnTouchListener(touchListener);
        webView17.setOnTouchListener(touchListener);
        webView18.setOnTouchListener(touchListener);
        webView19.setOnTouchListener(touchListener);
        webView20.setOnTouchListener(touchListener);

        // Built here on the UI thread with the activity as context. GestureDetector posts its
        // timing messages through the calling thread's Looper, so creating it on a thread without
        // one throws.
        gestureDetector = new GestureDetector(this, flingListener);

        // pageChangeListener and backForwardHandler refer to the same object, so a change seen
        // through one is seen through the other.
        pageChangeListener = backForwardHandler;

        // A double tap shows panel 1 alone.
        gestureDetector.setOnDoubleTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                WebView[] panes = {webView1, webView2, webView3, webView4, webView5, webView6, webView7, webView8, webView9, webView10, webView11, webView12, webView13, webView14, webView15, webView16, webView17, webView18, webView19, webView20};
                FloatingActionButton[] buttons = {actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, actionButton10, actionButton11, actionButton12, actionButton13, actionButton14, actionButton15, actionButton16, actionButton17, actionButton18, actionButton19, actionButton20};
                for (int i = 0; i < panes.length; i++) {
                    if (panes[i] == activePage) {
                        showPanel(i + 1);
                        for (int j = 0; j < buttons.length; j++) {
                            WebUtils.setColor(Vigintuple_view.this, j == i ? R.color.actionbutton_selected : R.color.actionbutton_not_selected, buttons[j]);
                        }
                    }
                }
                return true;
            }
        });

        // The mode menu is the twenty numbered buttons plus reload-all and broadcast, and
        // fabsExpanded toggles them as one group. The view animations used here only change how a
        // button is drawn, not where it can be tapped. Each animation is therefore paired with
        // setClickable; without it, a button that has visibly closed would still take taps.
        mainFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fabsExpanded){
                    actionButton1.startAnimation(fabCloseAnim);
                    actionButton2.startAnimation(fabCloseAnim);
                    actionButton3.startAnimation(fabCloseAnim);
                    actionButton4.startAnimation(fabCloseAnim);
                    actionButton5.startAnimation(fabCloseAnim);
                    actionButton6.startAnimation(fabCloseAnim);
                    actionButton7.startAnimation(fabCloseAnim);
                    actionButton8.startAnimation(fabCloseAnim);
                    actionButton9.startAnimation(fabCloseAnim);
                    actionButton10.startAnimation(fabCloseAnim);
                    actionButton11.startAnimation(fabCloseAnim);
                    actionButton12.startAnimation(fabCloseAnim);
                    actionButton13.startAnimation(fabCloseAnim);
                    actionButton14.startAnimation(fabCloseAnim);
                    actionButton15.startAnimation(fabCloseAnim);
                    actionButton16.startAnimation(fabCloseAnim);
                    actionButton17.startAnimation(fabCloseAnim);
                    actionButton18.startAnimation(fabCloseAnim);
                    actionButton19.startAnimation(fabCloseAnim);
                    actionButton20.startAnimation(fabCloseAnim);
                    reloadAllFab.startAnimation(fabCloseAnim);
                    broadcastFab.startAnimation(fabCloseAnim);
                    // The plus button turns with the anti-rotation while the group closes. It is
                    // paired with rotatePlusAnim in the opening branch below.
                    mainFab.startAnimation(rotateAntiPlusAnim);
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
                    actionButton11.setClickable(false);
                    actionButton12.setClickable(false);
                    actionButton13.setClickable(false);
                    actionButton14.setClickable(false);
                    actionButton15.setClickable(false);
                    actionButton16.setClickable(false);
                    actionButton17.setClickable(false);
                    actionButton18.setClickable(false);
                    actionButton19.setClickable(false);
                    actionButton20.setClickable(false);
                    reloadAllFab.setClickable(false);
                    broadcastFab.setClickable(false);
                    // The flag flips only after every button in the group has been animated and
                    // made unclickable. The next tap on the plus button then takes the opening
                    // branch.
                    fabsExpanded=false;
                }else{
                    // Opening mirrors the closing branch: every button animates open and becomes
                    // clickable again before the flag is set.
                    actionButton1.startAnimation(fabOpenAnim);
                    actionButton2.startAnimation(fabOpenAnim);
                    actionButton3.startAnimation(fabOpenAnim);
                    actionButton4.startAnimation(fabOpenAnim);
                    actionButton5.startAnimation(fabOpenAnim);
                    actionButton6.startAnimation(fabOpenAnim);
                    actionButton7.startAnimation(fabOpenAnim);
                    actionButton8.startAnimation(fabOpenAnim);
                    actionButton9.startAnimation(fabOpenAnim);
                    actionButton10.startAnimation(fabOpenAnim);
                    actionButton11.startAnimation(fabOpenAnim);
                    actionButton12.startAnimation(fabOpenAnim);
                    actionButton13.startAnimation(fabOpenAnim);
                    actionButton14.startAnimation(fabOpenAnim);
                    actionButton15.startAnimation(fabOpenAnim);
                    actionButton16.startAnimation(fabOpenAnim);
                    actionButton17.startAnimation(fabOpenAnim);
                    actionButton18.startAnimation(fabOpenAnim);
                    actionButton19.startAnimation(fabOpenAnim);
                    actionButton20.startAnimation(fabOpenAnim);
                    reloadAllFab.startAnimation(fabOpenAnim);
                    broadcastFab.startAnimation(fabOpenAnim);
                    mainFab.startAnimation(rotatePlusAnim);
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
                    actionButton11.setClickable(true);
                    actionButton12.setClickable(true);
                    actionButton13.setClickable(true);
                    actionButton14.setClickable(true);
                    actionButton15.setClickable(true);
                    actionButton16.setClickable(true);
                    actionButton17.setClickable(true);
                    actionButton18.setClickable(true);
                    actionButton19.setClickable(true);
                    actionButton20.setClickable(true);
                    reloadAllFab.setClickable(true);
                    broadcastFab.setClickable(true);
                    // Set only after the group has been made clickable. The navigation group is
                    // closed after this, so panelButtonsExpanded ends false whenever the mode menu is
                    // open.
                    fabsExpanded=true;
                    // Opening the mode menu also folds away the navigation group (back, up, down,
                    // reload, bookmark) if it is showing, so the two groups are not open together.
                    // Closing the mode menu in the branch above leaves the navigation group as it
                    // is.
                    if(panelButtonsExpanded){
                        backFab.startAnimation(fabCloseAnim);
                        goDownFab.startAnimation(fabCloseAnim);
                        reloadFab.startAnimation(fabCloseAnim);
                        goUpFab.startAnimation(fabCloseAnim);
                        bookmarkFab.startAnimation(fabCloseAnim);
                        backFab.setClickable(false);
                        goUpFab.setClickable(false);
                        goDownFab.setClickable(false);
                        reloadFab.setClickable(false);
                        bookmarkFab.setClickable(false);
                        panelButtonsExpanded = false;
                    }
                }
            }
        });

        // The long press has its own listener, separate from the open/close toggle above, and does
        // not change fabsExpanded here.
        mainFab.setOnLongClickListener(new FabLongClickListener());

        // Binds each numbered mode button to its number, 1 to 20 in step with the button name. The
        // numbers must stay aligned with the buttons.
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
        bindModeButton(actionButton11, 11);
        bindModeButton(actionButton12, 12);
        bindModeButton(actionButton13, 13);
        bindModeButton(actionButton14, 14);
        bindModeButton(actionButton15, 15);
        bindModeButton(actionButton16, 16);
        bindModeButton(actionButton17, 17);
        bindModeButton(actionButton18, 18);
        bindModeButton(actionButton19, 19);
        bindModeButton(actionButton20, 20);

        reloadAllFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a reload on each of the twenty panes in turn. Each call returns without
                // waiting for its page to finish.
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

            }
        });

        broadcastFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pane 1 is the source. Its current URL is loaded into panes 2 to 20, and pane 1
                // itself is not reloaded. The toast is shown once the loads have been started,
                // whatever URL was read.
                String url = webView1.getUrl();
                webView2.loadUrl(url);
                webView3.loadUrl(url);
                webView4.loadUrl(url);
                webView5.loadUrl(url);
                webView6.loadUrl(url);
                webView7.loadUrl(url);
                webView8.loadUrl(url);
                webView9.loadUrl(url);
                webView10.loadUrl(url);
                webView11.loadUrl(url);
                webView12.loadUrl(url);
                webView13.loadUrl(url);
                webView14.loadUrl(url);
                webView15.loadUrl(url);
                webView16.loadUrl(url);
                webView17.loadUrl(url);
                webView18.loadUrl(url);
                webView19.loadUrl(url);
                webView20.loadUrl(url);
                Toast.makeText(Vigintuple_view.this,R.string.broadcast,Toast.LENGTH_SHORT).show();
            }
        });

        urlClearButton1.setOnClickListener(new UrlClearClickListener(urlField1));
        urlClearButton2.setOnClickListener(new UrlClearClickListener(urlField2));
        urlClearButton3.setOnClickListener(new UrlClearClickListener(urlField3));
        urlClearButton4.setOnClickListener(new UrlClearClickListener(urlField4));
        urlClearButton5.setOnClickListener(new UrlClearClickListener(urlField5));
        urlClearButton6.setOnClickListener(new UrlClearClickListener(urlField6));
        urlClearButton7.setOnClickListener(new UrlClearClickListener(urlField7));
        urlClearButton8.setOnClickListener(new UrlClearClickListener(urlField8));
        urlClearButton9.setOnClickListener(new UrlClearClickListener(urlField9));
        urlClearButton10.setOnClickListener(new UrlClearClickListener(urlField10));
        urlClearButton11.setOnClickListener(new UrlClearClickListener(urlField11));
        urlClearButton12.setOnClickListener(new UrlClearClickListener(urlField12));
        urlClearButton13.setOnClickListener(new UrlClearClickListener(urlField13));
        urlClearButton14.setOnClickListener(new UrlClearClickListener(urlField14));
        urlClearButton15.setOnClickListener(new UrlClearClickListener(urlField15));
        urlClearButton16.setOnClickListener(new UrlClearClickListener(urlField16));
        urlClearButton17.setOnClickListener(new UrlClearClickListener(urlField17));
        urlClearButton18.setOnClickListener(new UrlClearClickListener(urlField18));
        urlClearButton19.setOnClickListener(new UrlClearClickListener(urlField19));
        urlClearButton20.setOnClickListener(new UrlClearClickListener(urlField20));

        setupButtonListeners();

        // Each lock listener is given the pane's text field, its WebView and its 1-based number.
        // All three must refer to the same pane.
        lockButton1.setOnClickListener(new LockButtonClickListener(urlField1, webView1, 1));
        lockButton2.setOnClickListener(new LockButtonClickListener(urlField2, webView2, 2));
        lockButton3.setOnClickListener(new LockButtonClickListener(urlField3, webView3, 3));
        lockButton4.setOnClickListener(new LockButtonClickListener(urlField4, webView4, 4));
        lockButton5.setOnClickListener(new LockButtonClickListener(urlField5, webView5, 5));
        lockButton6.setOnClickListener(new LockButtonClickListener(urlField6, webView6, 6));
        lockButton7.setOnClickListener(new LockButtonClickListener(urlField7, webView7, 7));
        lockButton8.setOnClickListener(new LockButtonClickListener(urlField8, webView8, 8));
        lockButton9.setOnClickListener(new LockButtonClickListener(urlField9, webView9, 9));
        lockButton10.setOnClickListener(new LockButtonClickListener(urlField10, webView10, 10));
        lockButton11.setOnClickListener(new LockButtonClickListener(urlField11, webView11, 11));
        lockButton12.setOnClickListener(new LockButtonClickListener(urlField12, webView12, 12));
        lockButton13.setOnClickListener(new LockButtonClickListener(urlField13, webView13, 13));
        lockButton14.setOnClickListener(new LockButtonClickListener(urlField14, webView14, 14));
        lockButton15.setOnClickListener(new LockButtonClickListener(urlField15, webView15, 15));
        lockButton16.setOnClickListener(new LockButtonClickListener(urlField16, webView16, 16));
        lockButton17.setOnClickListener(new LockButtonClickListener(urlField17, webView17, 17));
        lockButton18.setOnClickListener(new LockButtonClickListener(urlField18, webView18, 18));
        lockButton19.setOnClickListener(new LockButtonClickListener(urlField19, webView19, 19));
        lockButton20.setOnClickListener(new LockButtonClickListener(urlField20, webView20, 20));

        // History buttons receive only the activity and the button itself. No pane number or
        // WebView is passed with them.
        WebUtils.setupHistoryButton(this, historyButton1);
        WebUtils.setupHistoryButton(this, historyButton2);
        WebUtils.setupHistoryButton(this, historyButton3);
        WebUtils.setupHistoryButton(this, historyButton4);
        WebUtils.setupHistoryButton(this, historyButton5);
        WebUtils.setupHistoryButton(this, historyButton6);
        WebUtils.setupHistoryButton(this, historyButton7);
        WebUtils.setupHistoryButton(this, historyButton8);
        WebUtils.setupHistoryButton(this, historyButton9);
        WebUtils.setupHistoryButton(this, historyButton10);
        WebUtils.setupHistoryButton(this, historyButton11);
        WebUtils.setupHistoryButton(this, historyButton12);
        WebUtils.setupHistoryButton(this, historyButton13);
        WebUtils.setupHistoryButton(this, historyButton14);
        WebUtils.setupHistoryButton(this, historyButton15);
        WebUtils.setupHistoryButton(this, historyButton16);
        WebUtils.setupHistoryButton(this, historyButton17);
        WebUtils.setupHistoryButton(this, historyButton18);
        WebUtils.setupHistoryButton(this, historyButton19);
        WebUtils.setupHistoryButton(this, historyButton20);

        // Image-block listeners take the pane's WebView and 1-based number. They are built after
        // the WebView lookups for the same reason as the badge listeners.
        imageBlock1.setOnClickListener(new ImageBlockClickListener(webView1, 1));
        imageBlock2.setOnClickListener(new ImageBlockClickListener(webView2, 2));
        imageBlock3.setOnClickListener(new ImageBlockClickListener(webView3, 3));
        imageBlock4.setOnClickListener(new ImageBlockClickListener(webView4, 4));
        imageBlock5.setOnClickListener(new ImageBlockClickListener(webView5, 5));
        imageBlock6.setOnClickListener(new ImageBlockClickListener(webView6, 6));
        imageBlock7.setOnClickListener(new ImageBlockClickListener(webView7, 7));
        imageBlock8.setOnClickListener(new ImageBlockClickListener(webView8, 8));
        imageBlock9.setOnClickListener(new ImageBlockClickListener(webView9, 9));
        imageBlock10.setOnClickListener(new ImageBlockClickListener(webView10, 10));
        imageBlock11.setOnClickListener(new ImageBlockClickListener(webView11, 11));
        imageBlock12.setOnClickListener(new ImageBlockClickListener(webView12, 12));
        imageBlock13.setOnClickListener(new ImageBlockClickListener(webView13, 13));
        imageBlock14.setOnClickListener(new ImageBlockClickListener(webView14, 14));
        imageBlock15.setOnClickListener(new ImageBlockClickListener(webView15, 15));
        imageBlock16.setOnClickListener(new ImageBlockClickListener(webView16, 16));
        imageBlock17.setOnClickListener(new ImageBlockClickListener(webView17, 17));
        imageBlock18.setOnClickListener(new ImageBlockClickListener(webView18, 18));
        imageBlock19.setOnClickListener(new ImageBlockClickListener(webView19, 19));
        imageBlock20.setOnClickListener(new ImageBlockClickListener(webView20, 20));

        // Every pane gets the same HIGH render priority, so none is ranked above another.
        // LOAD_DEFAULT uses a cached copy while it is still valid and goes to the network
        // otherwise.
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
        webView11.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView11.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView12.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView12.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView13.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView13.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView14.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView14.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView15.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView15.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView16.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView16.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView17.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView17.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView18.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView18.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView19.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView19.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView20.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView20.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Turning built-in zoom on enables pinch zoom. Hiding the display controls keeps the
        // on-screen zoom buttons from appearing over the page, so zooming is by gesture only.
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
        webView11.getSettings().setBuiltInZoomControls(true);
        webView11.getSettings().setDisplayZoomControls(false);
        webView12.getSettings().setBuiltInZoomControls(true);
        webView12.getSettings().setDisplayZoomControls(false);
        webView13.getSettings().setBuiltInZoomControls(true);
        webView13.getSettings().setDisplayZoomControls(false);
        webView14.getSettings().setBuiltInZoomControls(true);
        webView14.getSettings().setDisplayZoomControls(false);
        webView15.getSettings().setBuiltInZoomControls(true);
        webView15.getSettings().setDisplayZoomControls(false);
        webView16.getSettings().setBuiltInZoomControls(true);
        webView16.getSettings().setDisplayZoomControls(false);
        webView17.getSettings().setBuiltInZoomControls(true);
        webView17.getSettings().setDisplayZoomControls(false);
        webView18.getSettings().setBuiltInZoomControls(true);
        webView18.getSettings().setDisplayZoomControls(false);
        webView19.getSettings().setBuiltInZoomControls(true);
        webView19.getSettings().setDisplayZoomControls(false);
        webView20.getSettings().setBuiltInZoomControls(true);
        webView20.getSettings().setDisplayZoomControls(false);

        // A hardware layer keeps a separate GPU buffer for each pane, twenty in all while the
        // panes are attached. The null Paint means no extra alpha or colour filter is applied when
        // the layer is drawn.
        webView1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView6.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView7.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView8.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView9.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView10.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView11.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView12.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView13.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView14.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView15.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView16.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView17.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView18.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView19.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView20.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Moves the 4th and 5th panels between the upper and the lower row
    public void arrangeWebViews(int screen_no){
        LinearLayout ll_upper = findViewById(R.id.upper_ll);
        LinearLayout ll_under = findViewById(R.id.under_ll);

        LinearLayout llA = findViewById(R.id.webview_4_ll);
        LinearLayout llB = findViewById(R.id.webview_5_ll);
        // Rows change only when getActiveOption() returns 0. Any other option, or a screen_no
        // other than 0, 1 or 2, leaves the layout untouched.
        if (getActiveOption() == 0){
            switch (screen_no ){
                case 0:
                    // Four children means panel 4 alone sits in the upper row. Five means panels 4
                    // and 5 both do.
                    if (ll_upper.getChildCount()==4){
                        // A view must leave its current parent before addView, or Android throws
                        // IllegalStateException.
                        ll_upper.removeView(llA);
                        // Index 2 requires the lower row to already hold at least two children.
                        ll_under.addView(llA,2);
                    }else if(ll_upper.getChildCount()==5){
                        ll_upper.removeView(llA);
                        ll_upper.removeView(llB);
                        // Adding A at 0 before B at 1 puts panel 4 ahead of panel 5 at the front
                        // of the lower row.
                        ll_under.addView(llA,0);
                        ll_under.addView(llB,1);
                    }
                    break;
                case 1:
                    // The count check skips the move when the upper row already has four children,
                    // so a repeated call does not re-add panel 4.
                    if (ll_upper.getChildCount()<4){
                        ll_under.removeView(llA);
                        ll_upper.addView(llA);
                    }
                    break;
                case 2:
                    // Same guard for panel 5 at a count of five.
                    if (ll_upper.getChildCount()<5){
                        ll_under.removeView(llB);
                        ll_upper.addView(llB);
                    }
                    break;
            }
        }
    }

    /**
     * This resets visibility and flags only. Panels 4 and 5 stay in whichever row arrangeWebViews
     * last put them.
     */
    public void resetLayout(){
        LinearLayout ll_upper = findViewById(R.id.upper_ll);
        LinearLayout ll_under = findViewById(R.id.under_ll);
        LinearLayout ll1 = findViewById(R.id.webview_1_ll);
        LinearLayout ll2 = findViewById(R.id.webview_2_ll);
        LinearLayout ll3 = findViewById(R.id.webview_3_ll);
        LinearLayout ll4 = findViewById(R.id.webview_4_ll);
        LinearLayout ll5 = findViewById(R.id.webview_5_ll);
        LinearLayout ll6 = findViewById(R.id.webview_6_ll);
        LinearLayout ll7 = findViewById(R.id.webview_7_ll);
        LinearLayout ll8 = findViewById(R.id.webview_8_ll);
        LinearLayout ll9 = findViewById(R.id.webview_9_ll);
        LinearLayout ll10 = findViewById(R.id.webview_10_ll);
        LinearLayout ll11 = findViewById(R.id.webview_11_ll);
        LinearLayout ll12 = findViewById(R.id.webview_12_ll);
        LinearLayout ll13 = findViewById(R.id.webview_13_ll);
        LinearLayout ll14 = findViewById(R.id.webview_14_ll);
        LinearLayout ll15 = findViewById(R.id.webview_15_ll);
        LinearLayout ll16 = findViewById(R.id.webview_16_ll);
        LinearLayout ll17 = findViewById(R.id.webview_17_ll);
        LinearLayout ll18 = findViewById(R.id.webview_18_ll);
        LinearLayout ll19 = findViewById(R.id.webview_19_ll);
        LinearLayout ll20 = findViewById(R.id.webview_20_ll);

        ll_upper.setVisibility(View.VISIBLE);
        ll_under.setVisibility(View.VISIBLE);
        extraLayout0.setVisibility(View.GONE);
        extraLayout1.setVisibility(View.GONE);
        extraLayout2.setVisibility(View.GONE);
        extraLayout3.setVisibility(View.GONE);
        extraLayout4.setVisibility(View.GONE);
        extraLayout5.setVisibility(View.GONE);
        extraLayout6.setVisibility(View.GONE);
        eighthPanel.setVisibility(View.GONE);
        extraLayout8.setVisibility(View.GONE);
        extraLayout9.setVisibility(View.GONE);
        eleventhPanel.setVisibility(View.GONE);
        extraLayout11.setVisibility(View.GONE);
        extraLayout12.setVisibility(View.GONE);
        extraLayout13.setVisibility(View.GONE);
        extraLayout14.setVisibility(View.GONE);
        extraLayout15.setVisibility(View.GONE);
        extraLayout16.setVisibility(View.GONE);
        eighteenthPanel.setVisibility(View.GONE);
        extraLayout18.setVisibility(View.GONE);
        extraLayout19.setVisibility(View.GONE);

        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);
        ll4.setVisibility(View.VISIBLE);
        ll5.setVisibility(View.VISIBLE);
        ll6.setVisibility(View.VISIBLE);
        ll7.setVisibility(View.VISIBLE);
        ll8.setVisibility(View.VISIBLE);
        ll9.setVisibility(View.VISIBLE);
        ll10.setVisibility(View.VISIBLE);
        ll11.setVisibility(View.VISIBLE);
        ll12.setVisibility(View.VISIBLE);
        ll13.setVisibility(View.VISIBLE);
        ll14.setVisibility(View.VISIBLE);
        ll15.setVisibility(View.VISIBLE);
        ll16.setVisibility(View.VISIBLE);
        ll17.setVisibility(View.VISIBLE);
        ll18.setVisibility(View.VISIBLE);
        ll19.setVisibility(View.VISIBLE);
        ll20.setVisibility(View.VISIBLE);

        firstPanelShown = false;
        secondPanelShown = false;
        thirdPanelShown = false;
        fourthPanelShown = false;
        fifthPanelShown = false;
        sixthPanelShown = false;
        seventhPanelShown = false;
        eighthPanelShown = false;
        ninthPanelShown = false;
        tenthPanelShown = false;
        eleventhPanelShown = false;
        twelfthPanelShown = false;
        thirteenthPanelShown = false;
        fourteenthPanelShown = false;
        fifteenthPanelShown = false;
        sixteenthPanelShown = false;
        seventeenthPanelShown = false;
        eighteenthPanelShown = false;
        nineteenthPanelShown = false;
        twentiethPanelShown = false;
    }

    /**
     * Network callback whose handlers run on a ConnectivityManager thread, not the main thread.
     * Both handlers post their work to the main looper so the runnables can touch views and web
     * views.
     */
    public class NetworkStateCallback extends WifiMonitor {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // Logged at error level under the tag ContentValues, like every message in this class.
            // Filter on that tag to follow reconnect activity.
            Log.e("ContentValues", "The default network changed capabilities: " + capabilities);
            Log.e("ContentValues", "reconnect");
            // Binds the Handler to the main looper, not the calling thread, because the calling
            // thread is not the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            // Anything thrown while building or posting the runnable is printed and dropped, so
            // the callback always returns normally to ConnectivityManager.
            try {
                // this is the callback, not the activity. Because NetworkStateCallback is an inner
                // class, the runnable can still reach the activity through it. A new
                // WifiConnectedRunnable3 is posted on every capability change, so several may queue up
                // during one network transition.
                handler.post(new WifiConnectedRunnable3(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLost(Network network) {
            // The message mentions Wi-Fi, but this runs for whatever network this callback is
            // registered on.
            Log.e("ContentValues", "No Connection to Wi-Fi");
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                // Posted to the main looper for the same reason as the reconnect path. The
                // runnable receives the callback instance, not the activity.
                handler.post(new WifiDisconnectedRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Declares no methods, so implementing it adds no obligations.
     */
    public interface PanelCallback {}

    /**
     * Opens History_list over this activity. Its result arrives in onActivityResult with request
     * code 1.
     */
    public class HistoryButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Vigintuple_view.this, History_list.class);
            // setFlags replaces every flag already on the intent with this single value, instead
            // of combining with them. Use addFlags to keep existing flags as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Request code 1 is shared with BookmarkButtonListener, so a result handler cannot
            // tell the two screens apart by request code alone.
            Vigintuple_view.this.startActivityForResult(intent, 1);
        }
    }

    /**
     * Opens Bookmark with the title and URL of whichever web view getCurrentWebView returns at
     * click time.
     */
    public class BookmarkButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Vigintuple_view.this, Bookmark.class);
            // WebView.getTitle and getUrl return null when no page has loaded. In that case
            // Bookmark receives null extras under Title and URL.
            String title = Vigintuple_view.this.getCurrentWebView().getTitle();
            String url = Vigintuple_view.this.getCurrentWebView().getUrl();
            intent.putExtra("Title", title);
            intent.putExtra("URL", url);
            // Replaces all flags on the intent, as in the history listener, so any flags set
            // before this line would be lost.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Uses the same request code 1 as the history screen.
            Vigintuple_view.this.startActivityForResult(intent, 1);
        }
    }

    /**
     * Clears one URL bar and gets it ready for typing. The field is fixed when the listener is
     * built, so each bar needs its own instance.
     */
    public class ClearUrlListener implements View.OnClickListener {
        public EditText urlField;

        public ClearUrlListener(EditText editText) {
            urlField = editText;
        }

        @Override
        public void onClick(View view) {
            // Clears the field before focusing it, so the keyboard opens on an empty field.
            urlField.setText("");
            // Unlike requestFocus, this leaves touch mode first, so the field can take focus even
            // if it is not focusable in touch mode.
            urlField.requestFocusFromTouch();
            ((InputMethodManager) Vigintuple_view.this.getSystemService("input_method"))
                    .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // Stops the active web view, which need not be the one paired with urlField. If
            // getCurrentWebView returns null, this line throws after the field has already been
            // cleared.
            Vigintuple_view.this.getCurrentWebView().stopLoading();
        }
    }

    /**
     * Loads the text of a URL bar into the web view given at construction. The target is fixed per
     * instance, so index N must be built with webViewN.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener {
        public WebView webView;

        public UrlEditorActionListener(WebView targetView) {
            webView = targetView;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Only this action id loads a page. Any other action, including a hardware Enter key
            // reported with its KeyEvent, skips the load.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // The raw text goes through urlResolver before loading, so whatever resolve
                // returns is exactly what webView.loadUrl receives. The text is read at submit
                // time, not when the listener was created.
                webView.loadUrl(Vigintuple_view.this.urlResolver.resolve(view.getText().toString()));
                ((InputMethodManager) Vigintuple_view.this.getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Returns true for every action, including those that loaded nothing. This marks each
            // editor action as handled, so the platform's default handling never runs for this
            // field.
            return true;
        }
    }

    // Toggles panel "mode": selects it and highlights its button, or resets the layout when it is already selected
    public void bindModeButton(FloatingActionButton button, final int mode) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mode is fixed when the button is bound, so each button always runs the same
                // case. Values from 1 to 20 each have a case, and anything else reaches the
                // default branch.
                switch (mode) {
                    case 1:
                        // Selecting a mode follows these steps: show its panel, toggle the FAB
                        // menu, tint its button as selected and every other button as not
                        // selected, then mark only its flag true. All twenty buttons are tinted
                        // exactly once in each selection branch, so the order of the tint calls
                        // does not matter, and later cases list them in a different order.
                        if (!firstPanelShown) {
                            showPanel(1);
                            // Both branches of every case call toggleFabMenu exactly once, so any
                            // click with a mode from 1 to 20 toggles the menu once whichever way
                            // it goes.
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            // Sets nineteen flags, leaving twentiethPanelShown for the statement
                            // after the switch.
                            firstPanelShown = true;
                            secondPanelShown = false;
                            thirdPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            // Breaks instead of returning so the statement after the switch clears
                            // twentiethPanelShown. The nineteen assignments above never touch that
                            // flag, so if panel 20 was shown before this click, only that trailing
                            // statement clears it. Every selection branch for modes 1 to 19
                            // depends on the same break.
                            break;
                        } else {
                            // Deselecting the mode that is already selected restores the layout
                            // and retints only this button. The other nineteen buttons were tinted
                            // as not selected when this mode was selected, and the other flags
                            // were cleared then too, so they need no update here.
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            firstPanelShown = false;
                            // Returns and skips the trailing reset. twentiethPanelShown is already
                            // false here, because firstPanelShown could only have become true
                            // through a branch that also cleared flag 20.
                            return;
                        }

                    case 2:
                        // Same select-or-reset pattern as mode 1, for panel 2 and actionButton2.
                        if(!secondPanelShown){
                            showPanel(2);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            firstPanelShown = false;
                            secondPanelShown = true;
                            thirdPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        }else{
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            secondPanelShown = false;
                            return;
                        }

                    case 3:
                        // Same select-or-reset pattern as mode 1, for panel 3 and actionButton3.
                        if(!thirdPanelShown) {
                            showPanel(3);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = true;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        }else{
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            thirdPanelShown = false;
                            return;
                        }

                    case 4:
                        // Same select-or-reset pattern as mode 1, except that the panel index
                        // depends on layoutMode as shown below.
                        if(!fourthPanelShown) {
                            // The flag and tint follow the button, not the panel index. When
                            // layoutMode is not 0, panel 14 is shown while fourthPanelShown and
                            // actionButton4 are marked as selected. For example, with
                            // layoutMode 1, pressing button 4 calls showPanel(14) and sets
                            // fourthPanelShown. Pressing button 14 next finds fourteenthPanelShown
                            // false, so it calls showPanel(14) again and moves the selection to
                            // button 14 instead of resetting.
                            if(layoutMode != 0) {
                                showPanel(14);
                            }else{
                                showPanel(4);
                            }
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            // Setting fourthPanelShown here means the next press of button 4
                            // resets the layout, even when the panel actually shown was 14.
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = true;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // The reset path ignores layoutMode. It undoes whichever panel was
                            // shown for this button, 4 or 14.
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            fourthPanelShown = false;
                            return;
                        }
                    case 5:
                        // Same select-or-reset pattern as mode 1, except that the panel index
                        // depends on layoutMode as shown below.
                        if (!fifthPanelShown) {
                            // Only layoutMode 2 swaps in panel 15; 0, 1 and any other value
                            // show panel 5. With layoutMode 1, button 4 shows panel 14 but
                            // button 5 still shows panel 5. As with mode 4, fifthPanelShown and
                            // actionButton5 record the selection even when panel 15 is on screen.
                            if (layoutMode == 2){
                                showPanel(15);
                            } else {
                                showPanel(5);
                            }
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            // Set even when panel 15 is on screen, so button 5, not button 15, now
                            // toggles the layout back.
                            fifthPanelShown = true;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            fifthPanelShown = false;
                            return;
                        }

                    case 6:
                        // Same select-or-reset pattern as mode 1, for panel 6 and actionButton6.
                        // Modes 6 to 19 differ only in their index.
                        if (!sixthPanelShown) {
                            showPanel(6);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = true;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            sixthPanelShown = false;
                            return;
                        }
                    case 7:
                        if (!seventhPanelShown) {
                            showPanel(7);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = true;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            seventhPanelShown = false;
                            return;
                        }
                    case 8:
                        if (!eighthPanelShown) {
                            showPanel(8);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = true;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            eighthPanelShown = false;
                            return;
                        }
                    case 9:
                        if (!ninthPanelShown) {
                            showPanel(9);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = true;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            ninthPanelShown = false;
                            return;
                        }

                    case 10:
                        if (!tenthPanelShown) {
                            showPanel(10);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = true;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            tenthPanelShown = false;
                            return;
                        }
                    case 11:
                        if (!eleventhPanelShown) {
                            showPanel(11);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // The selected tint here sits between buttons 9 and 10 in the list.
                            // Each button is still set once, so the order has no effect. The same
                            // holds for modes 12 to 20.
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = true;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            eleventhPanelShown = false;
                            return;
                        }
                    case 12:
                        if (!twelfthPanelShown) {
                            showPanel(12);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = true;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            twelfthPanelShown = false;
                            return;
                        }
                    case 13:
                        if (!thirteenthPanelShown) {
                            showPanel(13);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = true;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            thirteenthPanelShown = false;
                            return;
                        }
                    case 14:
                        if (!fourteenthPanelShown) {
                            showPanel(14);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = true;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            fourteenthPanelShown = false;
                            return;
                        }
                    case 15:
                        if (!fifteenthPanelShown) {
                            showPanel(15);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = true;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            fifteenthPanelShown = false;
                            return;
                        }
                    case 16:
                        if (!sixteenthPanelShown) {
                            showPanel(16);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = true;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            sixteenthPanelShown = false;
                            return;
                        }
                    case 17:
                        if (!seventeenthPanelShown) {
                            showPanel(17);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = true;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            seventeenthPanelShown = false;
                            return;
                        }
                    case 18:
                        if (!eighteenthPanelShown) {
                            showPanel(18);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = true;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            eighteenthPanelShown = false;
                            return;
                        }
                    case 19:
                        if (!nineteenthPanelShown) {
                            showPanel(19);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = true;
                            break;
                        } else {
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            nineteenthPanelShown = false;
                            return;
                        }
                    case 20:
                        // Unlike modes 1 to 19, this branch assigns all twenty flags itself,
                        // including twentiethPanelShown, and then returns.
                        if (!twentiethPanelShown) {
                            showPanel(20);
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, actionButton20);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            twentiethPanelShown = true;
                            // Returns instead of breaking so the statement after the switch does
                            // not clear twentiethPanelShown, which was set just above. Selecting
                            // panel 20 is the only selection path that must skip that statement.
                            return;
                        } else {
                            // Leaves twentiethPanelShown true inside this branch. The break below
                            // hands the clearing to the statement after the switch.
                            resetLayout();
                            toggleFabMenu();
                            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            // Breaks instead of returning so the statement after the switch clears
                            // twentiethPanelShown. This branch never clears the flag itself, so
                            // changing this break to a return would leave panel 20 marked as shown
                            // after it was reset.
                            break;
                        }
                    // A mode outside 1 to 20 ignores the click entirely. No panel change, no menu
                    // toggle, no tint change and no flag change happen.
                    default:
                        return;
                }
                // Reached after selecting panels 1 to 19, and after deselecting panel 20
                twentiethPanelShown = false;
            }
        });

        // Every URL field must already be assigned when this runs, or the call throws a
        // NullPointerException here. A null webView is accepted at this point but fails later,
        // when the user submits that bar. Index N pairs urlFieldN with webViewN. Keep the pairs
        // aligned if fields are renumbered, because nothing else checks the match.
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
    }

    /**
     * History and bookmark screens share request code 1, and both are kept out of the recents
     * list.
     */
    public class HistoryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Vigintuple_view.this, History_list.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1); // requestCode=1
        }
    }
    // Inner class to handle clearing the URL field and stopping page loading
    public class UrlClearClickListener implements View.OnClickListener {
        public EditText urlField;

        public UrlClearClickListener(EditText urlField) {
            this.urlField = urlField;
        }

        @Override
        public void onClick(View v) {
            urlField.setText("");
            urlField.requestFocusFromTouch();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            WebView currentWebView = getCurrentWebView();
            currentWebView.stopLoading();
        }
    }

    /**
     * Panel is 1 to 20; any other value only commits. The URL is stored under "URL_n"
     * on every progress tick. At 100 the field shows the numbered WebView's URL and the bar drops
     * back to 0, so a finished panel shows an empty bar. For example, panel 3 with progress 100
     * stores webView3's URL as "URL_3", writes it into urlField3 and clears progressBar3.
     */
    public void updateProgress(WebView webView, int progress, int panel) {
        switch (panel) {
            case 1:
                progressBar1.setProgress(progress);
                editor.putString("URL_1", webView.getUrl());
                if (progress == 100) {urlField1.setText(webView1.getUrl());progressBar1.setProgress(0);}
                break;
            case 2:
                progressBar2.setProgress(progress);
                editor.putString("URL_2", webView.getUrl());
                if (progress == 100) {urlField2.setText(webView2.getUrl());progressBar2.setProgress(0);}
                break;
            case 3:
                progressBar3.setProgress(progress);
                editor.putString("URL_3", webView.getUrl());
                if (progress == 100) {urlField3.setText(webView3.getUrl());progressBar3.setProgress(0);}
                break;
            case 4:
                progressBar4.setProgress(progress);
                editor.putString("URL_4", webView.getUrl());
                if (progress == 100) {urlField4.setText(webView4.getUrl());progressBar4.setProgress(0);}
                break;
            case 5:
                progressBar5.setProgress(progress);
                editor.putString("URL_5", webView.getUrl());
                if (progress == 100) {urlField5.setText(webView5.getUrl());progressBar5.setProgress(0);}
                break;
            case 6:
                progressBar6.setProgress(progress);
                editor.putString("URL_6", webView.getUrl());
                if (progress == 100) {urlField6.setText(webView6.getUrl());progressBar6.setProgress(0);}
                break;
            case 7:
                progressBar7.setProgress(progress);
                editor.putString("URL_7", webView.getUrl());
                if (progress == 100) {urlField7.setText(webView7.getUrl());progressBar7.setProgress(0);}
                break;
            case 8:
                progressBar8.setProgress(progress);
                editor.putString("URL_8", webView.getUrl());
                if (progress == 100) {urlField8.setText(webView8.getUrl());progressBar8.setProgress(0);}
                break;
            case 9:
                progressBar9.setProgress(progress);
                editor.putString("URL_9", webView.getUrl());
                if (progress == 100) {urlField9.setText(webView9.getUrl());progressBar9.setProgress(0);}
                break;
            case 10:
                progressBar10.setProgress(progress);
                editor.putString("URL_10", webView.getUrl());
                if (progress == 100) {urlField10.setText(webView10.getUrl());progressBar10.setProgress(0);}
                break;
            case 11:
                progressBar11.setProgress(progress);
                editor.putString("URL_11", webView.getUrl());
                if (progress == 100) {urlField11.setText(webView11.getUrl());progressBar11.setProgress(0);}
                break;
            case 12:
                progressBar12.setProgress(progress);
                editor.putString("URL_12", webView.getUrl());
                if (progress == 100) {urlField12.setText(webView12.getUrl());progressBar12.setProgress(0);}
                break;
            case 13:
                progressBar13.setProgress(progress);
                editor.putString("URL_13", webView.getUrl());
                if (progress == 100) {urlField13.setText(webView13.getUrl());progressBar13.setProgress(0);}
                break;
            case 14:
                progressBar14.setProgress(progress);
                editor.putString("URL_14", webView.getUrl());
                if (progress == 100) {urlField14.setText(webView14.getUrl());progressBar14.setProgress(0);}
                break;
            case 15:
                progressBar15.setProgress(progress);
                editor.putString("URL_15", webView.getUrl());
                if (progress == 100) {urlField15.setText(webView15.getUrl());progressBar15.setProgress(0);}
                break;
            case 16:
                progressBar16.setProgress(progress);
                editor.putString("URL_16", webView.getUrl());
                if (progress == 100) {urlField16.setText(webView16.getUrl());progressBar16.setProgress(0);}
                break;
            case 17:
                progressBar17.setProgress(progress);
                editor.putString("URL_17", webView.getUrl());
                if (progress == 100) {urlField17.setText(webView17.getUrl());progressBar17.setProgress(0);}
                break;
            case 18:
                progressBar18.setProgress(progress);
                editor.putString("URL_18", webView.getUrl());
                if (progress == 100) {urlField18.setText(webView18.getUrl());progressBar18.setProgress(0);}
                break;
            case 19:
                progressBar19.setProgress(progress);
                editor.putString("URL_19", webView.getUrl());
                if (progress == 100) {urlField19.setText(webView19.getUrl());progressBar19.setProgress(0);}
                break;
            case 20:
                progressBar20.setProgress(progress);
                editor.putString("URL_20", webView.getUrl());
                if (progress == 100) {urlField20.setText(webView20.getUrl());progressBar20.setProgress(0);}
                break;
            default:
                break;
        }
        // Commit writes synchronously on every progress tick. The editor must be assigned before
        // the first call, or this throws a NullPointerException.
        editor.commit();
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This runs for every request code, before the request code 1000 branch. An OK result that
        // carries a "targetURL" extra is loaded in the current panel.
        if(resultCode == RESULT_OK && intent != null && intent.getStringExtra("targetURL") != null) {
            String targetURL = intent.getStringExtra("targetURL");
            getCurrentWebView().loadUrl(targetURL);
        }
        if(requestCode == 1000){
            if (resultCode != RESULT_OK) {
                return;
            }
            if (intent == null) {
                return;
            }
            Uri uri = intent.getData();
            // Only the read grant is kept from the returned flags, because
            // takePersistableUriPermission accepts only read and write grant flags.
            int takeFlags = intent.getFlags()
                    & (Intent.FLAG_GRANT_READ_URI_PERMISSION );

            getContentResolver().takePersistableUriPermission(uri, takeFlags);

            // From here on, prefs and editor point at the "URL" file, so later progress updates
            // commit through this editor.
            prefs = getSharedPreferences("URL", MODE_PRIVATE);
            editor = prefs.edit();
            editor.putString("imageuri", uri.toString());
            editor.commit();
            Toast.makeText(this ,R.string.Image_set, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainactivity, menu);

        // Menu items are addressed by position. Reordering the mainactivity menu resource changes
        // which option each line sets.
        menu.getItem(2).setChecked(imageFilterEnabled); // Initialize checkbox state
        menu.getItem(3).setVisible(false);
        menu.getItem(4).setChecked(darkModeEnabled);

        MenuItem menuItem = menu.getItem(5);
        menuItem.setChecked(privateMode);

        // If the "FORCE_DARK" check fails, item 4 stays in the menu but is disabled and retitled.
        if (!WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            menu.getItem(4).setEnabled(false);
            menu.getItem(4).setTitle(R.string.not_supported);
        }

        if (!autoReloadRunning) {
            // Tinted white only while auto reload is off; otherwise the icon keeps its current
            // tint.
            menu.getItem(0).getIcon().setTint(Color.WHITE); // Set the default icon tint
        }

        return true;
    }

    /*
      Restore the previously serialized current window state here.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each of the twenty WebViews restores from its own Bundle. Each field must already be bound
        // here, or the call throws a NullPointerException.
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
    }
    @Override
    public void onDestroy() {
        autoReloadTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        //Screen scrolled by volume keys feature
        WebView webView = getCurrentWebView();
        int action = event.getAction();
        // Only ACTION_DOWN is handled here; every other action goes straight to the default
        // handling.
        if(action != KeyEvent.ACTION_DOWN) return super.onKeyDown(keyCode, event);
        boolean returnValue;
        switch (keyCode) {
            // With scrolling off, the volume keys fall through to the default handling and change
            // the volume. With sync on and active option 0, all twenty panels move one page
            // together. Otherwise only the current panel moves.
            case KeyEvent.KEYCODE_VOLUME_UP:
                if(scrollEnabled && !scrollSyncEnabled) {
                    getCurrentWebView().pageUp(false);
                    returnValue = true; // Consume the key press event
                }else if(scrollEnabled && scrollSyncEnabled){
                    if(getActiveOption() == 0){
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
                        webView11.pageUp(false);
                        webView12.pageUp(false);
                        webView13.pageUp(false);
                        webView14.pageUp(false);
                        webView15.pageUp(false);
                        webView16.pageUp(false);
                        webView17.pageUp(false);
                        webView18.pageUp(false);
                        webView19.pageUp(false);
                        webView20.pageUp(false);
                        returnValue = true; // Consume the key press event
                    }else{
                        getCurrentWebView().pageUp(false);
                        returnValue = true; // Consume the key press event
                    }
                }else{
                    returnValue = super.onKeyDown(keyCode, event);
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if(scrollEnabled && !scrollSyncEnabled) {
                    getCurrentWebView().pageDown(false);
                    returnValue = true; // Consume the key press event
                }else if(scrollEnabled && scrollSyncEnabled){
                    if(getActiveOption() == 0){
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
                        webView11.pageDown(false);
                        webView12.pageDown(false);
                        webView13.pageDown(false);
                        webView14.pageDown(false);
                        webView15.pageDown(false);
                        webView16.pageDown(false);
                        webView17.pageDown(false);
                        webView18.pageDown(false);
                        webView19.pageDown(false);
                        webView20.pageDown(false);
                        returnValue = true; // Consume the key press event
                    }else{
                        getCurrentWebView().pageDown(false);
                        returnValue = true; // Consume the key press event
                    }
                }else{
                    returnValue = super.onKeyDown(keyCode, event);
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                if (webView != null && webView.canGoBack() && (firstPanelShown || secondPanelShown || thirdPanelShown || fourthPanelShown || fifthPanelShown || sixthPanelShown || seventhPanelShown || eighthPanelShown || ninthPanelShown || tenthPanelShown || eleventhPanelShown || twelfthPanelShown || thirteenthPanelShown || fourteenthPanelShown || fifteenthPanelShown || sixteenthPanelShown || seventeenthPanelShown || eighteenthPanelShown || nineteenthPanelShown || twentiethPanelShown)) {
                    webView.goBack();
                }else{
                    // Whether history is deleted automatically comes from its own preferences file
                    // and defaults to false when it was never set.
                    SharedPreferences prefs = getSharedPreferences("Isauto_history_delete",MODE_PRIVATE);
                    Boolean autoHistoryDelete = prefs.getBoolean("Isauto_history_delete", false);
                    ClearHistoryDialog cleardialog = new ClearHistoryDialog(
                            this,
                            getResources().getString(R.string.dialog_title),
                            getResources().getString(R.string.dialog_message),
                            getResources().getString(R.string.dialog_ok),
                            autoHistoryDelete
                    );
                    cleardialog.showDialog();
                }
                // Back is always consumed, so the activity is never closed directly from this key.
                return true;
            default:
                returnValue = super.onKeyDown(keyCode, event);
                break;
        }
        return returnValue;
    }

    @Override
    public void onResume()
    {
        // Every preference-driven setting is re-read on each resume, so changes made on another
        // screen apply when the user returns.
        super.onResume();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isWifiConnected = false;
        boolean isMobileConnected = false;

        // The flags are OR-ed over every network, so one connected Wi-Fi network is enough to show
        // the connected state. With no networks at all, both flags stay false.
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo == null) {
                continue;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifiConnected |= networkInfo.isConnected();
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobileConnected |= networkInfo.isConnected();
            }
        }
        Log.d("NetworkStatusExample", "Wifi connected: " + isWifiConnected);
        Log.d("NetworkStatusExample", "Mobile connected: " + isMobileConnected);

        if(isWifiConnected){
            wifiStatusView.setText(R.string.Connected_to_wifi);
            wifiStatusView.setBackgroundResource(R.drawable.wifi_transition);
        }else{
            wifiStatusView.setText(R.string.No_connection_wifi);
            wifiStatusView.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        }
        // The cast holds only because both drawables set above are transition drawables. Pointing
        // either branch at another drawable type makes this line throw ClassCastException.
        TransitionDrawable transition2 = (TransitionDrawable) wifiStatusView.getBackground();

        // 1.5秒間のトランジションを開始
        transition2.startTransition(1500);

        // Live updates are registered only from API 24 up. Below that the banner shows only the
        // state found once per resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A new callback object is created and registered on every resume.
            this.networkCallback = new WifiMonitor();
            {
                // Only unmetered Wi-Fi with internet capability matches, so a metered hotspot or
                // mobile data never triggers the callback.
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build();
                connectivityManager.registerNetworkCallback(request, this.networkCallback);
            }
        }

        // Lock icons mirror the hostLockedN fields. Those fields are not loaded from preferences here,
        // so they keep whatever value this instance already holds.
        if (this.hostLocked1) {
            this.lockButton1.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton1.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked2) {
            this.lockButton2.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton2.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked3) {
            this.lockButton3.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton3.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked4) {
            this.lockButton4.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton4.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked5) {
            this.lockButton5.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton5.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked6) {
            this.lockButton6.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton6.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked7) {
            this.lockButton7.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton7.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked8) {
            this.lockButton8.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton8.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked9) {
            this.lockButton9.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton9.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked10) {
            this.lockButton10.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton10.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked11) {
            this.lockButton11.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton11.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked12) {
            this.lockButton12.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton12.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked13) {
            this.lockButton13.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton13.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked14) {
            this.lockButton14.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton14.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked15) {
            this.lockButton15.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton15.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked16) {
            this.lockButton16.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton16.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked17) {
            this.lockButton17.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton17.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked18) {
            this.lockButton18.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton18.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked19) {
            this.lockButton19.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton19.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.hostLocked20) {
            this.lockButton20.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton20.setImageResource(R.drawable.ic_action_lock_open);
        }

        // Each pane has its own key "view_N_isadblock". A missing key reads as false, so ad
        // blocking starts off for a pane that was never set.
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

        // Both scroll keys default to false when absent.
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);

        // The settings objects are fetched once so that both dark-mode branches below apply to all
        // twenty panes alike.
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

        // A missing "Isdark_mode" key reads as false, which takes the branch that follows the
        // system setting.
        darkModeEnabled = darkModePrefs.getBoolean("Isdark_mode", false);

        if (darkModeEnabled) {
            darkModeEnabled = true;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // These calls run only when WebViewFeature.isFeatureSupported returns true for
                // "FORCE_DARK". Otherwise every pane's settings stay as they were.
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

            // Checked separately from "FORCE_DARK", so either group can run without the other.
            // Only the dark branch calls setForceDarkStrategy; the other branch leaves this setting
            // as it was.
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
                WebSettingsCompat.setForceDarkStrategy(webSettings11, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings12, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings13, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings14, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings15, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings16, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings17, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings18, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings19, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                WebSettingsCompat.setForceDarkStrategy(webSettings20, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
        } else {
            darkModeEnabled = false;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // The same twenty panes receive FORCE_DARK_OFF here, so turning the preference off
                // reverses the setForceDark calls made in the dark branch.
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
        // The keys are "twofinger" and "swip" exactly as spelled. Renaming either loses values
        // already stored under the old key. Nothing later in this method reads these two flags.
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);
        swipeEnabled = swipePrefs.getBoolean("swip", false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The base state is written first, then every pane writes its own bundle into outState, in
        // order 1 to 20.
        super.onSaveInstanceState(outState);
        WebUtils.saveWebState(outState, webView1, "webview_state_1");
        WebUtils.saveWebState(outState, webView2, "webview_state_2");
        WebUtils.saveWebState(outState, webView3, "webview_state_3");
        WebUtils.saveWebState(outState, webView4, "webview_state_4");
        WebUtils.saveWebState(outState, webView5, "webview_state_5");
        WebUtils.saveWebState(outState, webView6, "webview_state_6");
        WebUtils.saveWebState(outState, webView7, "webview_state_7");
        WebUtils.saveWebState(outState, webView8, "webview_state_8");
        WebUtils.saveWebState(outState, webView9, "webview_state_9");
        WebUtils.saveWebState(outState, webView10, "webview_state_10");
        WebUtils.saveWebState(outState, webView11, "webview_state_11");
        WebUtils.saveWebState(outState, webView12, "webview_state_12");
        WebUtils.saveWebState(outState, webView13, "webview_state_13");
        WebUtils.saveWebState(outState, webView14, "webview_state_14");
        WebUtils.saveWebState(outState, webView15, "webview_state_15");
        WebUtils.saveWebState(outState, webView16, "webview_state_16");
        WebUtils.saveWebState(outState, webView17, "webview_state_17");
        WebUtils.saveWebState(outState, webView18, "webview_state_18");
        WebUtils.saveWebState(outState, webView19, "webview_state_19");
        WebUtils.saveWebState(outState, webView20, "webview_state_20");
    }

    /**
     * onStop runs whenever the activity leaves the screen, including when another app comes to the
     * front. So the history can be cleared long before the activity is destroyed.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Auto delete is opt in. The flag is read from its own preference file on every stop and
        // defaults to false, so history is kept unless it was set.
        SharedPreferences sp = getSharedPreferences("Isauto_history_delete", Context.MODE_PRIVATE);        boolean autoHistoryDelete = sp.getBoolean("Isauto_history_delete", false);
        if (autoHistoryDelete) {
            try {
                SQLiteDatabase db = new BrowserDatabaseHelper(this).getWritableDatabase();
                // Removes every row of history, not only the pages visited in this activity.
                try {
                    db.execSQL("delete from history");
                } finally {
                    db.close();
                }
            } catch (SQLException e) {
                // the history is kept when it cannot be deleted
            }
        }
    }
    /**
     * Picks the WebView of the first true flag in panel order 1 to 20. If several flags are true,
     * the lowest numbered panel wins. With none set it falls back to webView1.
     */
    public WebView getCurrentWebView() {
        WebView currentWebView = webView1;

        if (firstPanelShown) {
            currentWebView = webView1;
        } else if (secondPanelShown){
            currentWebView = webView2;
        } else if (thirdPanelShown){
            currentWebView = webView3;
        } else if (fourthPanelShown){
            currentWebView = webView4;
        } else if (fifthPanelShown){
            currentWebView = webView5;
        } else if (sixthPanelShown){
            currentWebView = webView6;
        } else if (seventhPanelShown){
            currentWebView = webView7;
        } else if (eighthPanelShown){
            currentWebView = webView8;
        } else if (ninthPanelShown){
            currentWebView = webView9;
        } else if (tenthPanelShown){
            currentWebView = webView10;
        } else if (eleventhPanelShown){
            currentWebView = webView11;
        } else if (twelfthPanelShown){
            currentWebView = webView12;
        } else  if (thirteenthPanelShown){
            currentWebView = webView13;
        } else if (fourteenthPanelShown){
            currentWebView = webView14;
        } else if (fifteenthPanelShown){
            currentWebView = webView15;
        } else if (sixteenthPanelShown){
            currentWebView = webView16;
        } else if (seventeenthPanelShown){
            currentWebView = webView17;
        } else  if (eighteenthPanelShown){
            currentWebView = webView18;
        } else  if (nineteenthPanelShown){
            currentWebView = webView19;
        } else if (twentiethPanelShown){
            currentWebView = webView20;
        }

        return currentWebView;
    }
    /**
     * One listener toggles image blocking for a panel. The blockImagesN flag and icon are chosen
     * from the clicked view's id, but the settings and reload go to the WebView passed to the
     * constructor. So a listener must be built with the WebView of the panel whose button it is
     * attached to.
     */
    public class ImageBlockClickListener implements View.OnClickListener {

        public boolean imageBlocked = false;
        public ImageView currentIcon;
        public WebView webView;

        /**
         * iconId is accepted but not stored. The icon is picked in onClick from the clicked view's
         * id instead.
         */
        public ImageBlockClickListener(WebView webView, int iconId) {
            this.webView = webView;
        }
        @Override
        public void onClick(View view) {
            // Each case flips its own blockImagesN flag, and imageBlocked takes the flag's new
            // value. For example, blockImages3 true becomes false, so panel 3 shows images again.
            switch(view.getId()){
                case R.id.imageblock_1:
                    if(blockImages1 == true){
                        imageBlocked = false;
                        blockImages1 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages1 = true;
                    }
                    currentIcon = imageBlock1;
                    break;
                case R.id.imageblock_2:
                    if(blockImages2 == true){
                        imageBlocked = false;
                        blockImages2 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages2 = true;
                    }
                    currentIcon = imageBlock2;
                    break;
                case R.id.imageblock_3:
                    if(blockImages3 == true){
                        imageBlocked = false;
                        blockImages3 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages3 = true;
                    }
                    currentIcon = imageBlock3;
                    break;
                case R.id.imageblock_4:
                    if(blockImages4 == true){
                        imageBlocked = false;
                        blockImages4 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages4 = true;
                    }
                    currentIcon = imageBlock4;
                    break;
                case R.id.imageblock_5:
                    if(blockImages5 == true){
                        imageBlocked = false;
                        blockImages5 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages5 = true;
                    }
                    currentIcon = imageBlock5;
                    break;
                case R.id.imageblock_6:
                    if(blockImages6 == true){
                        imageBlocked = false;
                        blockImages6 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages6 = true;
                    }
                    currentIcon = imageBlock6;
                    break;
                case R.id.imageblock_7:
                    if(blockImages7 == true){
                        imageBlocked = false;
                        blockImages7 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages7 = true;
                    }
                    currentIcon = imageBlock7;
                    break;
                case R.id.imageblock_8:
                    if(blockImages8 == true){
                        imageBlocked = false;
                        blockImages8 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages8 = true;
                    }
                    currentIcon = imageBlock8;
                    break;
                case R.id.imageblock_9:
                    if(blockImages9 == true){
                        imageBlocked = false;
                        blockImages9 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages9 = true;
                    }
                    currentIcon = imageBlock9;
                    break;
                case R.id.imageblock_10:
                    if(blockImages10 == true){
                        imageBlocked = false;
                        blockImages10 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages10 = true;
                    }
                    currentIcon = imageBlock10;
                    break;
                case R.id.imageblock_11:
                    if(blockImages11 == true){
                        imageBlocked = false;
                        blockImages11 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages11 = true;
                    }
                    currentIcon = imageBlock11;
                    break;
                case R.id.imageblock_12:
                    if(blockImages12 == true){
                        imageBlocked = false;
                        blockImages12 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages12 = true;
                    }
                    currentIcon = imageBlock12;
                    break;
                case R.id.imageblock_13:
                    if(blockImages13 == true){
                        imageBlocked = false;
                        blockImages13 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages13 = true;
                    }
                    currentIcon = imageBlock13;
                    break;
                case R.id.imageblock_14:
                    if(blockImages14 == true){
                        imageBlocked = false;
                        blockImages14 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages14 = true;
                    }
                    currentIcon = imageBlock14;
                    break;
                case R.id.imageblock_15:
                    if(blockImages15 == true){
                        imageBlocked = false;
                        blockImages15 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages15 = true;
                    }
                    currentIcon = imageBlock15;
                    break;
                case R.id.imageblock_16:
                    if(blockImages16 == true){
                        imageBlocked = false;
                        blockImages16 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages16 = true;
                    }
                    currentIcon = imageBlock16;
                    break;
                case R.id.imageblock_17:
                    if(blockImages17 == true){
                        imageBlocked = false;
                        blockImages17 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages17 = true;
                    }
                    currentIcon = imageBlock17;
                    break;
                case R.id.imageblock_18:
                    if(blockImages18 == true){
                        imageBlocked = false;
                        blockImages18 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages18 = true;
                    }
                    currentIcon = imageBlock18;
                    break;
                case R.id.imageblock_19:
                    if(blockImages19 == true){
                        imageBlocked = false;
                        blockImages19 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages19 = true;
                    }
                    currentIcon = imageBlock19;
                    break;
                case R.id.imageblock_20:
                    if(blockImages20 == true){
                        imageBlocked = false;
                        blockImages20 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages20 = true;
                    }
                    currentIcon = imageBlock20;
                    break;

                default:
                    break;

            }
            // Both settings are switched together. One stops images loading automatically and the
            // other stops them being fetched from the network, so either state is applied as a
            // pair.
            if (imageBlocked) {
                webView.getSettings().setLoadsImagesAutomatically(false);
                webView.getSettings().setBlockNetworkImage(true);
                currentIcon.setImageResource(R.drawable.ic_action_block);
                // The new settings only govern later loads. The page is reloaded so images appear
                // or disappear on the page already shown.
                webView.reload();
                Toast.makeText(Vigintuple_view.this, "Image Block", Toast.LENGTH_SHORT).show();
            } else {
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setBlockNetworkImage(false);
                currentIcon.setImageResource(R.drawable.ic_image_filter_grey600_24dp);
                webView.reload();
                Toast.makeText(Vigintuple_view.this, "Image Block OFF", Toast.LENGTH_SHORT).show();
            }

        }

    }

    // Switches one view between the desktop user agent and the default mobile one
    public class ViewNumberClickListener implements View.OnClickListener {
        public ImageView iv3;
        /**
         * Overwritten on every recognised click. The lasting mode lives in the outer per-view
         * flags, so listeners for the same view number share one state.
         */
        public boolean pc = false;
        /**
         * Only read by the mobile branch, to choose the icon to restore.
         */
        public int viewNumber = 0;
        public WebView webView;
        /**
         * The settings changes apply to this WebView, whichever of the twenty ids was clicked.
         */
        public ViewNumberClickListener(WebView webView, int viewNumber){
            super();
            this.webView = webView;
            this.viewNumber = viewNumber;
        }

        @Override
        public void onClick(View v) {
            // The clicked view's id must be one of view_number_1 to view_number_20. Any other id
            // leaves pc and iv3 as they were after the previous click.
            switch (v.getId()) {
                case R.id.view_number_1:
                    // pc is taken from the flag before the flag flips, so both end up holding the
                    // new mode; swapping these two lines would make pc carry the old mode instead.
                    pc = pcMode1 ? false : true;
                    pcMode1 = pcMode1 ? false : true;
                    iv3 = viewNumber1;
                    break;
                case R.id.view_number_2:
                    pc = pcMode2 ? false : true;
                    pcMode2 = pcMode2 ? false : true;
                    iv3 = viewNumber2;
                    break;
                case R.id.view_number_3:
                    pc = pcMode3 ? false : true;
                    pcMode3 = pcMode3 ? false : true;
                    iv3 = viewNumber3;
                    break;
                case R.id.view_number_4:
                    pc = pcMode4 ? false : true;
                    pcMode4 = pcMode4 ? false : true;
                    iv3 = viewNumber4;
                    break;
                case R.id.view_number_5:
                    pc = pcMode5 ? false : true;
                    pcMode5 = pcMode5 ? false : true;
                    iv3 = viewNumber5;
                    break;
                case R.id.view_number_6:
                    pc = pcMode6 ? false : true;
                    pcMode6 = pcMode6 ? false : true;
                    iv3 = viewNumber6;
                    break;
                case R.id.view_number_7:
                    pc = pcMode7 ? false : true;
                    pcMode7 = pcMode7 ? false : true;
                    iv3 = viewNumber7;
                    break;
                case R.id.view_number_8:
                    pc = pcMode8 ? false : true;
                    pcMode8 = pcMode8 ? false : true;
                    iv3 = viewNumber8;
                    break;
                case R.id.view_number_9:
                    pc = pcMode9 ? false : true;
                    pcMode9 = pcMode9 ? false : true;
                    iv3 = viewNumber9;
                    break;
                case R.id.view_number_10:
                    pc = pcMode10 ? false : true;
                    pcMode10 = pcMode10 ? false : true;
                    iv3 = viewNumber10;
                    break;
                case R.id.view_number_11:
                    pc = pcMode11 ? false : true;
                    pcMode11 = pcMode11 ? false : true;
                    iv3 = viewNumber11;
                    break;
                case R.id.view_number_12:
                    pc = pcMode12 ? false : true;
                    pcMode12 = pcMode12 ? false : true;
                    iv3 = viewNumber12;
                    break;
                case R.id.view_number_13:
                    pc = pcMode13 ? false : true;
                    pcMode13 = pcMode13 ? false : true;
                    iv3 = viewNumber13;
                    break;
                case R.id.view_number_14:
                    pc = pcMode14 ? false : true;
                    pcMode14 = pcMode14 ? false : true;
                    iv3 = viewNumber14;
                    break;
                case R.id.view_number_15:
                    pc = pcMode15 ? false : true;
                    pcMode15 = pcMode15 ? false : true;
                    iv3 = viewNumber15;
                    break;
                case R.id.view_number_16:
                    pc = pcMode16 ? false : true;
                    pcMode16 = pcMode16 ? false : true;
                    iv3 = viewNumber16;
                    break;
                case R.id.view_number_17:
                    pc = pcMode17 ? false : true;
                    pcMode17 = pcMode17 ? false : true;
                    iv3 = viewNumber17;
                    break;
                case R.id.view_number_18:
                    pc = pcMode18 ? false : true;
                    pcMode18 = pcMode18 ? false : true;
                    iv3 = viewNumber18;
                    break;
                case R.id.view_number_19:
                    pc = pcMode19 ? false : true;
                    pcMode19 = pcMode19 ? false : true;
                    iv3 = viewNumber19;
                    break;
                case R.id.view_number_20:
                    pc = pcMode20 ? false : true;
                    pcMode20 = pcMode20 ? false : true;
                    iv3 = viewNumber20;
                    break;
            }
            if(pc){
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64)" +
                        " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");
                iv3.setImageResource(R.drawable.ic_pcmode);
                // Reload so the page is fetched again under the new user agent; the setting alone
                // does not change the page already shown.
                webView.reload();
                Toast.makeText(Vigintuple_view.this, "pc mode", Toast.LENGTH_SHORT).show();
            } else {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setDisplayZoomControls(false);
                // Null restores the WebView's default user agent.
                webView.getSettings().setUserAgentString(null);
                // The mobile icon is picked by the viewNumber given to the constructor, not by the
                // clicked id. The listener must be built with the same number as the view it is
                // attached to. Values outside 1 to 20 leave the icon showing the pc one.
                switch(viewNumber){
                    case  1:iv3.setImageResource(R.drawable.ic_view1);break;
                    case  2:iv3.setImageResource(R.drawable.ic_view2);break;
                    case  3:iv3.setImageResource(R.drawable.ic_view3);break;
                    case  4:iv3.setImageResource(R.drawable.ic_view4);break;
                    case  5:iv3.setImageResource(R.drawable.ic_view5);break;
                    case  6:iv3.setImageResource(R.drawable.ic_view6);break;
                    case  7:iv3.setImageResource(R.drawable.numeric_7_box);break;
                    case  8:iv3.setImageResource(R.drawable.numeric_8_box);break;
                    case  9:iv3.setImageResource(R.drawable.numeric_9_box);break;
                    case 10:iv3.setImageResource(R.drawable.numeric_10_box);break;
                    case 11:iv3.setImageResource(R.drawable.ic_numeric_11_box_black_48dp);break;
                    case 12:iv3.setImageResource(R.drawable.ic_numeric_12_box_black_48dp);break;
                    case 13:iv3.setImageResource(R.drawable.ic_numeric_13_box_black_48dp);break;
                    case 14:iv3.setImageResource(R.drawable.ic_numeric_14_box_black_48dp);break;
                    case 15:iv3.setImageResource(R.drawable.ic_numeric_15_box_black_48dp);break;
                    case 16:iv3.setImageResource(R.drawable.ic_numeric_16_box_black_48dp);break;
                    case 17:iv3.setImageResource(R.drawable.ic_numeric_17_box_black_48dp);break;
                    case 18:iv3.setImageResource(R.drawable.ic_numeric_18_box_black_48dp);break;
                    case 19:iv3.setImageResource(R.drawable.ic_numeric_19_box_black_48dp);break;
                    case 20:iv3.setImageResource(R.drawable.ic_numeric_20_box_black_48dp);break;

                }

                webView.reload();
                Toast.makeText(Vigintuple_view.this, "mobile mode", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Toggles the host lock of one of the twenty panes: locking stores the host of
    // the pane's current page and shows a toast, unlocking clears it.
    public class LockButtonClickListener implements View.OnClickListener {

        /**
         * The pane whose current page supplies the host when the lock is switched on.
         */
        public WebView webView;
        /**
         * Selects the pane from 1 to 20. Any other value leaves all state unchanged and shows no
         * toast.
         */
        public int pane;

        /**
         * Only webView and pane are kept. The listener is an inner class so it can reach the outer
         * activity's lock fields and buttons.
         */
        public LockButtonClickListener(EditText urlField, WebView webView, int pane) {
            this.webView = webView;
            this.pane = pane;
        }

        /**
         * Each click flips the pane's lock. Locking takes the host from the page shown at the
         * moment of the click, not from urlField.
         */
        @Override
        public void onClick(View v) {
            // The host is read before pane is checked, so it is computed even when the click only
            // unlocks.
            String url = webView.getUrl();
            url = url.substring(url.indexOf("://") + 3);
            // The host is everything up to the first "/" that follows, so a port or user info
            // stays in it. The example above yields "example.com:8080".
            int slash = url.indexOf("/");
            String browserHost = slash < 0 ? url : url.substring(0, slash);

            switch(pane) {
                case 1:
                    // Locking writes lockedHost before the flag, and unlocking clears both
                    // together. This keeps lockedHostN non-null exactly while hostLockedN is true.
                    if(!hostLocked1) {
                        lockButton1.setImageResource(R.drawable.ic_action_lock);
                        lockedHost1 = browserHost;
                        hostLocked1 = true;
                    } else {
                        lockButton1.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost1 = null;
                        hostLocked1 = false;
                        // Returning here skips the toast, so it appears only when a lock is
                        // switched on.
                        return;
                    }
                    break;
                case 2:
                    if(!hostLocked2) {
                        lockButton2.setImageResource(R.drawable.ic_action_lock);
                        lockedHost2 = browserHost;
                        hostLocked2 = true;
                    } else {
                        lockButton2.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost2 = null;
                        hostLocked2 = false;
                        return;
                    }
                    break;
                case 3:
                    if(!hostLocked3) {
                        lockButton3.setImageResource(R.drawable.ic_action_lock);
                        lockedHost3 = browserHost;
                        hostLocked3 = true;
                    } else {
                        lockButton3.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost3 = null;
                        hostLocked3 = false;
                        return;
                    }
                    break;
                case 4:
                    if(!hostLocked4) {
                        lockButton4.setImageResource(R.drawable.ic_action_lock);
                        lockedHost4 = browserHost;
                        hostLocked4 = true;
                    } else {
                        lockButton4.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost4 = null;
                        hostLocked4 = false;
                        return;
                    }
                    break;
                case 5:
                    if(!hostLocked5) {
                        lockButton5.setImageResource(R.drawable.ic_action_lock);
                        lockedHost5 = browserHost;
                        hostLocked5 = true;
                    } else {
                        lockButton5.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost5 = null;
                        hostLocked5 = false;
                        return;
                    }
                    break;
                case 6:
                    if(!hostLocked6) {
                        lockButton6.setImageResource(R.drawable.ic_action_lock);
                        lockedHost6 = browserHost;
                        hostLocked6 = true;
                    } else {
                        lockButton6.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost6 = null;
                        hostLocked6 = false;
                        return;
                    }
                    break;
                case 7:
                    if(!hostLocked7) {
                        lockButton7.setImageResource(R.drawable.ic_action_lock);
                        lockedHost7 = browserHost;
                        hostLocked7 = true;
                    } else {
                        lockButton7.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost7 = null;
                        hostLocked7 = false;
                        return;
                    }
                    break;
                case 8:
                    if(!hostLocked8) {
                        lockButton8.setImageResource(R.drawable.ic_action_lock);
                        lockedHost8 = browserHost;
                        hostLocked8 = true;
                    } else {
                        lockButton8.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost8 = null;
                        hostLocked8 = false;
                        return;
                    }
                    break;
                case 9:
                    if(!hostLocked9) {
                        lockButton9.setImageResource(R.drawable.ic_action_lock);
                        lockedHost9 = browserHost;
                        hostLocked9 = true;
                    } else {
                        lockButton9.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost9 = null;
                        hostLocked9 = false;
                        return;
                    }
                    break;
                case 10:
                    if(!hostLocked10) {
                        lockButton10.setImageResource(R.drawable.ic_action_lock);
                        lockedHost10 = browserHost;
                        hostLocked10 = true;
                    } else {
                        lockButton10.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost10 = null;
                        hostLocked10 = false;
                        return;
                    }
                    break;
                case 11:
                    if(!hostLocked11) {
                        lockButton11.setImageResource(R.drawable.ic_action_lock);
                        lockedHost11 = browserHost;
                        hostLocked11 = true;
                    } else {
                        lockButton11.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost11 = null;
                        hostLocked11 = false;
                        return;
                    }
                    break;
                case 12:
                    if(!hostLocked12) {
                        lockButton12.setImageResource(R.drawable.ic_action_lock);
                        lockedHost12 = browserHost;
                        hostLocked12 = true;
                    } else {
                        lockButton12.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost12 = null;
                        hostLocked12 = false;
                        return;
                    }
                    break;
                case 13:
                    if(!hostLocked13) {
                        lockButton13.setImageResource(R.drawable.ic_action_lock);
                        lockedHost13 = browserHost;
                        hostLocked13 = true;
                    } else {
                        lockButton13.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost13 = null;
                        hostLocked13 = false;
                        return;
                    }
                    break;
                case 14:
                    if(!hostLocked14) {
                        lockButton14.setImageResource(R.drawable.ic_action_lock);
                        lockedHost14 = browserHost;
                        hostLocked14 = true;
                    } else {
                        lockButton14.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost14 = null;
                        hostLocked14 = false;
                        return;
                    }
                    break;
                case 15:
                    if(!hostLocked15) {
                        lockButton15.setImageResource(R.drawable.ic_action_lock);
                        lockedHost15 = browserHost;
                        hostLocked15 = true;
                    } else {
                        lockButton15.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost15 = null;
                        hostLocked15 = false;
                        return;
                    }
                    break;
                case 16:
                    if(!hostLocked16) {
                        lockButton16.setImageResource(R.drawable.ic_action_lock);
                        lockedHost16 = browserHost;
                        hostLocked16 = true;
                    } else {
                        lockButton16.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost16 = null;
                        hostLocked16 = false;
                        return;
                    }
                    break;
                case 17:
                    if(!hostLocked17) {
                        lockButton17.setImageResource(R.drawable.ic_action_lock);
                        lockedHost17 = browserHost;
                        hostLocked17 = true;
                    } else {
                        lockButton17.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost17 = null;
                        hostLocked17 = false;
                        return;
                    }
                    break;
                case 18:
                    if(!hostLocked18) {
                        lockButton18.setImageResource(R.drawable.ic_action_lock);
                        lockedHost18 = browserHost;
                        hostLocked18 = true;
                    } else {
                        lockButton18.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost18 = null;
                        hostLocked18 = false;
                        return;
                    }
                    break;
                case 19:
                    if(!hostLocked19) {
                        lockButton19.setImageResource(R.drawable.ic_action_lock);
                        lockedHost19 = browserHost;
                        hostLocked19 = true;
                    } else {
                        lockButton19.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost19 = null;
                        hostLocked19 = false;
                        return;
                    }
                    break;
                case 20:
                    if(!hostLocked20) {
                        lockButton20.setImageResource(R.drawable.ic_action_lock);
                        lockedHost20 = browserHost;
                        hostLocked20 = true;
                    } else {
                        lockButton20.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost20 = null;
                        hostLocked20 = false;
                        return;
                    }
                    break;
                // Returning here skips the toast for a pane outside 1 to 20.
                default:
                    return;
            }
            // Vigintuple_view.this supplies the activity as the context, because inside the
            // listener `this` is the listener itself.
            Toast.makeText(Vigintuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
        }
    }

    public class FabLongClickListener implements View.OnLongClickListener {

        // Collapses the main fab menu if it is open, otherwise toggles the panel buttons.
        @Override
        public boolean onLongClick(View view) {
            // The long press does nothing unless at least one panel flag is set, and all flags
            // start false.
            if (firstPanelShown || secondPanelShown || thirdPanelShown || fourthPanelShown || fifthPanelShown || sixthPanelShown || seventhPanelShown || eighthPanelShown || ninthPanelShown
                    || tenthPanelShown || eleventhPanelShown || twelfthPanelShown || thirteenthPanelShown || fourteenthPanelShown || fifteenthPanelShown || sixteenthPanelShown || seventeenthPanelShown
                    || eighteenthPanelShown || nineteenthPanelShown || twentiethPanelShown) {
                // Opening the panel buttons needs two long presses while the fab menu is open: the
                // first only collapses the menu, the second opens the panels.
                if (!panelButtonsExpanded) {
                    if (fabsExpanded) {
                        // The closing animation does not disable the buttons, so clicks are
                        // switched off separately below; otherwise hidden buttons could still take
                        // taps.
                        actionButton1.startAnimation(fabCloseAnim);
                        actionButton2.startAnimation(fabCloseAnim);
                        actionButton3.startAnimation(fabCloseAnim);
                        actionButton4.startAnimation(fabCloseAnim);
                        actionButton5.startAnimation(fabCloseAnim);
                        actionButton6.startAnimation(fabCloseAnim);
                        actionButton7.startAnimation(fabCloseAnim);
                        actionButton8.startAnimation(fabCloseAnim);
                        actionButton9.startAnimation(fabCloseAnim);
                        actionButton10.startAnimation(fabCloseAnim);
                        actionButton11.startAnimation(fabCloseAnim);
                        actionButton12.startAnimation(fabCloseAnim);
                        actionButton13.startAnimation(fabCloseAnim);
                        actionButton14.startAnimation(fabCloseAnim);
                        actionButton15.startAnimation(fabCloseAnim);
                        actionButton16.startAnimation(fabCloseAnim);
                        actionButton17.startAnimation(fabCloseAnim);
                        actionButton18.startAnimation(fabCloseAnim);
                        actionButton19.startAnimation(fabCloseAnim);
                        actionButton20.startAnimation(fabCloseAnim);
                        reloadAllFab.startAnimation(fabCloseAnim);
                        broadcastFab.startAnimation(fabCloseAnim);

                        // The main fab animation plays only when the fab menu collapses, not when
                        // the panel buttons open or close.
                        mainFab.startAnimation(rotateAntiPlusAnim);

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
                        actionButton11.setClickable(false);
                        actionButton12.setClickable(false);
                        actionButton13.setClickable(false);
                        actionButton14.setClickable(false);
                        actionButton15.setClickable(false);
                        actionButton16.setClickable(false);
                        actionButton17.setClickable(false);
                        actionButton18.setClickable(false);
                        actionButton19.setClickable(false);
                        actionButton20.setClickable(false);
                        reloadAllFab.setClickable(false);
                        broadcastFab.setClickable(false);

                        fabsExpanded = false;

                    } else {
                        backFab.startAnimation(fabOpenAnim);
                        goUpFab.startAnimation(fabOpenAnim);
                        goDownFab.startAnimation(fabOpenAnim);
                        bookmarkFab.startAnimation(fabOpenAnim);
                        reloadFab.startAnimation(fabOpenAnim);

                        backFab.setClickable(true);
                        goDownFab.setClickable(true);
                        goUpFab.setClickable(true);
                        reloadFab.setClickable(true);
                        bookmarkFab.setClickable(true);

                        panelButtonsExpanded = true;
                    }
                } else {
                    // Closing the panel buttons leaves the fab menu state and the main fab
                    // untouched.
                    backFab.startAnimation(fabCloseAnim);
                    goUpFab.startAnimation(fabCloseAnim);
                    goDownFab.startAnimation(fabCloseAnim);
                    reloadFab.startAnimation(fabCloseAnim);
                    bookmarkFab.startAnimation(fabCloseAnim);

                    backFab.setClickable(false);
                    goDownFab.setClickable(false);
                    goUpFab.setClickable(false);
                    reloadFab.setClickable(false);
                    bookmarkFab.setClickable(false);

                    panelButtonsExpanded = false;
                }

            }
            // Returning true consumes the long press even when no flag is set, so no plain click
            // follows it.
            return true;
        }
    }
}
