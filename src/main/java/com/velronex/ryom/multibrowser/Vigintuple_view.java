package com.velronex.ryom.multibrowser;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import b.b.c.j;
import c.c.b.c.b.i;
import app.browser.WifiDisconnectedRunnable;
import app.browser.WifiConnectedRunnable3;
import app.browser.UrlResolver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.Timer;

public class Vigintuple_view extends j {

    /**
     * Page index used when no other page has been chosen. 0 is the first page.
     */
    public static final int DEFAULT_PAGE_INDEX = 0;

    // Notified when a horizontal swipe switches the page
    public interface PageChangeListener {
    }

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
     * meaningful right after onPageChange is called.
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

    public i analyticsTracker;

    public ConnectivityManager connectivityManager;

    public WebView webView18;
    public LinearLayout extraLayout8;
    public FloatingActionButton mainFab;
    public boolean panelFlag6;
    public ImageButton extraButton19;
    public String lockedHost11;

    public int stateValue;

    public NetworkChangeCallback networkCallback;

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
    public FloatingActionButton actionButton;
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
    public FloatingActionButton bookmarkButton2;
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
    public EditText urlEditText;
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
    public boolean viewNumber7Toggled;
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
    public boolean extraLockedFlag;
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
     * The FAB group starts collapsed, auto-reload starts not running, and desktop and dark mode
     * start off. initialState alone starts true.
     */
    public boolean fabsExpanded = false;
    public boolean toggleState = false;
    public boolean autoReloadRunningFlag = false;
    public boolean initialState = true;
    public boolean desktopMode = false;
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
     * Posts network changes to the main thread. ConnectivityManager callbacks registered without a
     * Handler are not delivered on the UI thread, so the runnables are posted to the main looper
     * to run where view updates are allowed.
     */
    public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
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
                    int slop;
                    int viewWidth;
                    // When getActiveOption() returns 0, a fling must travel 250 pixels
                    // horizontally to count; any other value raises the distance to 500. slop
                    // holds the leftward limit and viewWidth the rightward one, so they are always
                    // equal and opposite.
                    if (getActiveOption() == 0) {
                        slop = -250;
                        viewWidth = 250;
                    } else {
                        slop = -500;
                        viewWidth = 500;
                    }
                    // diffX is the end X minus the start X, so it is negative for a right-to-left
                    // drag. With option 0, a drag from x=600 to x=320 gives -280 and passes the
                    // -250 limit. With any other option the same drag falls short of -500 and is
                    // ignored.
                    float diffX = e2.getX() - e1.getX();
                    // Only the horizontal distance decides the outcome. velocityX, velocityY and
                    // any vertical movement are not read. A drag of exactly the limit counts,
                    // because both tests are inclusive.
                    if (diffX <= slop) {
                        swipeDirection = 1;
                    } else if (diffX >= viewWidth) {
                        swipeDirection = 0;
                    } else {
                        // A drag shorter than the limit in either direction leaves swipeDirection
                        // unchanged, does not notify the listener and leaves the fling unconsumed.
                        return false;
                    }
                    ((PageChangeHandler) pageChangeListener).onPageChange();
                    // Returning true marks the fling as consumed once the page change has been
                    // requested.
                    return true;
                }
            };

}
