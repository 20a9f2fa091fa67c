/*
 * Runs a ten-pane browser screen in which each pane is a WebView with its own URL input, progress
 * bar, and lock, history, clear, image-block and number buttons. bindViews looks up every view by
 * id and caches the menu animations. It then opens the private "URL" preferences, starts a daemon
 * timer and attaches listeners, so it must run after the content view is set, or findViewById
 * finds nothing. A plus button expands or collapses the pane action buttons, and the shared flags
 * fabMenuOpen and editMenuOpen record which button set is showing. onDestroy cancels the timer
 * that bindViews created.
 */
package com.velronex.ryom.multibrowser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import app.browser.UrlResolver;
import app.browser.ReloadClickListener4;
import app.browser.BackClickListener2;
import app.browser.DecupleScrollDownListener;
import app.browser.DecupleScrollUpListener;
import app.browser.WifiConnectedRunnable;
import app.browser.NoConnectionRunnable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.Timer;

/**
 * Activity whose fields are public and filled in by bindViews, so the app.browser listeners that
 * receive this activity can reach the panes and buttons directly.
 */
public class Decuple_view extends AppCompatActivity {

    /**
     * Built in bindViews from flingListener; its double-tap handler is then replaced so that a
     * double tap always shows page 1.
     */
    public GestureDetector gestureDetector;

    /**
     * Simple listener that opens the history activity.
     */
    public class HistoryOpenListener implements View.OnClickListener {
        /**
         * The same listener class serves all ten history buttons, so every pane opens the same
         * history screen and the clicked pane is not passed along.
         */
        @Override
        public void onClick(View view) {
            // アクティビティの切り替え
            Intent intent_history = new Intent(Decuple_view.this,History_list.class);
            // Keeps the history screen out of the recent-apps list, so it can only be reached from
            // this activity.
            intent_history.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Uses request code 1, the same code the bookmark launch uses, so any result handling
            // cannot tell the two screens apart by request code alone.
            startActivityForResult(intent_history,1);
        }
    }

    /**
     * Starts the bookmark activity, offering to bookmark the current page.
     */
    public class BookmarkClickListener implements View.OnClickListener {
        /**
         * Passes the title and URL of whichever pane getCurrentWebView returns to the bookmark
         * screen under the keys "Title" and "URL".
         */
        @Override
        public void onClick(View view) {
            Intent intent_bookmark = new Intent(Decuple_view.this, Bookmark.class);
            // WebView.getTitle and getUrl return null when no page has loaded, and the extras then
            // carry null.
            String title = getCurrentWebView().getTitle();
            String url = getCurrentWebView().getUrl();
            intent_bookmark.putExtra("Title", title);
            intent_bookmark.putExtra("URL", url);
            // Like the history launch, this keeps the bookmark screen out of recents and shares
            // request code 1.
            intent_bookmark.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent_bookmark, 1);
        }
    }

    /**
     * Network callback that moves its work onto the main thread, because ConnectivityManager
     * delivers these callbacks on its own thread and views may only be touched from the main
     * thread.
     */
    public class WifiStateCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Runs on every capability change of the tracked network, not only on reconnection, so
         * WifiConnectedRunnable may be posted many times while a network stays up.
         */
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // Logs at error level under the tag "ContentValues", even for normal network events.
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e("ContentValues", "reconnect" );
            // A new main-looper Handler is made on each callback; it only serves to post the
            // runnable onto the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            try{
                // Here this is the callback instance, not the activity, so the runnable gets the
                // callback and must reach the activity through it as an inner-class instance.
                handler.post(new WifiConnectedRunnable(this));
            }             catch (Exception e) {
                // Any exception from posting is printed and dropped, so a failed post leaves the
                // screen unchanged without crashing.
                e.printStackTrace();
            }
        }
        @Override
        public void onLost(Network network) {
            // Called when the tracked network is lost; it posts NoConnectionRunnable to the main
            // thread the same way the capability callback does.
            Log.e("ContentValues", "No Connection to Wi-Fi" );
            Handler handler = new Handler(Looper.getMainLooper());
            try{
                handler.post(new NoConnectionRunnable(this));
            }             catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Empty marker interface; it only types swipeListener, which bindViews sets to
     * backForwardListener.
     */
    public interface TabListener {}

    /**
     * Null until bindViews creates it, which is why onDestroy checks for null before cancelling.
     */
    public Timer pageTimer = null;

    /**
     * The private "URL" preferences file; besides URLs it holds the "ImageFilter" flag read in
     * bindViews.
     */
    public SharedPreferences urlPrefs; //URLを保持する

    /**
     * One editor taken from urlPrefs in bindViews and shared by all users; its changes are only
     * saved once apply or commit is called on it.
     */
    public SharedPreferences.Editor prefsEditor; //URLの入力

    /**
     * Created once in bindViews and shared by every pane.
     */
    public UrlResolver urlResolver;

    /**
     * Holds backForwardListener under the marker type TabListener, assigned in bindViews.
     */
    public TabListener swipeListener;

    /**
     * URL inputs for panes 1 to 10; input N pairs with webViewN in the clear and lock listeners.
     */
    public EditText urlInput1;
    public EditText urlInput2;
    public EditText urlInput3;
    public EditText urlInput4;
    public EditText urlInput5;
    public EditText urlInput6;
    public EditText urlInput7;
    public EditText urlInput8;
    public EditText urlInput9;
    public EditText urlInput10;

    /**
     * One progress bar per pane, numbered like the WebViews.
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

    // Edit bars for each of the ten panes.
    public LinearLayout editBar1;
    public LinearLayout editBar2;
    public LinearLayout editBar3;
    public LinearLayout editBar4;
    public LinearLayout editBar5;
    public LinearLayout editBar6;
    public LinearLayout editBar7;
    public LinearLayout editBar8;
    /**
     * Despite their names, these two hold the edit bars of panes 9 and 10 (webview_9_editbar and
     * webview_10_editbar).
     */
    public LinearLayout bottomBarLayout;
    public LinearLayout bottomRowLayout;

    /**
     * History buttons for the ten panes; each gets its own HistoryOpenListener, but all behave the
     * same.
     */
    public ImageButton historyButton1;
    public ImageButton historyButton2;
    public ImageButton historyButton3;
    public ImageButton historyButton4;
    public ImageButton historyButton5;
    public ImageButton historyButton6;
    public ImageButton historyButton7;
    public ImageButton historyButton8;
    public ImageButton historyButton9;
    public ImageButton historyButton10;

    /**
     * Lock buttons; each is bound to its pane's input, WebView and 1-based index through
     * HostLockListener.
     */
    public ImageButton lockButton1;
    public ImageButton lockButton2;
    public ImageButton lockButton3;
    public ImageButton lockButton4;
    public ImageButton lockButton5;
    public ImageButton lockButton6;
    public ImageButton lockButton7;
    public ImageButton lockButton8;
    public ImageButton lockButton9;
    public ImageButton lockButton10;

    /**
     * Clear buttons; button N empties urlInputN through ClearInputClickListener.
     */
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

    /**
     * Pane number indicators; clicking one hands that pane's WebView and index to ViewModeToggle.
     */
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

    public ImageView imageBlock1;
    /**
     * Despite its name, this is pane 2's image-block button (imageblock_2) and is wired to
     * webView2 like the other imageBlock fields.
     */
    public ImageView customImageView;
    public ImageView imageBlock3;
    public ImageView imageBlock4;
    public ImageView imageBlock5;
    public ImageView imageBlock6;
    public ImageView imageBlock7;
    public ImageView imageBlock8;
    public ImageView imageBlock9;
    public ImageView imageBlock10;

    /**
     * Floating buttons: the broadcast, reload-all and numbered buttons form the menu the plus
     * button opens, while back, up, down, reload and bookmark form a second, edit set.
     */
    public FloatingActionButton actionButtonBroadcast;
    public FloatingActionButton actionButtonPlus;
    public FloatingActionButton actionButtonReloadAll;
    public FloatingActionButton actionButton1;
    public FloatingActionButton actionButton2;
    public FloatingActionButton actionButton3;
    public FloatingActionButton actionButton4;
    public FloatingActionButton actionButton5;
    public FloatingActionButton actionButton6;
    public FloatingActionButton actionButton7;
    public FloatingActionButton actionButton8;
    public FloatingActionButton actionButton9;
    public FloatingActionButton actionButton10;
    public FloatingActionButton actionButtonReload;
    public FloatingActionButton actionButtonBack;
    public FloatingActionButton actionButtonGoUp;
    public FloatingActionButton actionButtonGoDown;
    public FloatingActionButton actionButtonBookmark;
    /**
     * True while the numbered, reload-all and broadcast buttons are expanded; only the plus
     * button's click handler flips it.
     */
    public boolean fabMenuOpen = false;
    /**
     * True while the edit button set is shown; the plus button clears it when it opens its own
     * menu, so both sets are not left expanded together.
     */
    public boolean editMenuOpen = false;
    /**
     * Loaded from the "ImageFilter" preference in bindViews and false when that key has never been
     * stored.
     */
    public boolean imageFilterEnabled = false;
    /**
     * Filled in bindViews in this order: fab_open, fab_close, rotation_plus, rotation_anti_plus,
     * rotation_360, zoom_in_out.
     */
    public Animation animation2, animation3, animation4, animation5, animation6,animation7;

    /**
     * The ten panes; index N is used for every pane-N button, input and listener.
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

    /**
     * Each later step uses fields found earlier, so the lookups must come before the listener
     * wiring; a missing id leaves a field null and the first call on it throws.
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


        // Menu buttons are looked up before the animations, which are loaded from the application
        // context so they do not keep a reference to this activity.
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

        // MODE_PRIVATE keeps the file readable only by this app; the editor and the image filter
        // flag below both come from it.
        urlPrefs = getSharedPreferences("URL",MODE_PRIVATE);

        prefsEditor = urlPrefs.edit(); //URLの入力

        // A single UrlResolver shared by every pane for the rest of the activity's life.
        urlResolver = new UrlResolver();

        // Timer(true) runs its thread as a daemon, so that thread alone does not keep the process
        // alive; onDestroy still cancels it.
        pageTimer = new Timer(true);

        getResources();
        // Must follow the urlPrefs assignment above, or this call would run on a null reference.
        imageFilterEnabled = urlPrefs.getBoolean("ImageFilter",false);

        imageBlock1 = findViewById(R.id.imageblock_1);
        customImageView = findViewById(R.id.imageblock_2);
        imageBlock3 = findViewById(R.id.imageblock_3);
        imageBlock4 = findViewById(R.id.imageblock_4);
        imageBlock5 = findViewById(R.id.imageblock_5);
        imageBlock6 = findViewById(R.id.imageblock_6);
        imageBlock7 = findViewById(R.id.imageblock_7);
        imageBlock8 = findViewById(R.id.imageblock_8);
        imageBlock9 = findViewById(R.id.imageblock_9);
        imageBlock10 = findViewById(R.id.imageblock_10);

        // Each indicator gets its own ViewModeToggle holding that pane's WebView and 1-based
        // number, for example indicator 3 with webView3 and 3.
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

        // History buttons are looked up here and wired further down, after the floating buttons.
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




        // All ten panes share one touchListener instance, so it can only tell panes apart by the
        // View it is handed.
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

        // The detector is built from this activity and flingListener; the double-tap handler set
        // below replaces any it had.
        gestureDetector = new GestureDetector(this,flingListener);

        swipeListener = backForwardListener;

        // A double tap on the surface the detector watches always shows page 1 and returns true,
        // so the tap is treated as handled.
        gestureDetector.setOnDoubleTapListener(new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent e){
                showPage(1);
                return true;
            }
        });

        // Toggles the pane menu on each click, and every step of one branch has a mirror in the
        // other so the buttons and the flag stay in step.
        actionButtonPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing branch: the twelve menu buttons play fab_close and the plus button
                // rotates back with rotation_anti_plus.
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
                    // Clickability follows the animation, so the menu buttons stop taking taps
                    // while collapsed even if a closing animation leaves them drawn.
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

                    // Updated last, so the next click takes the opening branch.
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
                    // Opening the pane menu also collapses the edit set, making its five buttons
                    // unclickable, so only one of the two menus stays usable.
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

        // Long presses on the plus button go to FabMenuLongClickListener, separate from the open
        // and close toggle above.
        actionButtonPlus.setOnLongClickListener(new FabMenuLongClickListener());

        // Binds each numbered button to its 1-based pane, 1 through 10.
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
                // Reloads every pane in order 1 to 10; each reload loads on its own, so they
                // finish in any order.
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
                // Copies pane 1's current URL into panes 2 to 10; for example, with pane 1 on a
                // news page, one tap makes all ten show it, and pane 1 itself is not reloaded.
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
                // Shows the broadcast string resource as a short toast once all nine loads have
                // started, not when they finish.
                Toast.makeText(Decuple_view.this, R.string.broadcast, Toast.LENGTH_SHORT).show();
            }
        });

        //URLのクリアボタン
        urlClearButton1.setOnClickListener(new ClearInputClickListener(urlInput1));
        // Each clear button is bound to the input of its own pane, so clearing one leaves the
        // other nine untouched.
        urlClearButton2.setOnClickListener(new ClearInputClickListener(urlInput2));
        urlClearButton3.setOnClickListener(new ClearInputClickListener(urlInput3));
        urlClearButton4.setOnClickListener(new ClearInputClickListener(urlInput4));
        urlClearButton5.setOnClickListener(new ClearInputClickListener(urlInput5));
        urlClearButton6.setOnClickListener(new ClearInputClickListener(urlInput6));
        urlClearButton7.setOnClickListener(new ClearInputClickListener(urlInput7));
        urlClearButton8.setOnClickListener(new ClearInputClickListener(urlInput8));
        urlClearButton9.setOnClickListener(new ClearInputClickListener(urlInput9));
        urlClearButton10.setOnClickListener(new ClearInputClickListener(urlInput10));

        // The reload, back, scroll-down and scroll-up listeners receive this activity and work
        // through its public fields.
        actionButtonReload.setOnClickListener(new ReloadClickListener4(this));

        actionButtonBack.setOnClickListener(new BackClickListener2(this));

        actionButtonGoDown.setOnClickListener(new DecupleScrollDownListener(this));

        actionButtonGoUp.setOnClickListener(new DecupleScrollUpListener(this));

        // Reads the current pane at click time, not at binding time, so it always bookmarks the
        // pane selected at that moment.
        actionButtonBookmark.setOnClickListener(new BookmarkClickListener());

        // Each lock listener gets the input, WebView and 1-based number of one pane, for example
        // urlInput4, webView4 and 4.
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

        // A separate listener instance per button, though every one launches the same history
        // screen with the same flags.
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


        // Pairs each image-block button with its pane's WebView and number; pane 2 uses
        // customImageView.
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


        // The same render priority and LOAD_DEFAULT cache mode are given to all ten panes;
        // LOAD_DEFAULT uses cached pages unless they have expired.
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

        // Pinch zoom is enabled in every pane while the on-screen zoom buttons stay hidden.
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

        // Each pane draws into a hardware layer; the null argument leaves the layer with default
        // paint settings.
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

    /**
     * Cancels the timer so no scheduled task runs after the activity is gone, and does this before
     * the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        // pageTimer is null if bindViews never ran, and this check keeps that case from throwing.
        if (pageTimer != null) {
            pageTimer.cancel();
        }
        super.onDestroy();
    }

}
