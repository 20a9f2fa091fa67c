/*
 * Forwards every page-load progress change from its WebView to Vigintuple_view.updateProgress,
 * passing the view, the percentage from 0 to 100 and the fixed value 15.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleProgressClient2 extends WebChromeClient {

    public final Vigintuple_view browser;

    public VigintupleProgressClient2(Vigintuple_view browser) {
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        browser.updateProgress(view, newProgress, 15);
    }

}
