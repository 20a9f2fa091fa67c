/*
 * Switches a WebView between private and normal settings. Enabling turns off caching, clears the
 * disk and memory cache and the form data, and stops saving passwords and form input. Disabling
 * restores default caching and clears only the memory cache.
 */
package app.browser;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class PrivacyModeController {

    public void setPrivacyMode(WebView webView, boolean enabled) {
        if (enabled) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.clearCache(true);
            webView.clearFormData();
            webView.getSettings().setSavePassword(false);
            webView.getSettings().setSaveFormData(false);
            // CookieManager is a process-wide singleton, so this affects cookies for every WebView
            // in the app, not just this one.
            CookieManager.getInstance().setAcceptCookie(false);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.clearCache(false);
            webView.getSettings().setSavePassword(true);
            webView.getSettings().setSaveFormData(true);
            CookieManager.getInstance().setAcceptCookie(true);
        }
    }
}
