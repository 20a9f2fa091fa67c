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
import androidx.appcompat.app.AppCompatActivity;
import c.c.b.c.b.i;
import app.browser.UrlResolver;
import app.browser.WifiConnectedRunnable;
import app.browser.NoConnectionRunnable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.Timer;

public class Decuple_view extends AppCompatActivity {

    /**
     * Network callbacks arrive off the main thread, so each event is posted to the main looper
     * before any UI work runs.
     */
    public class WifiStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(android.net.Network network, NetworkCapabilities networkCapabilities) {
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e("ContentValues", "reconnect");
            Handler mHandler = new Handler(Looper.getMainLooper());
            try {
                // The runnable receives this callback rather than the activity. Being an inner
                // class, the callback still reaches its enclosing Decuple_view.
                mHandler.post(new WifiConnectedRunnable(this));
            } catch (Exception exception) {
                // A failure to post is only printed. The event is then dropped and not retried.
                exception.printStackTrace();
            }

        }

        @Override
        public void onLost(android.net.Network network) {
            Log.e("ContentValues", "No Connection to Wi-Fi");
            Handler mHandler = new Handler(Looper.getMainLooper());
            try {
                mHandler.post(new NoConnectionRunnable(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public interface TabListener {}

    /**
     * Tab indices start at 0. Left unset, currentTabIndex also defaults to 0.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    public GestureDetector gestureDetector;

    public FloatingActionButton actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, actionButton10;

    //Variables
    public FloatingActionButton actionButtonPlus, actionButtonBroadcast, actionButtonReloadAll, actionButtonBack, actionButtonGoDown, actionButtonGoUp, actionButtonReload, actionButtonBookmark;
    public Animation animation1, animation2, animation3, animation4, animation5, animation6, animation7;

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

    public long reloadInterval = 10000L; // отсчет времени

    public WebView webView1, webView2, webView3, webView4, webView5, webView6, webView7, webView8, webView9, webView10;
    public WebView currentWebView;

    //Variables
    public Timer pageTimer = null;

    public WebViewClient client1, client2, client3, client4, client5, client6, client7, client8, client9, client10;
    public WebViewClient adblockClient1, adblockClient2, adblockClient3, adblockClient4, adblockClient5, adblockClient6, adblockClient7, adblockClient8, adblockClient9, adblockClient10;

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
    public boolean fabMenuOpen = false;
    public boolean editMenuOpen = false;
    public boolean autoReloadOn = false;
    public boolean toolbarVisible = true;
    public boolean privateMode = false;

    /**
     * The first nine rely on Java's default of false, so all ten tabs start with ad blocking off.
     */
    public boolean adBlockEnabled1, adBlockEnabled2, adBlockEnabled3, adBlockEnabled4, adBlockEnabled5, adBlockEnabled6, adBlockEnabled7, adBlockEnabled8, adBlockEnabled9;
    public boolean adBlockEnabled10 = false;

    /**
     * As with ad blocking, all ten start false.
     */
    public boolean historyEnabled1, historyEnabled2, historyEnabled3, historyEnabled4, historyEnabled5, historyEnabled6, historyEnabled7, historyEnabled8, historyEnabled9;
    public boolean historyEnabled10 = false;

    /**
     * As with ad blocking, all ten start false.
     */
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

    public boolean darkMode;
    public boolean swipeEnabled;
    public boolean scrollSyncEnabled;
    public boolean twoFingerEnabled;
    /**
     * Only eight slots exist here and for editBar, against ten for the web views and their
     * controls.
     */
    public boolean modeActive1, modeActive2, modeActive3, modeActive4, modeActive5, modeActive6, modeActive7, modeActive8;
    public boolean hostLockedFlag = false;
    public boolean fabVisible;
    public boolean bottomBarVisible;
    public boolean networkAvailable;

    // layout
    public int currentTabIndex;
    public int adCount;
    public int navigationDirection;
    public int displayMode;

    public EditText urlInput1, urlInput2, urlInput3, urlInput4, urlInput5, urlInput6, urlInput7, urlInput8, urlInput9,
            urlInput10;

    // lock
    public ImageButton lockButton1, lockButton2, lockButton3, lockButton4, lockButton5, lockButton6, lockButton7, lockButton8, lockButton9, lockButton10;

    public String lockedHostSlot1, lockedHostSlot2, lockedHostSlot3, lockedHostSlot4, lockedHostSlot5, lockedHostSlot6, lockedHostSlot7, lockedHostSlot8, lockedHostSlot9, lockedHostSlot10;

    public LinearLayout editBar1, editBar2, editBar3, editBar4, editBar5, editBar6, editBar7, editBar8;

    public LinearLayout bottomBarLayout;

    public LinearLayout bottomRowLayout;

    public i adManager;

    // preferences
    public SharedPreferences swipePrefs, darkModePrefs, privateModePrefs;
    public SharedPreferences adBlockPrefs;
    public SharedPreferences adNumberPrefs;
    public SharedPreferences twoFingerPrefs;
    public SharedPreferences scrollPrefs;
    public SharedPreferences urlPrefs;
    public SharedPreferences adCountDayPrefs;

    public SharedPreferences.Editor swipeEditor;
    public SharedPreferences.Editor darkModeEditor;
    public SharedPreferences.Editor privateModeEditor;
    public SharedPreferences.Editor adEditor;
    public SharedPreferences.Editor urlEditor;

    public UrlResolver tabManager;

    public ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
            imageView9, imageView10;

    public ImageView imageBlock1, imageBlock2, imageBlock3, imageBlock4, imageBlock5, imageBlock6, imageBlock7, imageBlock8,
            imageBlock9, imageBlock10;

    public ImageButton historyButton1, historyButton2, historyButton3, historyButton4, historyButton5, historyButton6, historyButton7, historyButton8, historyButton9, historyButton10;

    public ImageButton tabMenuButton1, tabMenuButton2, tabMenuButton3, tabMenuButton4, tabMenuButton5, tabMenuButton6, tabMenuButton7, tabMenuButton8, tabMenuButton9, tabMenuButton10;

    public Uri fileUri;

    public ConnectivityManager connectivityManager;
    public WifiStateCallback networkCallback;
    public TextView wifiStatusText;

    /**
     * Whatever is stored here must also be a TabSwipeListener, because onFling casts it before
     * calling onSwipe.
     */
    public TabListener swipeListener;

    /**
     * Both overrides defer to SimpleOnGestureListener, which returns false, so double taps are
     * never consumed.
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
        // Distances are in pixels along x only; velocity and vertical movement are ignored.
        // Dragging from x=600 to x=300 gives -300, which switches tabs in layout mode 0 but not in
        // other modes.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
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
            // Negative means the finger moved left. That sets direction 1, and a rightward move
            // sets 0.
            float x1 = e2.getX() - e1.getX();

            if (x1 <= leftThreshold) {
                // The direction is stored before onSwipe runs so the listener can read which way
                // to move.
                navigationDirection = 1;
                ((TabSwipeListener) swipeListener).onSwipe();
                handled = true;
            } else if (x1 >= rightThreshold) {
                navigationDirection = 0;
                ((TabSwipeListener) swipeListener).onSwipe();
                handled = true;
            }
            // False when neither threshold is reached, so shorter drags are left to other touch
            // handling.
            return handled;
        }
    };


}
