/*
 * Forwards every page-load progress change from its WebView to Double_view.updateProgress, passing
 * the view, the percentage from 0 to 100 and the fixed value 2.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Double_view;

public class DoubleProgressClient extends WebChromeClient {

    public final Double_view browser;

    public DoubleProgressClient(Double_view browser) {
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        browser.updateProgress(view, newProgress, 2);
    }

}
