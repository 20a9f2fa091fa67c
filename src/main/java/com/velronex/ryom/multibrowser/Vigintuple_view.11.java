/*
 * Drives a screen of twenty WebView panes, with the same number linking each pane to its lock
 * button, its lock flag, its ad-block flag, its preference key and its saved-state key. Each time
 * the activity resumes, it shows the current Wi-Fi state in an animated status label and registers
 * a fresh Wi-Fi network callback. It also redraws the lock icons, reloads the ad-block, scroll,
 * dark-mode, two-finger and swipe settings from SharedPreferences, and turns forced dark rendering
 * on or off for the panes. The nested NetworkChangeCallback posts a runnable to the main thread
 * when a Wi-Fi network's capabilities change or the network is lost. When state is saved, each
 * pane's state goes into the outgoing Bundle under its own numbered key.
 */
package com.velronex.ryom.multibrowser;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import app.browser.WifiDisconnectedRunnable;
import app.browser.WifiConnectedRunnable3;
import app.util.WebUtils;

/**
 * onResume dereferences the status label, every lock button, every SharedPreferences field and
 * every WebView, so all of them must be assigned before the activity first resumes.
 */
public class Vigintuple_view extends AppCompatActivity {

    /**
     * The twenty panes share one numbering with lockButtonN, lockedN, adBlockN, the
     * "view_N_isadblock" preference key and the "webview_state_N" bundle key, so adding or
     * removing a pane means touching each of these in step.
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
     * Status label whose text and background are replaced on every resume according to whether any
     * Wi-Fi network reported itself connected.
     */
    public TextView wifiStatusView;

    /**
     * Each button's icon only mirrors the matching lockedN flag, and onResume rewrites it from
     * that flag.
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
    public ImageButton lockButton11;
    public ImageButton lockButton12;
    public ImageButton lockButton13;
    public ImageButton lockButton14;
    public ImageButton lockButton15;
    public ImageButton lockButton16;
    public ImageButton lockButton17;
    public ImageButton lockButton18;
    public ImageButton lockButton19;
    public ImageButton lockButton20;

    public EditText urlField10;

    /**
     * Lock flags per pane; onResume reads them but does not persist them, so they start false for
     * a new instance.
     */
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
    /**
     * The explicit false equals the Java default for a boolean field, so every lock flag starts
     * out unlocked.
     */
    public boolean locked20 = false;
    /**
     * Loaded from adBlockPrefs on every resume; a missing key yields false.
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
     * These five flags are overwritten from their preference files on every resume, so any value
     * set before that is lost.
     */
    public boolean scrollEnabled;
    public boolean scrollSyncEnabled;
    /**
     * The initializer is overwritten in onResume before either branch uses the flag.
     */
    public boolean darkModeEnabled = false;
    public boolean swipeEnabled;
    public boolean twoFingerEnabled;

    /**
     * Five separate preference handles; onResume reads each without a null check, so all five must
     * be set first.
     */
    public SharedPreferences  adBlockPrefs;
    public SharedPreferences scrollPrefs;
    public SharedPreferences darkModePrefs;
    public SharedPreferences twoFingerPrefs;
    public SharedPreferences swipePrefs;

    public ConnectivityManager connectivityManager;
    /**
     * Holds the callback currently registered with connectivityManager, so the next resume can
     * unregister it before registering a replacement.
     */
    public NetworkChangeCallback networkCallback;


    @Override
    public void onResume()
    {
        super.onResume();
        // Fetched again on each resume, so the field always refers to the current system service.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isWifiConnected = false;
        boolean isMobileConnected = false;

        // The flags are ORed across every network the manager knows about, so one connected Wi-Fi
        // network is enough. For example, a disconnected Wi-Fi entry followed by a connected one
        // gives false |= false, then false |= true, which ends true.
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            // A network may have no info, for instance if it went away between getAllNetworks and
            // this call; such a network is skipped and does not count either way.
            if (networkInfo == null) {
                continue;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifiConnected |= networkInfo.isConnected();
            }
            // Mobile state is only computed and logged; the label below depends on Wi-Fi alone.
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobileConnected |= networkInfo.isConnected();
            }
        }
        Log.d("NetworkStatusExample", "Wifi connected: " + isWifiConnected);
        Log.d("NetworkStatusExample", "Mobile connected: " + isMobileConnected);

        // With no connected Wi-Fi, the label shows the no-connection text, even when mobile data
        // is up.
        if(isWifiConnected){
            wifiStatusView.setText(R.string.Connected_to_wifi);
            wifiStatusView.setBackgroundResource(R.drawable.wifi_transition);
        }else{
            wifiStatusView.setText(R.string.No_connection_wifi);
            wifiStatusView.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        }
        // This reads back the drawable just set above, so both resources must inflate as a
        // TransitionDrawable, or the cast throws ClassCastException.
        TransitionDrawable transition2 = (TransitionDrawable) wifiStatusView.getBackground();

        // 1.5秒間のトランジションを開始
        transition2.startTransition(1500);

        // Below Android N no callback is registered, so on those versions the label changes only
        // when the activity resumes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Without this unregister, each resume would add another live callback, and every
            // network change would then post one runnable per stacked callback.
            if (this.networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(this.networkCallback);
            }
            this.networkCallback = new NetworkChangeCallback();
            {
                // A network must be Wi-Fi, offer internet and be unmetered to match, so a metered
                // Wi-Fi network produces no callbacks.
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build();
                // No Handler is passed, so the callbacks arrive on a ConnectivityManager thread
                // rather than the main thread, and that is why NetworkChangeCallback posts its
                // work to the main looper.
                connectivityManager.registerNetworkCallback(request, this.networkCallback);
            }
        }

        // Each pane gets the closed-lock icon when its flag is true and the open one otherwise, so
        // the icons match the flags after every resume.
        if (this.locked1) {
            this.lockButton1.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton1.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked2) {
            this.lockButton2.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton2.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked3) {
            this.lockButton3.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton3.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked4) {
            this.lockButton4.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton4.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked5) {
            this.lockButton5.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton5.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked6) {
            this.lockButton6.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton6.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked7) {
            this.lockButton7.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton7.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked8) {
            this.lockButton8.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton8.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked9) {
            this.lockButton9.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton9.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked10) {
            this.lockButton10.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton10.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked11) {
            this.lockButton11.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton11.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked12) {
            this.lockButton12.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton12.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked13) {
            this.lockButton13.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton13.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked14) {
            this.lockButton14.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton14.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked15) {
            this.lockButton15.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton15.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked16) {
            this.lockButton16.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton16.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked17) {
            this.lockButton17.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton17.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked18) {
            this.lockButton18.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton18.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked19) {
            this.lockButton19.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton19.setImageResource(R.drawable.ic_action_lock_open);
        }
        if (this.locked20) {
            this.lockButton20.setImageResource(R.drawable.ic_action_lock);
        } else {
            this.lockButton20.setImageResource(R.drawable.ic_action_lock_open);
        }

        // Re-read on each resume so that values written to the preferences since the last resume
        // take effect; a missing key falls back to false.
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

        // Both keys default to false, so scrolling and scroll sync stay off until they are stored
        // as true.
        scrollEnabled = scrollPrefs.getBoolean("scroll", false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync", false);

        // The settings objects are fetched once into locals so that both dark-mode branches below
        // can reuse them.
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


        // The stored key is read as is; when it is absent the else branch runs and the app follows
        // the system night mode.
        darkModeEnabled = darkModePrefs.getBoolean("Isdark_mode", false);

        if (darkModeEnabled) {
            // Setting the default night mode here applies app-wide through AppCompatDelegate, not
            // just to this activity.
            darkModeEnabled = true;
            // 2: night mode on
            AppCompatDelegate.setDefaultNightMode(2);

            // force dark: 2 = on
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // These calls run only when WebViewFeature.isFeatureSupported returns true for
                // "FORCE_DARK". Otherwise every pane's settings stay as they were.
                WebSettingsCompat.setForceDark(webSettings1, 2);
                WebSettingsCompat.setForceDark(webSettings2, 2);
                WebSettingsCompat.setForceDark(webSettings3, 2);
                WebSettingsCompat.setForceDark(webSettings4, 2);
                WebSettingsCompat.setForceDark(webSettings5, 2);
                WebSettingsCompat.setForceDark(webSettings6, 2);
                WebSettingsCompat.setForceDark(webSettings7, 2);
                WebSettingsCompat.setForceDark(webSettings8, 2);
                WebSettingsCompat.setForceDark(webSettings9, 2);
                WebSettingsCompat.setForceDark(webSettings10, 2);
                WebSettingsCompat.setForceDark(webSettings11, 2);
                WebSettingsCompat.setForceDark(webSettings12, 2);
                WebSettingsCompat.setForceDark(webSettings13, 2);
                WebSettingsCompat.setForceDark(webSettings14, 2);
                WebSettingsCompat.setForceDark(webSettings15, 2);
                WebSettingsCompat.setForceDark(webSettings16, 2);
                WebSettingsCompat.setForceDark(webSettings17, 2);
                WebSettingsCompat.setForceDark(webSettings18, 2);
                WebSettingsCompat.setForceDark(webSettings19, 2);
                WebSettingsCompat.setForceDark(webSettings20, 2);
            }

            // Checked separately from "FORCE_DARK", so either group can run without the other.
            // Only the dark branch calls setForceDarkStrategy; the other branch leaves this setting
            // as it was.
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
        } else {
            // Turning the flag off both restores system-following night mode and clears forced
            // dark on the panes whenever the FORCE_DARK feature check passes.
            darkModeEnabled = false;
            // -1: follow the system setting
            AppCompatDelegate.setDefaultNightMode(-1);

            // force dark: 0 = off
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // The same twenty panes receive 0 here, so turning the preference off reverses the
                // setForceDark calls made in the dark branch.
                WebSettingsCompat.setForceDark(webSettings1, 0);
                WebSettingsCompat.setForceDark(webSettings2, 0);
                WebSettingsCompat.setForceDark(webSettings3, 0);
                WebSettingsCompat.setForceDark(webSettings4, 0);
                WebSettingsCompat.setForceDark(webSettings5, 0);
                WebSettingsCompat.setForceDark(webSettings6, 0);
                WebSettingsCompat.setForceDark(webSettings7, 0);
                WebSettingsCompat.setForceDark(webSettings8, 0);
                WebSettingsCompat.setForceDark(webSettings9, 0);
                WebSettingsCompat.setForceDark(webSettings10, 0);
                WebSettingsCompat.setForceDark(webSettings11, 0);
                WebSettingsCompat.setForceDark(webSettings12, 0);
                WebSettingsCompat.setForceDark(webSettings13, 0);
                WebSettingsCompat.setForceDark(webSettings14, 0);
                WebSettingsCompat.setForceDark(webSettings15, 0);
                WebSettingsCompat.setForceDark(webSettings16, 0);
                WebSettingsCompat.setForceDark(webSettings17, 0);
                WebSettingsCompat.setForceDark(webSettings18, 0);
                WebSettingsCompat.setForceDark(webSettings19, 0);
                WebSettingsCompat.setForceDark(webSettings20, 0);
            }
        }
        // Like the others, these read keys "twofinger" and "swip" with a false default, and they
        // are refreshed on every resume.
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger", false);
        swipeEnabled = swipePrefs.getBoolean("swip", false);
    }

    /**
     * An inner class, so each instance holds a reference to the enclosing activity, and the
     * runnables it creates can reach the activity through it.
     */
    public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback
    {
        /**
         * This can fire several times for one network, and each call posts its own
         * WifiConnectedRunnable3, so the same runnable may run repeatedly in a row.
         */
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e("ContentValues", "reconnect");
            // A new Handler bound to the main looper is made on each call, so the posted runnable
            // runs on the UI thread no matter which thread delivered the callback.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            try
            {
                // The callback instance itself is passed, not the activity.
                mainHandler.post(new WifiConnectedRunnable3(this));
            }
            catch (Exception e)
            {
                // The only failure handled is an exception while constructing or posting the
                // runnable; it is printed and the callback returns normally.
                e.printStackTrace();
            }
        }

        @Override
        public void onLost(Network network) {
            Log.e("ContentValues", "No Connection to Wi-Fi");
            Handler mainHandler2 = new Handler(Looper.getMainLooper());
            try
            {
                mainHandler2.post(new WifiDisconnectedRunnable(this));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The base state is written first, then every pane writes its own bundle into outState, in
        // order 1 to 20.
        super.onSaveInstanceState(outState);
        // Each pane uses a distinct key, so no pane's state overwrites another's, and any code
        // that restores the panes must read these exact keys.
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
}
