/*
 * Sets up a browser screen of twenty web panes that are shown together, each with its own address
 * field, edit bar, progress bar, lock, clear, history, number and image-block controls, all found
 * by resource id. The single method setupViews looks up every view, loads the floating-button
 * animations, opens the "URL" preferences, and then attaches click, long-click and touch
 * listeners. Listeners receive the pane's WebView, its address field and its 1-based number, so
 * those three must stay matched for any pane. The main floating button switches the pane-action
 * menu open and closed using two shared flags, fabsExpanded and navFabsShown. setupViews must run
 * after the layout is set as the content view, because every lookup goes through findViewById.
 */
package com.velronex.ryom.multibrowser;

import android.content.SharedPreferences;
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
import app.browser.UrlResolver;
import app.util.WebUtils;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.Timer;

/**
 * Activity holding the view references and shared state for the twenty-pane screen; nearly every
 * field is public and is filled in by setupViews rather than at construction, so it is null until
 * that method has run.
 */
public class Vigintuple_view extends AppCompatActivity {

    /**
     * Pane WebViews; setupViews fills webView1 to webView20 from webview1 to webview20, and the
     * same numbered instance is handed to the view-number, lock and image-block listeners for that
     * pane.
     */
    public WebView webView1, webView2, webView11, webView12, webView13, webView14, webView15, webView16, webView17, webView18, webView19, webView20;
    /**
     * Buttons of the navigation group; the main button's open branch hides them and makes them
     * unclickable when navFabsShown is true.
     */
    public FloatingActionButton goUpFab;
    public FloatingActionButton goDownFab;
    public FloatingActionButton reloadFab;
    /**
     * Open and close animations for the pane-action buttons; one Animation instance is started on
     * many buttons at once, so they all share its timing.
     */
    public Animation fabOpenAnim;
    public Animation fabCloseAnim;
    /**
     * History buttons, one per pane; each is handed to WebUtils.setupHistoryButton with this
     * activity rather than with a pane, so they are not tied to a specific WebView here.
     */
    public ImageButton historyButton1, historyButton2, historyButton3, historyButton4, historyButton5, historyButton6, historyButton7, historyButton8, historyButton9, historyButton10, historyButton11, historyButton12, historyButton13, historyButton14, historyButton15, historyButton16, historyButton17, historyButton18, historyButton19, historyButton20;
    /**
     * Address fields; setupViews reads editText_1 to editText_20, and each field is passed to both
     * its pane's clear listener and its lock listener.
     */
    public EditText urlField1, urlField2, urlField3, urlField4, urlField5, urlField6, urlField7, urlField8, urlField9, urlField10, urlField11, urlField12, urlField13;
    public ImageButton lockButton1, lockButton2, lockButton3, lockButton4, lockButton5, lockButton14, lockButton15, lockButton16, lockButton17, lockButton18, lockButton19, lockButton20;
    /**
     * Broadcast, numbered pane-action buttons, reload-all, back and bookmark buttons; the numbered
     * ones and reloadAll and broadcast are the set shown and hidden together by the main button.
     */
    public FloatingActionButton broadcastFab, actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, actionButton10, actionButton11, actionButton12, actionButton13, actionButton14, actionButton15, actionButton16, actionButton17, actionButton18, actionButton19, actionButton20, reloadAllFab, backFab, bookmarkFab;
    /**
     * Preferences file named "URL", opened in private mode in setupViews; the ImageFilter flag is
     * read from it.
     */
    public SharedPreferences prefs;
    /**
     * Editor taken once from prefs and kept for reuse; edits made through it do not reach the file
     * until apply or commit is called on it.
     */
    public SharedPreferences.Editor editor;
    /**
     * Resolver created fresh in setupViews and shared by whatever code in this activity reads the
     * field.
     */
    public UrlResolver urlResolver;
    /**
     * Main floating button that opens and closes the pane-action menu on click and hands long
     * clicks to FabLongClickListener.
     */
    public FloatingActionButton mainFab;
    /**
     * Rotation played on the main button when the menu opens, paired with rotateAntiPlusAnim which
     * plays when it closes.
     */
    public Animation rotatePlusAnim;
    public Animation rotateAntiPlusAnim;
    /**
     * Loaded from rotation_360 and zoom_in_out in setupViews; this method does not start them on
     * any view.
     */
    public Animation rotate360Anim;
    public Animation zoomInOutAnim;
    /**
     * Clear buttons; setupViews binds clear button N to address field N through
     * UrlClearClickListener.
     */
    public ImageButton urlClearButton1, urlClearButton2, urlClearButton3, urlClearButton12, urlClearButton13, urlClearButton14, urlClearButton15, urlClearButton16, urlClearButton17, urlClearButton18, urlClearButton19, urlClearButton20;
    /**
     * Progress bars found for panes 1 to 20; setupViews attaches nothing to them.
     */
    public ProgressBar progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6, progressBar7, progressBar8, progressBar9, progressBar10, progressBar11, progressBar12, progressBar13, progressBar14, progressBar15, progressBar16, progressBar17, progressBar18, progressBar19, progressBar20;
    /**
     * Edit-bar layouts; the numbering is shifted by one, so extraLayoutK holds the edit bar of
     * pane K+1, while eighthPanel, eleventhPanel and eighteenthPanel hold the bars of panes 8, 11
     * and 18. For example extraLayout9 is webview_10_editbar and extraLayout11 is
     * webview_12_editbar.
     */
    public LinearLayout extraLayout1, extraLayout2, extraLayout3, extraLayout4, extraLayout5, extraLayout6, eighthPanel, extraLayout8, extraLayout9, eleventhPanel, extraLayout11, extraLayout12, extraLayout13, extraLayout14, extraLayout15, extraLayout16, eighteenthPanel, extraLayout18, extraLayout19;
    /**
     * Pane number images; clicking image N runs a ViewNumberClickListener built with pane N's
     * WebView and the number N.
     */
    public ImageView viewNumber1, viewNumber2, viewNumber3, viewNumber4, viewNumber5, viewNumber6, viewNumber7, viewNumber8, viewNumber9, viewNumber10, viewNumber11, viewNumber12, viewNumber13, viewNumber14, viewNumber15, viewNumber16, viewNumber17, viewNumber18, viewNumber19, viewNumber20;
    /**
     * Image-block toggles per pane, bound in setupViews to ImageBlockClickListener with the pane's
     * WebView and number.
     */
    public ImageView imageBlock1, imageBlock2, imageBlock3, imageBlock4, imageBlock5, imageBlock6, imageBlock7, imageBlock16, imageBlock17, imageBlock18, imageBlock19, imageBlock20;
    /**
     * Back and forward handler, taken from backForwardHandler during setupViews.
     */
    public PageChangeListener pageChangeListener;

    /**
     * Detector built in setupViews from gestureListener, with this activity as its context.
     */
    public GestureDetector gestureDetector;

    /**
     * Finds every view, loads animations and preferences, then wires listeners and WebView
     * settings; lookups come before listener wiring because the wiring dereferences the looked-up
     * fields, and a view missing from the layout leaves its field null so the first call on it
     * throws NullPointerException.
     */
    public void setupViews(){
        // WebViewの初期化
        webView1 = (WebView)findViewById(R.id.webview1);
        // The casts come after findViewById, so a null result passes the cast and only fails when
        // the pane is first used further down.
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
        // The edit bar of pane 1 goes to extraLayout0, and from here each name is one below its
        // pane, as in extraLayout1 for webview_2_editbar.
        extraLayout1 = (LinearLayout) findViewById(R.id.webview_2_editbar);
        extraLayout2 = (LinearLayout) findViewById(R.id.webview_3_editbar);
        extraLayout3 = (LinearLayout) findViewById(R.id.webview_4_editbar);
        extraLayout4 = (LinearLayout) findViewById(R.id.webview_5_editbar);
        extraLayout5 = (LinearLayout) findViewById(R.id.webview_6_editbar);
        extraLayout6 = (LinearLayout) findViewById(R.id.webview_7_editbar);
        // Panes 8, 11 and 18 use ordinal names instead of the shifted extraLayout numbering; the
        // next shifted name after extraLayout6 is extraLayout8 for pane 9.
        eighthPanel = (LinearLayout) findViewById(R.id.webview_8_editbar);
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

        // Progress bars are only looked up here; nothing in this method shows, hides or updates
        // them.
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
        // Field N here must be the one later given to clear button N and lock button N, since both
        // listeners act on the field they are handed.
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

        // Lock buttons are found here but bound only after setupButtonListeners runs, near the end
        // of the method.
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
        // Main button; its click handler below uses the numbered buttons, reloadAllFab and
        // broadcastFab, so those must be assigned before any click arrives.
        mainFab = (FloatingActionButton) findViewById(R.id.actionbutton_plus);
        // Numbered pane-action buttons; actionButtonN is later passed to bindModeButton with the
        // number N.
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
        // Reload-all button; its listener below reloads panes 1 to 20 in order.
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
        // Close animation used both by the main button's closing branch and by the opening branch
        // when it hides the navigation group.
        fabCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        // Rotate and anti-rotate form a pair: opening the menu plays rotatePlusAnim on the main
        // button and closing plays rotateAntiPlusAnim.
        rotatePlusAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_plus);
        rotateAntiPlusAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_anti_plus);
        rotate360Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_360);
        zoomInOutAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out);

        // ViewNumberClickListenerの初期化
        viewNumber1 = (ImageView) findViewById(R.id.view_number_1);
        // Number images for panes 1 to 20, used below as click targets.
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
        // Clear buttons for panes 1 to 20, paired with the address fields of the same number.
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
        // A new resolver is made on every call to setupViews, replacing any earlier one held in
        // the field.
        urlResolver = new UrlResolver();
        // Passing true makes the timer's thread a daemon, so a pending task on it does not keep
        // the process alive.
        autoReloadTimer = new Timer(true);

        getResources();

        // Returns false when the ImageFilter key has never been written, so the image filter
        // starts off on a first run.
        imageFilterEnabled = prefs.getBoolean("ImageFilter", false);

        imageBlock1 = (ImageView)findViewById(R.id.imageblock_1);
        // Image-block views for panes 1 to 20; their listeners are attached after the lock
        // buttons.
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

        // The number passed with each WebView is 1-based and must match the pane, for example
        // viewNumber3 gets webView3 and 3.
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

        // History buttons for panes 1 to 20, set up later by WebUtils.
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

        // One touchListener instance is shared by all twenty panes, so any state it keeps is
        // common to them rather than per pane.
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

        // Built after the touch listeners are attached; both run on the UI thread inside this
        // method, so no touch is delivered between the two steps.
        gestureDetector = new GestureDetector(this, gestureListener);

        // Stores the existing backForwardHandler instead of creating a new one, so both fields
        // refer to the same object.
        pageChangeListener = backForwardHandler;

        // created but never attached to any view
        new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showPanel(1);
                return true;
            }
        };

        // Toggles the pane-action menu on each click, using fabsExpanded to pick the branch and
        // flipping it at the end of that branch.
        mainFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing branch: plays the close animation on the twenty numbered buttons plus
                // reloadAll and broadcast, then turns their clicks off.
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
                    // Reverse rotation of the main button, the counterpart of rotatePlusAnim in
                    // the opening branch.
                    mainFab.startAnimation(rotateAntiPlusAnim);
                    // A view animation only changes how the buttons are drawn, not where they sit,
                    // so without setClickable(false) the hidden buttons would still take taps.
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
                    // Set last so the next click takes the opening branch.
                    fabsExpanded=false;
                }else{
                    // Opening branch: the same twenty-two buttons get the open animation and
                    // become clickable again, mirroring the closing branch in order.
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
                    // Clicks are turned back on here, matching the setClickable(false) calls of
                    // the closing branch.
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
                    // Marks the menu open, so the next click takes the closing branch.
                    fabsExpanded=true;
                    // Opening the menu also hides the navigation group if it is showing; the
                    // closing branch does not bring that group back, so it stays hidden until
                    // something else sets navFabsShown.
                    if(navFabsShown){
                        backFab.startAnimation(fabCloseAnim);
                        goDownFab.startAnimation(fabCloseAnim);
                        reloadFab.startAnimation(fabCloseAnim);
                        goUpFab.startAnimation(fabCloseAnim);
                        bookmarkFab.startAnimation(fabCloseAnim);
                        // The five navigation buttons are made unclickable for the same reason as
                        // the menu buttons, since the close animation leaves their hit areas in
                        // place.
                        backFab.setClickable(false);
                        goUpFab.setClickable(false);
                        goDownFab.setClickable(false);
                        reloadFab.setClickable(false);
                        bookmarkFab.setClickable(false);
                        // Cleared so a second opening of the menu does not replay the close
                        // animation on buttons already hidden.
                        navFabsShown = false;
                    }
                }
            }
        });

        // Long clicks on the main button go to a separate listener, independent of the open and
        // closed state kept in fabsExpanded.
        mainFab.setOnLongClickListener(new FabLongClickListener());

        // Each numbered button is bound with its own number, for example actionButton7 with 7, so
        // that number must stay in step with the button.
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

        // Reloads every pane with its own current page; panes are reloaded in order 1 to 20 within
        // one click.
        reloadAllFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reload starts each load and returns, so all twenty reloads are started before
                // any of them finishes.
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

        // Copies the first pane's address into panes 2 to 20; pane 1 itself is not reloaded.
        broadcastFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read once, so every pane from 2 to 20 receives the same value
                // even if pane 1 navigates during the loop.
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
                // The toast shows as soon as the loads are started, not when the pages finish
                // loading.
                Toast.makeText(Vigintuple_view.this,R.string.broadcast,Toast.LENGTH_SHORT).show();
            }
        });

        // Clear button N acts on address field N, for example urlClearButton5 with urlField5.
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

        // Called after every button field above has been assigned, so whatever it wires sees the
        // looked-up views rather than null fields.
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

        // The helper is given this activity and one history button per call, twenty calls in all.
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

        // Image block N gets pane N's WebView and the number N, in the same 1-based form as the
        // view-number and lock listeners.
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

        // Each pane asks for high render priority and uses LOAD_DEFAULT, which serves cached
        // content while it is valid and otherwise goes to the network.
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

        // Built-in zoom is turned on while the on-screen zoom buttons are turned off, which leaves
        // pinch zoom as the way to zoom a pane.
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

        // Each pane is drawn through a hardware layer; passing null as the paint keeps the layer's
        // default paint.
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

}
