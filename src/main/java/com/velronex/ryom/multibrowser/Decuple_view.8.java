/*
 * Activity that shows ten WebViews at once, each paired with its own URL field, progress bar, lock
 * button and ad-block flag in parallel fields numbered 1 to 10. onResume rebuilds state from
 * several SharedPreferences stores: Wi-Fi status, lock icons, ad-block flags, scroll options and
 * dark mode. It also registers a Wi-Fi network callback, which onPause unregisters. updateProgress
 * mirrors each view's load progress and URL into its widgets and into the "URL" preference store.
 * Back and volume keys are routed to history navigation, a clear-history dialog, or paging of one
 * or all views. The history and bookmark screens send a target URL back through onActivityResult,
 * and that URL loads in the current view.
 */
package com.velronex.ryom.multibrowser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import app.browser.ClearHistoryDialog;
import app.browser.NoConnectionRunnable;
import app.browser.WifiConnectedRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import app.util.WebUtils;

/**
 * All per-view state lives in ten copies of each field rather than arrays, so any change to one
 * view's handling has to be repeated for all ten numbered fields and switch cases.
 */
public class Decuple_view extends AppCompatActivity {

    /**
     * Per-view lock flags, read in the shown code only by onResume to pick each lock button's
     * icon: closed lock for true, open lock for false. All start false; the explicit initializer
     * on the tenth gives the same default as the other nine.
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
    public boolean hostLocked10 = false;

    public GestureDetector gestureDetector;
    public ImageView imageView;
    public boolean featureEnabled;

    public interface ViewCallback {}

    /**
     * Opens the history list outside the recents screen with request code 1. A chosen entry comes
     * back as a "targetURL" extra that onActivityResult loads into the current view.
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
     * Opens the bookmark screen, passing the current view's title and URL as "Title" and "URL"
     * extras. It uses the same request code 1 as history, so onActivityResult handles both returns
     * the same way.
     */
    public class BookmarkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Decuple_view.this, Bookmark.class);
            String titles = getCurrentWebView().getTitle();
            WebView webView = getCurrentWebView();
            String urls = webView.getUrl();
            intent.putExtra("Title", titles);
            intent.putExtra("URL", urls);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);

        }
    }

    /**
     * viewId picks which numbered widget set to update; ids outside 1 to 10 match no case but
     * still reach the commit at the end. Example: viewId 3 with progress 40 sets progressBar3 to
     * 40 and stores the page URL under "URL_3". A later call with progress 100 copies webView3's
     * URL into urlInput3 and resets the bar to 0, so a finished load leaves an empty bar.
     */
    public void updateProgress(WebView view, int progress, int viewId) {
        switch (viewId) {
            case 1:
                progressBar1.setProgress(progress);
                // The URL is saved on every progress tick, not only at completion, so the last
                // known address of each view is kept even if loading never reaches 100.
                // prefsEditor must already be set or this throws.
                prefsEditor.putString("URL_1", view.getUrl());
                if (progress == 100) {
                    // At completion the field reads from the numbered webView field rather than
                    // the view parameter, so the text reflects whatever that field holds.
                    urlInput1.setText(webView1.getUrl());
                    progressBar1.setProgress(0);
                }
                break;
            case 2:
                progressBar2.setProgress(progress);
                prefsEditor.putString("URL_2", view.getUrl());
                if (progress == 100) {
                    urlInput2.setText(webView2.getUrl());
                    progressBar2.setProgress(0);
                }
                break;
            case 3:
                progressBar3.setProgress(progress);
                prefsEditor.putString("URL_3", view.getUrl());

                if (progress == 100) {
                    urlInput3.setText(webView3.getUrl());
                    progressBar3.setProgress(0);
                }
                break;

            case 4:
                progressBar4.setProgress(progress);
                prefsEditor.putString("URL_4", view.getUrl());

                if (progress == 100) {
                    urlInput4.setText(webView4.getUrl());
                    progressBar4.setProgress(0);
                }
                break;

            case 5:
                progressBar5.setProgress(progress);
                prefsEditor.putString("URL_5", view.getUrl());

                if (progress == 100) {
                    urlInput5.setText(webView5.getUrl());
                    progressBar5.setProgress(0);
                }
                break;

            case 6:
                progressBar6.setProgress(progress);
                prefsEditor.putString("URL_6", view.getUrl());

                if (progress == 100) {
                    urlInput6.setText(webView6.getUrl());
                    progressBar6.setProgress(0);
                }
                break;

            case 7:
                progressBar7.setProgress(progress);
                prefsEditor.putString("URL_7", view.getUrl());

                if (progress == 100) {
                    urlInput7.setText(webView7.getUrl());
                    progressBar7.setProgress(0);
                }
                break;

            case 8:
                progressBar8.setProgress(progress);
                prefsEditor.putString("URL_8", view.getUrl());

                if (progress == 100) {
                    urlInput8.setText(webView8.getUrl());
                    progressBar8.setProgress(0);
                }
                break;

            case 9:
                progressBar9.setProgress(progress);
                prefsEditor.putString("URL_9", view.getUrl());

                if (progress == 100) {
                    urlInput9.setText(webView9.getUrl());
                    progressBar9.setProgress(0);
                }
                break;
            case 10:
                progressBar10.setProgress(progress);
                prefsEditor.putString("URL_10", view.getUrl());

                if (progress == 100) {
                    urlInput10.setText(webView10.getUrl());
                    progressBar10.setProgress(0);
                }
                break;

        }
        // commit writes synchronously on every progress update for any view, including calls where
        // the switch put nothing.
        prefsEditor.commit();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && intent != null) {
            String targetuRL = intent.getStringExtra("targetURL");
            if (targetuRL != null) {
                getCurrentWebView().loadUrl(targetuRL);
            }
        }

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (intent != null) {
                Uri uri = intent.getData();
                int flags = intent.getFlags();
                // Masking keeps only the read-grant bit from the returned flags;
                // takePersistableUriPermission accepts only read and write grant bits. Persisting
                // the grant lets the stored URI stay readable after the app restarts.
                flags &= Intent.FLAG_GRANT_READ_URI_PERMISSION;
                getContentResolver().takePersistableUriPermission(uri, flags);
                // This reassigns the shared urlPrefs and prefsEditor fields to the "URL" store, so
                // later updateProgress calls write through this new editor.
                urlPrefs = getSharedPreferences("URL", MODE_PRIVATE);
                prefsEditor = urlPrefs.edit();
                prefsEditor.putString("imageuri", uri.toString());
                prefsEditor.commit();
                Toast.makeText(this, R.string.Image_set, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainactivity, menu);
        menu.getItem(2).setChecked(menuOptionChecked);
        menu.getItem(3).setVisible(false);
        menu.getItem(4).setChecked(darkMode);
        menu.getItem(5).setChecked(privateMode);
        // Without FORCE_DARK support, the dark-mode item stays visible but is disabled and
        // retitled, and its checked state still reflects darkMode.
        if (!WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            menu.getItem(4).setEnabled(false);
            menu.getItem(4).setTitle(R.string.not_supported);
        }
        // The first item's icon is tinted white only when auto reload is off; nothing here resets
        // the tint when it is on.
        if (!autoReloadOn) {
            menu.getItem(0).getIcon().setTint(Color.WHITE);
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    /**
     * Per-view flags for Back handling: if any one of them is true, Back navigates the current
     * view's history instead of opening the clear-history dialog.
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
     * Read in the shown code only by onCreateOptionsMenu, to decide the first menu icon's tint.
     */
    public boolean autoReloadOn = false;
    public boolean menuOptionChecked = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebView webView = getCurrentWebView();

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView != null && webView.canGoBack() && (modeActive1 || modeActive2 || modeActive3 || modeActive4 || modeActive5 || modeActive6 || modeActive7 || modeActive8 || modeActive9 || modeActive10)) {
                    webView.goBack();
                } else {
                    // The stored auto-delete choice (default false) is handed to the dialog, so
                    // the dialog itself does not read preferences.
                    SharedPreferences autoDeletePrefs = getSharedPreferences("Isauto_history_delete", Activity.MODE_PRIVATE);
                    boolean is_auto_history_delete = autoDeletePrefs.getBoolean("Isauto_history_delete", false);
                    new ClearHistoryDialog(Decuple_view.this, getResources().getString(R.string.dialog_title), getResources().getString(R.string.dialog_message), getResources().getString(R.string.dialog_ok), is_auto_history_delete).showDialog();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && scrollEnabled) {
                if (scrollEnabled && !scrollSyncEnabled) {
                    // pageUp(false) scrolls by half a page instead of jumping to the top.
                    getCurrentWebView().pageUp(false);
                    return true;
                } else if (scrollEnabled && scrollSyncEnabled) {
                    // With sync on, layout mode 0 pages all ten views together; any other layout
                    // mode pages only the current view, as if sync were off.
                    if (getLayoutMode() == 0) {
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
                        return true;
                    } else {
                        getCurrentWebView().pageUp(false);
                        return true;
                    }
                } else
                    return super.onKeyDown(keyCode, event);
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && scrollEnabled) {
                if (scrollEnabled && !scrollSyncEnabled) {
                    getCurrentWebView().pageDown(false);
                    return true;
                } else if (scrollEnabled && scrollSyncEnabled) {
                    // Mirrors the volume-up branch: layout mode 0 with sync pages all ten views
                    // down by half a page, and other modes page only the current view.
                    if (getLayoutMode() == 0) {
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
                        return true;
                    } else {
                        getCurrentWebView().pageDown(false);
                        return true;
                    }
                } else
                    return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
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
    }

    /**
     * connectivityManager is assigned in onResume and used by onPause. networkCallback is non-null
     * only between a registration on API N or above and the next pause.
     */
    public ConnectivityManager connectivityManager;
    public TextView wifiStatusText;
    public WifiStateCallback networkCallback;

    /**
     * ConnectivityManager delivers these callbacks on its own thread, not the UI thread. Each one
     * therefore posts a runnable to the main looper, so any view changes it triggers happen on the
     * main thread. A capability change posts WifiConnectedRunnable and a lost network posts
     * NoConnectionRunnable, each given this callback instance.
     */
    public class WifiStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(
                Network network, NetworkCapabilities networkCapabilities)
        {
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e("ContentValues", "reconnect");
            // A new Handler is created per event; it only needs the main looper, so no instance is
            // kept between calls.
            Handler handler_a = new Handler(Looper.getMainLooper());
            try {
                handler_a.post(new WifiConnectedRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        @Override
        public void onLost(Network network){
            Log.e("ContentValues", "No Connection to Wi-Fi");
            Handler handler_b = new Handler(Looper.getMainLooper());
            try{
                handler_b.post(new NoConnectionRunnable(this));
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The initial Wi-Fi status comes from a one-time scan of all networks, since the callback
        // registered below reports only later changes.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        boolean isWifiAvailable = false;
        boolean isMobileAvailable = false;
        for (Network network : networks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // OR-accumulation means one connected Wi-Fi network is enough. Example: two Wi-Fi
                // entries, the first disconnected and the second connected, leave isWifiAvailable
                // true.
                isWifiAvailable |= networkInfo.isConnected();
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobileAvailable |= networkInfo.isConnected();
            }
        }
        Log.d("NetworkStatusExample", "Wifi connected: " + isWifiAvailable);
        Log.d("NetworkStatusExample", "Mobile connected: " + isMobileAvailable);
        if (isWifiAvailable) {
            wifiStatusText.setText(R.string.Connected_to_wifi);
            wifiStatusText.setBackgroundResource(R.drawable.wifi_transition);
        } else {
            wifiStatusText.setText(R.string.No_connection_wifi);
            wifiStatusText.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        }
        // Both background resources must be TransitionDrawable, or this cast throws. The 1500 ms
        // transition animates from the drawable's first layer to its second.
        TransitionDrawable wifi_transition = (TransitionDrawable) wifiStatusText.getBackground();
        wifi_transition.startTransition(1500);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A fresh callback is built on each resume. The request matches only unmetered,
            // internet-capable Wi-Fi networks, so changes on mobile data do not trigger it.
            networkCallback = new WifiStateCallback();
            NetworkRequest requestNetwork = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(requestNetwork, networkCallback);
        }
        // Lock icons are refreshed on every resume from the in-memory flags; the flags themselves
        // are not read from preferences here.
        if (hostLocked1) {
            lockButton1.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton1.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked2) {
            lockButton2.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton2.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked3) {
            lockButton3.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton3.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked4) {
            lockButton4.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton4.setImageResource(R.drawable.ic_action_lock_open);
        }

        if (hostLocked5) {
            lockButton5.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton5.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked6) {
            lockButton6.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton6.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked7) {
            lockButton7.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton7.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked8) {
            lockButton8.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton8.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked9) {
            lockButton9.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton9.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (hostLocked10) {
            lockButton10.setImageResource(R.drawable.ic_action_lock);
        } else {
            lockButton10.setImageResource(R.drawable.ic_action_lock_open);
        }
        // Ad-block flags come from "view_n_isadblock" keys and default to false when a key is
        // missing. Re-reading on each resume picks up changes made on other screens.
        adBlockEnabled1 = adBlockPrefs.getBoolean("view_1_isadblock", false);
        adBlockEnabled2 = adBlockPrefs.getBoolean("view_2_isadblock", false);
        adBlockEnabled3 = adBlockPrefs.getBoolean("view_3_isadblock", false);
        adBlockEnabled4 = adBlockPrefs.getBoolean("view_4_isadblock", false);
        adBlockEnabled5 = adBlockPrefs.getBoolean("view_5_isadblock", false);
        adBlockEnabled6 = adBlockPrefs.getBoolean("view_6_isadblock", false);
        adBlockEnabled7 = adBlockPrefs.getBoolean("view_7_isadblock", false);
        adBlockEnabled8 = adBlockPrefs.getBoolean("view_8_isadblock", false);
        adBlockEnabled9 = adBlockPrefs.getBoolean("view_9_isadblock", false);
        adBlockEnabled10 = adBlockPrefs.getBoolean("view_10_isadblock", false);

        // These two flags drive onKeyDown's volume-key paging: "scroll" enables it and
        // "scroll_sync" makes it act on all views in layout mode 0.
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);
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

        // Dark mode sets the app-wide night mode and, where supported, forces dark rendering in
        // all ten views. The strategy prefers a page's own dark theme over automatic darkening.
        if (darkModePrefs.getBoolean("Isdark_mode", false)) {
            darkMode = true;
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
            }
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
            }
        } else {
            // Turning dark mode off returns night mode to following the system and turns forced
            // darkening off, but leaves any dark strategy set earlier unchanged.
            darkMode = false;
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
            }
        }
        // Two-finger and swipe options are re-read on each resume, with false when the keys are
        // absent.
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);
        swipeEnabled = swipePrefs.getBoolean("swip", false);
    }

    /**
     * Set from the "scroll" preference in onResume; gates all volume-key handling in onKeyDown.
     */
    public boolean scrollEnabled;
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
    public boolean adBlockEnabled1;
    public boolean adBlockEnabled2;
    public boolean adBlockEnabled3;
    public boolean adBlockEnabled4;
    public boolean adBlockEnabled5;
    public boolean adBlockEnabled6;
    public boolean adBlockEnabled7;
    public boolean adBlockEnabled8;
    public boolean adBlockEnabled9;
    public boolean adBlockEnabled10;
    /**
     * urlPrefs and prefsEditor are shared by updateProgress and onActivityResult, and the latter
     * replaces them with a fresh "URL" editor. The other preference objects must be assigned
     * before onResume runs, because it reads from each of them without a null check.
     */
    public SharedPreferences urlPrefs;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences adBlockPrefs;
    public SharedPreferences twoFingerPrefs;
    public boolean twoFingerEnabled;
    public SharedPreferences scrollPrefs;
    public boolean scrollSyncEnabled;
    public SharedPreferences darkModePrefs;
    /**
     * Set by onResume from "Isdark_mode" and shown as the checked state of menu item 4.
     */
    public boolean darkMode = false;
    public boolean swipeEnabled;
    /**
     * Shown as the checked state of menu item 5; the shown code never assigns it, so it stays at
     * its default false unless set elsewhere.
     */
    public boolean privateMode;
    public LinearLayout editBar6;
    public SharedPreferences swipePrefs;
}
