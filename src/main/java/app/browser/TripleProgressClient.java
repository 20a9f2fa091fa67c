/*
 * Forwards every page-load progress change from its WebView to Triple_view.updateProgress, passing
 * the view, the percentage from 0 to 100 and the fixed value 2.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Triple_view;

public class TripleProgressClient extends WebChromeClient {
    public final Triple_view browser;

    public TripleProgressClient(Triple_view browser) {
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        browser.updateProgress(view, newProgress, 2);
    }

}
