/*
 * Hosts twenty WebViews in one activity and handles its options menu, where each item switches a
 * feature on or off for all twenty views at once. The toggled state lives in public fields. For
 * dark mode, private mode and the image filter it is also written to SharedPreferences through a
 * separate editor per feature. Auto reload runs a java.util.Timer whose task hops onto the
 * activity's Handler before reloading, and onDestroy cancels both the timer and any queued posts.
 * The save item packs every view's title and URL into an Intent for the save_pattern activity, and
 * the layout item cycles layoutMode through arrangeWebViews.
 */
package com.velronex.ryom.multibrowser;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.browser.PrivacyModeController;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class Vigintuple_view extends AppCompatActivity {

    /**
     * Mirrors the stored "Isdark_mode" preference; the darkmode menu case flips it and writes the
     * new value in the same step, so field and preference stay equal after each toggle.
     */
    public boolean darkModeEnabled = false;
    /**
     * True between a start press and the next stop press of the reload item; it decides whether
     * that press schedules a task or cancels the timer.
     */
    public boolean autoReloadRunning = false;
    /**
     * True means the window may sleep normally; false means FLAG_KEEP_SCREEN_ON has been added.
     * The meaning is the inverse of the menu check mark, which is shown when sleep is blocked.
     */
    public boolean screenSleepEnabled = true;
    public boolean imageFilterEnabled = false;
    /**
     * Must hold a live Timer before the reload item is pressed, because that case calls schedule
     * on it directly. After a stop it is replaced with a fresh Timer, since a cancelled Timer
     * cannot accept new tasks.
     */
    public Timer autoReloadTimer = null;
    /**
     * Created during construction of the activity, so it posts to that thread's looper. The timer
     * task uses it to move WebView reloads off the timer thread.
     */
    public Handler handler = new Handler();
    /**
     * Overwritten from the "auto_reload_duration" preference, with a fallback of 30000 ms, on
     * every reload press, so this initial 10000 only stands until the first press.
     */
    public long autoReloadInterval = 10000L;
    /**
     * Not read or written anywhere in this class's shown code.
     */
    public boolean stateFlag = false;
    public Tracker analyticsTracker;
    // クライアント定義
    public WebViewClient filterClient1;
    /**
     * filterClientN and defaultClientN are paired by index with webViewN. The image filter toggle
     * swaps each view between its own two clients, so both of a view's clients must be set before
     * that item is used.
     */
    public WebViewClient filterClient2;
    public WebViewClient filterClient3;
    public WebViewClient filterClient4;
    public WebViewClient filterClient5;
    public WebViewClient filterClient6;
    public WebViewClient filterClient7;
    public WebViewClient filterClient8;
    public WebViewClient filterClient9;
    public WebViewClient filterClient10;
    public WebViewClient filterClient11;
    public WebViewClient filterClient12;
    public WebViewClient filterClient13;
    public WebViewClient filterClient14;
    public WebViewClient filterClient15;
    public WebViewClient filterClient16;
    public WebViewClient filterClient17;
    public WebViewClient filterClient18;
    public WebViewClient filterClient19;
    public WebViewClient filterClient20;
    public WebViewClient defaultClient1;
    public WebViewClient defaultClient2;
    public WebViewClient defaultClient3;
    public WebViewClient defaultClient4;
    public WebViewClient defaultClient5;
    public WebViewClient defaultClient6;
    public WebViewClient defaultClient7;
    public WebViewClient defaultClient8;
    public WebViewClient defaultClient9;
    public WebViewClient defaultClient10;
    public WebViewClient defaultClient11;
    public WebViewClient defaultClient12;
    public WebViewClient defaultClient13;
    public WebViewClient defaultClient14;
    public WebViewClient defaultClient15;
    public WebViewClient defaultClient16;
    public WebViewClient defaultClient17;
    public WebViewClient defaultClient18;
    public WebViewClient defaultClient19;
    public WebViewClient defaultClient20;
    /**
     * Mirrors the "Isprivate_mode" preference and decides which direction the privatemode case
     * switches all twenty views.
     */
    public boolean privateModeEnabled;
    public SharedPreferences prefs;
    /**
     * Three editors are kept, one per stored flag. Each case commits synchronously right after
     * putBoolean, so the value is on disk before the views reload.
     */
    public SharedPreferences.Editor darkModeEditor;
    public SharedPreferences.Editor privateModeEditor;
    public SharedPreferences.Editor imageFilterEditor;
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
     * Only 0, 1 and 2 take part in the layout cycle; any other value makes the layout item do
     * nothing beyond its animation.
     */
    public int layoutMode;

    // アニメーション
    public Animation reloadAnimation;
    /**
     * Played on the layout button only when getActiveOption() returns 0, the same condition that
     * gates the layout switch.
     */
    public Animation layoutChangeAnimation;
    // ボタン
    public ImageButton button1;
    public ImageButton lockButton6;
    public ImageButton bookmarkButton;
    public ImageButton button3;
    // プログレスバー
    public ProgressBar progressBar;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Assigned in both branches of the auto reload case, and shown once after the branch.
        // Other cases build their own toasts.
        Toast toast;
        // Cases that end in return true consume the item. darkmode and privatemode end in break,
        // so their result comes from the superclass call at the end of the method.
        switch (item.getItemId()) {

            // ==========================
            // 自動更新機能
            // ==========================
            case R.id.action_reload:
                // ボタンアニメーション
                View toolbarButton1 = findViewById(R.id.action_reload);
                // Looked up by the menu item id, so this relies on the action being shown as a
                // toolbar view rather than inside the overflow.
                toolbarButton1.startAnimation(reloadAnimation);

                // アナリティクス
                Tracker tracker_autoreload = this.analyticsTracker;
                // The event is sent before the start-or-stop branch, so every press is counted,
                // whether it starts or stops reloading.
                HitBuilders.HitBuilder<HitBuilders.EventBuilder> autoReloadBuilder = new HitBuilders.EventBuilder();
                autoReloadBuilder.set("&ec", "AutoReload");
                autoReloadBuilder.set("&ea", "autoreload");
                tracker_autoreload.send(autoReloadBuilder.build());
                // Read fresh on each press, so a changed preference only takes effect the next
                // time reloading is started.
                autoReloadInterval = prefs.getLong("auto_reload_duration", 30000);
                if (!this.autoReloadRunning) {
                    // The task runs on the Timer's own background thread. WebView methods must be
                    // called on the UI thread, so the task only posts a Runnable to the handler
                    // and the reloads happen there.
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
                    // The first reload comes one full interval after the press, not at once, and
                    // later runs repeat with fixed delay. For example, 30000 ms gives reloads at
                    // 30 s, 60 s, 90 s and so on.
                    this.autoReloadTimer.schedule(reloadTask, this.autoReloadInterval, this.autoReloadInterval);
                    this.autoReloadRunning = true;
                    // While reloading runs, the icon is tinted with the actionbutton_not_selected
                    // color; stopping resets the tint to white, so the tint shows the current
                    // state.
                    int autoReloadcolor = getResources().getColor(R.color.actionbutton_not_selected);
                    item.getIcon().setTint(autoReloadcolor);

                    // Builds a two-line message: the start text, then the interval label and the
                    // interval itself.
                    String reloadMessage = getResources().getString(R.string.auto_reload_start) + "\n" + getResources().getString(R.string.intervals) + ": ";
                    // Intervals of a minute or more are shown as minutes plus leftover seconds.
                    // For 90000 ms, min is 1 and restsec is toSeconds(90000 - 60000) = 30. Both
                    // conversions truncate, so 90500 ms also shows 1 and 30.
                    if (this.autoReloadInterval >= 60000) {
                        long min = TimeUnit.MILLISECONDS.toMinutes(this.autoReloadInterval);
                        long restsec = TimeUnit.MILLISECONDS.toSeconds(this.autoReloadInterval - (min * 60 * 1000));
                        reloadMessage = reloadMessage + min + getResources().getString(R.string.Min) + restsec + getResources().getString(R.string.Sec);
                    } else {
                        // Under a minute only seconds are shown, truncated: 45000 ms shows 45, and
                        // 999 ms would show 0.
                        long sec = TimeUnit.MILLISECONDS.toSeconds(this.autoReloadInterval);
                        reloadMessage = reloadMessage + sec + getResources().getString(R.string.Sec);
                    }
                    toast = Toast.makeText(this, reloadMessage, Toast.LENGTH_SHORT);
                } else {
                    // Cancelling drops the scheduled task but leaves the Timer unusable, hence the
                    // new Timer on the next line so that a later start can schedule again.
                    this.autoReloadTimer.cancel();
                    autoReloadTimer = new Timer();
                    this.autoReloadRunning = false;
                    // Resets the tint applied when reloading started.
                    item.getIcon().setTint(Color.WHITE);
                    toast = Toast.makeText(this, R.string.auto_reload_stop, Toast.LENGTH_SHORT);
                }

                toast.show();
                return true;

            // ==========================
            // ダークモード
            // ==========================
            case R.id.darkmode:
                // Flips the flag, stores it, and sets the app-wide night mode. Turning dark mode
                // off goes back to following the system rather than forcing light mode.
                if(this.darkModeEnabled){
                    darkModeEditor.putBoolean("Isdark_mode", false);
                    darkModeEditor.commit();
                    this.darkModeEnabled = false;
                    item.setChecked(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }else{
                    darkModeEditor.putBoolean("Isdark_mode", true);
                    darkModeEditor.commit();
                    this.darkModeEnabled = true;
                    item.setChecked(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                // Each view is reloaded after the night mode change so its page is loaded again
                // under the new setting.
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
                break;
            // ==========================
            // シークレットモード
            // ==========================
            case R.id.privatemode:
                // A new controller is made for each toggle. The same on or off value is applied to
                // all twenty views, so they never end up in different privacy states.
                PrivacyModeController controller = new PrivacyModeController();
                if (this.privateModeEnabled) {
                    privateModeEditor.putBoolean("Isprivate_mode", false);
                    privateModeEditor.commit();
                    this.privateModeEnabled = false;
                    item.setChecked(false);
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
                    this.privateModeEnabled = true;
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
                // Reloads after the privacy setting is applied to every view, so each page loads
                // again with the new setting.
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
                break;

            // ==========================
            // 画像フィルター機能
            // ==========================
            case R.id.image_filter:
                // Turning the filter off restores each view's default client. Turning it on
                // installs its filter client and sends an analytics event, so only enabling is
                // counted.
                if(this.imageFilterEnabled){
                    imageFilterEditor.putBoolean("ImageFilter", false);
                    imageFilterEditor.commit();
                    this.imageFilterEnabled = false;
                    item.setChecked(false);
                    this.webView1.setWebViewClient(this.defaultClient1);
                    this.webView2.setWebViewClient(this.defaultClient2);
                    this.webView3.setWebViewClient(this.defaultClient3);
                    this.webView4.setWebViewClient(this.defaultClient4);
                    this.webView5.setWebViewClient(this.defaultClient5);
                    this.webView6.setWebViewClient(this.defaultClient6);
                    this.webView7.setWebViewClient(this.defaultClient7);
                    this.webView8.setWebViewClient(this.defaultClient8);
                    this.webView9.setWebViewClient(this.defaultClient9);
                    this.webView10.setWebViewClient(this.defaultClient10);
                    this.webView11.setWebViewClient(this.defaultClient11);
                    this.webView12.setWebViewClient(this.defaultClient12);
                    this.webView13.setWebViewClient(this.defaultClient13);
                    this.webView14.setWebViewClient(this.defaultClient14);
                    this.webView15.setWebViewClient(this.defaultClient15);
                    this.webView16.setWebViewClient(this.defaultClient16);
                    this.webView17.setWebViewClient(this.defaultClient17);
                    this.webView18.setWebViewClient(this.defaultClient18);
                    this.webView19.setWebViewClient(this.defaultClient19);
                    this.webView20.setWebViewClient(this.defaultClient20);
                }else{
                    // アナリティクス
                    Tracker tracker_imagefilter = this.analyticsTracker;
                    HitBuilders.HitBuilder<HitBuilders.EventBuilder> imageFilterBuilder = new HitBuilders.EventBuilder();
                    imageFilterBuilder.set("&ec", "Imagefileter");
                    imageFilterBuilder.set("&ea", "imagefilter");
                    tracker_imagefilter.send(imageFilterBuilder.build());
                    imageFilterEditor.putBoolean("ImageFilter", true);
                    imageFilterEditor.commit();
                    this.imageFilterEnabled = true;
                    item.setChecked(true);
                    this.webView1.setWebViewClient(this.filterClient1);
                    this.webView2.setWebViewClient(this.filterClient2);
                    this.webView3.setWebViewClient(this.filterClient3);
                    this.webView4.setWebViewClient(this.filterClient4);
                    this.webView5.setWebViewClient(this.filterClient5);
                    this.webView6.setWebViewClient(this.filterClient6);
                    this.webView7.setWebViewClient(this.filterClient7);
                    this.webView8.setWebViewClient(this.filterClient8);
                    this.webView9.setWebViewClient(this.filterClient9);
                    this.webView10.setWebViewClient(this.filterClient10);
                    this.webView11.setWebViewClient(this.filterClient11);
                    this.webView12.setWebViewClient(this.filterClient12);
                    this.webView13.setWebViewClient(this.filterClient13);
                    this.webView14.setWebViewClient(this.filterClient14);
                    this.webView15.setWebViewClient(this.filterClient15);
                    this.webView16.setWebViewClient(this.filterClient16);
                    this.webView17.setWebViewClient(this.filterClient17);
                    this.webView18.setWebViewClient(this.filterClient18);
                    this.webView19.setWebViewClient(this.filterClient19);
                    this.webView20.setWebViewClient(this.filterClient20);
                }
                // Reloading is needed because a new client only sees requests made after it is
                // set; pages already on screen would keep their old content.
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

                // The button animation and the layout change both happen only when
                // getActiveOption() returns 0; otherwise the press is consumed with no visible
                // change.
                if (getActiveOption() == 0) {

                    // ボタンアニメーション
                    View toolbarButton7 = findViewById(R.id.layout_change);
                    toolbarButton7.startAnimation(layoutChangeAnimation);

                    // 0 → 1 → 2 → 0 の順にレイアウトを切り替える
                    if (this.layoutMode == 0) {
                        // The field is updated before arrangeWebViews runs, so the method is
                        // called with the same value that layoutMode now holds.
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

                // Joins the twenty titles in view order with "; ". String concatenation turns a
                // null title into the text null in this combined string, while the separate title
                // extras below carry the raw value.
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

                // The receiving activity gets the combined title, per-view titles title1 to
                // title20, URLs url1 to url20, and viewnum 20, which gives the number of numbered
                // extras sent.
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

                // Keeps the count equal to the number of title and url extras above; changing the
                // number of views means changing both.
                intent.putExtra("viewnum", 20);

                startActivity(intent);
                return true;


            // ============================
            // スリープを無効にする機能
            // ============================

            case R.id.screenonoff:
                int textsleep;
                // Keep-screen-on is added to this activity's window only, so it applies while this
                // activity's window is shown.
                if(this.screenSleepEnabled){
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
                // The toast text names the sleep state after the toggle: sleep_off when the screen
                // is kept on, sleep_on when it may sleep again.
                Toast toast_screen = Toast.makeText(this, textsleep,Toast.LENGTH_SHORT);
                toast_screen.show();
                return true;
            default:
                // Unknown items are passed to the superclass.
                return super.onOptionsItemSelected(item);
        }
        // Reached only by the cases that break, darkmode and privatemode, so their return value is
        // whatever the superclass gives for that item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The null check lets the activity be destroyed before any Timer was ever set.
        if (this.autoReloadTimer != null) {
            this.autoReloadTimer.cancel();
        }
        // A null token removes every pending post from this handler, so a reload queued by the
        // timer just before cancel cannot run on views of a destroyed activity.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
