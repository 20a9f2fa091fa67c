/*
 * Hosts ten WebViews side by side and drives them together from the options menu, a floating
 * button menu and lifecycle callbacks. Menu choices flip shared flags (auto reload, image filter,
 * keep screen on, dark mode, private mode), save the matching preference and then apply the change
 * to every WebView, usually by reloading all ten. Auto reload runs on a java.util.Timer whose task
 * posts back through the shared Handler, and onDestroy cancels both. onPause stops all loading and
 * folds the session's blocked ad count into a per-day total kept in SharedPreferences.
 */
package com.velronex.ryom.multibrowser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import app.browser.PrivacyModeController;
import shared.util.text.web.WebUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Activity for the ten-view layout; almost all of its behaviour repeats the same action once for
 * each of the fields webView1 to webView10.
 */
public class Decuple_view extends AppCompatActivity {

    public ProgressBar progressBar1, progressBar4, progressBar8;
    public ImageButton urlClearButton10;
    /**
     * The ten pages; every bulk action in this class touches all ten fields by name, so adding or
     * removing a view means editing each of those blocks.
     */
    public WebView webView1, webView2, webView3, webView4, webView5,
            webView6, webView7, webView8, webView9, webView10;
    public GestureDetector gestureDetector;

    /**
     * Only getLayoutMode reads these flags here; the lowest-numbered true flag decides its result.
     */
    public boolean modeActive1 = false;
    public boolean modeActive2 = false;
    public boolean modeActive3 = false;
    public boolean modeActive4 = false;
    public boolean modeActive5 = false;
    public boolean modeActive6 = false;
    public boolean modeActive7 = false;
    public boolean modeActive8 = false;
    public boolean modeActive9 = false;
    public boolean modeActive10 = false;
    /**
     * Tracks whether the floating button menu is shown; toggleFabMenu flips it and sets it last.
     */
    public boolean fabMenuOpen = false;
    public boolean editMenuOpen = false;
    /**
     * True while the reload timer task is scheduled; the reload menu item uses it to choose
     * between starting and stopping.
     */
    public boolean autoReloadOn = false;
    public boolean screenMaySleep = true;
    public boolean imageFilterOn = false;
    public boolean desktopMode4;
    public boolean savedState;
    public boolean initState;
    public boolean privateMode;
    /**
     * Stays null until auto reload is first started; after each stop it holds a fresh, unscheduled
     * Timer.
     */
    public Timer pageTimer = null;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; the
     * timer task relies on this to touch the WebViews.
     */
    public Handler handler = new Handler();
    /**
     * The 10000 ms start value is replaced from urlPrefs, with a 30000 ms fallback, each time the
     * reload menu item is selected.
     */
    public long reloadInterval = 10000L;
    public boolean darkMode = false;

    public Animation animation2, animation3, animation4, animation5,animation6,animation7;
    public FloatingActionButton actionButton1, actionButton2, actionButton3,
            actionButton4, actionButton5, actionButton6, actionButton7, actionButton8,
            actionButton9, actionButton10, actionButtonPlus ,actionButtonBroadcast,actionButtonReloadAll;

    public SharedPreferences.Editor privateModeEditor,darkModeEditor;
    /**
     * The image filter case pairs webView1 to webView7 with client14 to client20 and webView8 to
     * webView10 with client1 to client3; the adblockClient fields are the matching clients used
     * when the filter is off.
     */
    public WebViewClient client1, client2, client3, //for image filter
            client14, client15, client16, client17, client18,
            client19, client20, adblockClient1, adblockClient2,
            adblockClient3, adblockClient4, adblockClient5, adblockClient6,
            adblockClient7, adblockClient8, adblockClient9, adblockClient10;

    /**
     * Cycled 0, 1, 2, 0 by the layout_change menu item; any other value is left unchanged by that
     * item.
     */
    public int displayMode;

    // api 24 network change
    public ConnectivityManager connectivityManager;
    public WifiStateCallback networkCallback;

    public Tracker tracker;
    public SharedPreferences urlPrefs;
    public EditText urlField;
    /**
     * Blocked ads counted since the last onPause, which adds it to the stored daily total and then
     * resets it to 0.
     */
    public int adCount = 0;
    public SharedPreferences adCountDayPrefs, adNumberPrefs;
    public SharedPreferences.Editor adCountDayEditor, adEditor,prefsEditor;

    /**
     * Each handled case returns true except privatemode, which breaks out and returns whatever the
     * superclass returns; unhandled ids go straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_reload: {
                findViewById(R.id.action_reload).startAnimation(animation6);
                HitBuilders.EventBuilder reloadEvent = new HitBuilders.EventBuilder();
                reloadEvent.set("&ec", "AutoReload");
                reloadEvent.set("&ea", "autoreload");
                tracker.send(reloadEvent.build());
                Toast toast;
                // The interval is read again on every start, so a changed duration preference
                // takes effect the next time auto reload is turned on.
                reloadInterval = urlPrefs.getLong("auto_reload_duration", 30000L);

                if (autoReloadOn == false) {
                    // A timer is only created here if none exists yet; after a stop the fresh
                    // Timer made in the else branch is reused.
                    if (pageTimer == null) {
                        pageTimer = new Timer();
                    }
                    // The first reload happens one full interval after starting and then repeats
                    // at that interval, because the same value is passed as delay and period.
                    pageTimer.schedule(new TimerTask() {
                        public void run() {
                            // TimerTask.run executes on the Timer's background thread, and WebView
                            // methods must be called on the UI thread, so the reloads are posted
                            // through the main-thread handler.
                            handler.post(new Runnable() {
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
                                }
                            });
                        }
                    }, reloadInterval, reloadInterval);
                    autoReloadOn = true;
                    // change the reload menu item's icon color
                    item.getIcon().setTint(getResources().getColor(R.color.actionbutton_not_selected));
                    String message = getResources().getString(R.string.auto_reload_start) +
                            "\n" + getResources().getString(R.string.intervals) + ": ";
                    // Example: 90000 ms gives minutes = 1 and seconds = toSeconds(90000 - 60000) =
                    // 30, shown as 1 and 30 with the Min and Sec strings; 30000 ms takes the else
                    // branch and shows 30 seconds.
                    if (reloadInterval >= 60000L) {
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(reloadInterval);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(reloadInterval - minutes * 60000L);
                        message += minutes + getResources().getString(R.string.Min) + seconds + getResources().getString(R.string.Sec);
                    } else {
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(reloadInterval);
                        message += seconds + getResources().getString(R.string.Sec);
                    }

                    toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
                } else {
                    // A cancelled java.util.Timer cannot schedule new tasks, so a new instance
                    // replaces it for the next start.
                    pageTimer.cancel();
                    pageTimer = new Timer();
                    autoReloadOn = false;
                    // change the reload menu item's icon color
                    item.getIcon().setTint(Color.WHITE);
                    toast = Toast.makeText(this, R.string.auto_reload_stop, Toast.LENGTH_SHORT);
                }
                toast.show();
                return true;
            }
            case R.id.layout_change:
                // Layout cycling only works when no modeActive flag is set, that is when
                // getLayoutMode returns 0; otherwise the item does nothing but still returns true.
                if (getLayoutMode()==0) {
                    findViewById(R.id.layout_change).startAnimation(animation7);
                    switch (displayMode) {
                        case 0:
                            displayMode = 1;
                            moveWebView(displayMode);
                            break;
                        case 1:
                            displayMode = 2;
                            moveWebView(displayMode);
                            break;
                        case 2:
                            displayMode = 0;
                            moveWebView(displayMode);
                            break;
                    }
                }
                return true;

            // The filter state is written with commit, which saves synchronously, before the
            // clients are swapped.
            case R.id.image_filter:
                if (imageFilterOn) {
                    prefsEditor.putBoolean("ImageFilter", false);
                    prefsEditor.commit();
                    imageFilterOn = false;
                    item.setChecked(false);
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
                } else {
                    HitBuilders.EventBuilder filterEvent = new HitBuilders.EventBuilder();
                    filterEvent.set("&ec", "Imagefileter");
                    filterEvent.set("&ea", "imagefilter");
                    tracker.send(filterEvent.build());

                    prefsEditor.putBoolean("ImageFilter", true);
                    prefsEditor.commit();
                    imageFilterOn = true;
                    item.setChecked(true);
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
                }
                // Reloading is what makes the newly set clients take effect on the pages already
                // shown.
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
                return true;

            case R.id.screenonoff:
                // screenMaySleep is true while the keep-screen-on flag is not set, so it runs opposite
                // to the checked state of the menu item.
                if (screenMaySleep) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    screenMaySleep = false;
                    item.setChecked(true);
                    Toast.makeText(this, R.string.sleep_off, Toast.LENGTH_SHORT).show();
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    screenMaySleep = true;
                    item.setChecked(false);
                    Toast.makeText(this, R.string.sleep_on, Toast.LENGTH_SHORT).show();
                }
                return true;

            // Collects the ten current titles and URLs and hands them to the save_pattern
            // activity, with viewnum 10 identifying this layout.
            case R.id.save_pattern:
                StringBuilder builder = new StringBuilder();
                // Titles of views one to nine go through WebUtils.appendTitle with "; " as the
                // separator argument; the tenth title is appended directly, so nothing follows it.
                WebUtils.appendTitle(webView1, builder, "; ");
                WebUtils.appendTitle(webView2, builder, "; ");
                WebUtils.appendTitle(webView3, builder, "; ");
                WebUtils.appendTitle(webView4, builder, "; ");
                WebUtils.appendTitle(webView5, builder, "; ");
                WebUtils.appendTitle(webView6, builder, "; ");
                WebUtils.appendTitle(webView7, builder, "; ");
                WebUtils.appendTitle(webView8, builder, "; ");
                WebUtils.appendTitle(webView9, builder, "; ");
                String title = builder.append(webView10.getTitle()).toString();

                Intent intent = new Intent(this, save_pattern.class);
                intent.putExtra("title", title);
                // Each title and URL is also passed separately under a numbered key, title1 to
                // title10 and url1 to url10, in view order.
                intent.putExtra("title1", webView1.getTitle());
                intent.putExtra("title2", webView2.getTitle());
                intent.putExtra("title3", webView3.getTitle());
                intent.putExtra("title4", webView4.getTitle());
                intent.putExtra("title5", webView5.getTitle());
                intent.putExtra("title6", webView6.getTitle());
                intent.putExtra("title7", webView7.getTitle());
                intent.putExtra("title8", webView8.getTitle());
                intent.putExtra("title9", webView9.getTitle());
                intent.putExtra("title10", webView10.getTitle());
                intent.putExtra("url1", webView1.getUrl());
                intent.putExtra("url2", webView2.getUrl());
                intent.putExtra("url3", webView3.getUrl());
                intent.putExtra("url4", webView4.getUrl());
                intent.putExtra("url5", webView5.getUrl());
                intent.putExtra("url6", webView6.getUrl());
                intent.putExtra("url7", webView7.getUrl());
                intent.putExtra("url8", webView8.getUrl());
                intent.putExtra("url9", webView9.getUrl());
                intent.putExtra("url10", webView10.getUrl());
                intent.putExtra("viewnum", 10);
                startActivity(intent);
                return true;
            // Turning dark mode off sets MODE_NIGHT_FOLLOW_SYSTEM rather than forcing light mode,
            // so the system setting decides afterwards.
            case R.id.darkmode:
                if(darkMode){
                    darkModeEditor.putBoolean("Isdark_mode",false);
                    darkModeEditor.commit();
                    darkMode=false;
                    item.setChecked(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }else {
                    darkModeEditor.putBoolean("Isdark_mode",true);
                    darkModeEditor.commit();
                    darkMode=true;
                    item.setChecked(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                // All pages are reloaded after the night mode change so they are drawn again under
                // the new setting.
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
                return true;
            case R.id.privatemode:
                // A new controller is built on every selection, and it is given each of the ten
                // views in turn with the same flag.
                PrivacyModeController privacyModeController = new PrivacyModeController();
                if (privateMode) {
                    privateModeEditor.putBoolean("Isprivate_mode", false);
                    privateModeEditor.commit();
                    privateMode = false;
                    item.setChecked(false);
                    privacyModeController.setPrivacyMode(webView1, false);
                    privacyModeController.setPrivacyMode(webView2, false);
                    privacyModeController.setPrivacyMode(webView3, false);
                    privacyModeController.setPrivacyMode(webView4, false);
                    privacyModeController.setPrivacyMode(webView5, false);
                    privacyModeController.setPrivacyMode(webView6, false);
                    privacyModeController.setPrivacyMode(webView7, false);
                    privacyModeController.setPrivacyMode(webView8, false);
                    privacyModeController.setPrivacyMode(webView9, false);
                    privacyModeController.setPrivacyMode(webView10, false);
                } else {
                    privateModeEditor.putBoolean("Isprivate_mode", true);
                    privateModeEditor.commit();
                    privateMode = true;
                    item.setChecked(true);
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
                // Unlike the other cases this exits the switch and falls through to the superclass
                // call for its return value.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens History_list with request code 1, and FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps that
     * screen out of the recent apps list.
     */
    public class HistoryOpenListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Decuple_view.this, History_list.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Passes the title and URL of the view returned by getCurrentWebView to the Bookmark activity
     * under the keys Title and URL, with request code 1.
     */
    public class BookmarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Decuple_view.this, Bookmark.class);
            String title = getCurrentWebView().getTitle();
            String url = getCurrentWebView().getUrl();
            intent.putExtra("Title", title);
            intent.putExtra("URL", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The network callback is only unregistered on API 24 and later, matching the api 24
        // network change field comment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        // Loading is stopped on all ten views so no page keeps loading while the activity is
        // paused.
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
        // save ad blocked data: the counting day and the blocked ad count
        Date date = new Date(System.currentTimeMillis());
        // The day key uses the yyyy/MM/dd pattern, so the stored count resets when the calendar
        // date changes, not after 24 hours.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String today = simpleDateFormat.format(date);
        String adCountDay = adCountDayPrefs.getString("adcountday", "");
        // Example: the stored day equals today and holds 5 while this session blocked 3, so 8 is
        // written; on a new day the date is saved and only the 3 from this session is stored.
        if (today.equals(adCountDay)) {
            int storedAdCount = adNumberPrefs.getInt("adnumber", 0);
            adCount += storedAdCount;
            adEditor.putInt("adnumber", adCount);
        } else {  //the first blocked ad in a day
            adCountDayEditor.putString("adcountday", today);
            adCountDayEditor.commit();
            adEditor.putInt("adnumber", adCount);
        }
        adEditor.commit();
        // Resetting the session count stops the same ads from being added again at the next pause.
        adCount = 0;
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled only if one was ever created, since pageTimer stays null until
        // auto reload is first used.
        if (pageTimer != null) {
            pageTimer.cancel();
        }
        // Passing null removes every pending callback, so a reload already posted by the timer
        // cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Checks the flags from 1 to 10 and returns the first true one, so with modeActive3 and
     * modeActive7 both set it returns 3; it returns 0 when none is set.
     */
    public int getLayoutMode() {
        if (modeActive1) {
            return 1;
        } else if (modeActive2) {
            return 2;
        } else if (modeActive3) {
            return 3;
        } else if (modeActive4) {
            return 4;
        } else if (modeActive5) {
            return 5;
        } else if (modeActive6) {
            return 6;
        } else if (modeActive7) {
            return 7;
        } else if (modeActive8) {
            return 8;
        } else if (modeActive9) {
            return 9;
        } else if (modeActive10) {
            return 10;
        } else return 0;
    }

    /**
     * Opening plays animation2 on the twelve menu buttons and animation4 on actionButtonPlus;
     * closing plays animation3 and animation5. The plus button's clickability is never changed
     * here, so it can always toggle the menu.
     */
    public void toggleFabMenu() {
        boolean clickable;
        if (fabMenuOpen) { // hide all fab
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
            clickable=false;
        } else { //show all fab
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
            clickable=true;
        }
        // Hidden buttons are made unclickable, because an animation alone does not stop taps on
        // views that are still laid out.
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
        actionButtonReloadAll.setClickable(clickable);
        actionButtonBroadcast.setClickable(clickable);

        // The state flag is updated last, so the value read at the top always describes the menu
        // before this call.
        fabMenuOpen=clickable;
    }
    /**
     * Declares no methods and has no implementation in this class.
     */
    public interface TabListener {
    }


}
