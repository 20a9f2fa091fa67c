/*
 * Forwards each progress report of the WebView to the owning Vigintuple_view's updateProgress,
 * together with the fixed number 11. The sibling clients pass 9 and 10.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleProgressChromeClient3 extends WebChromeClient{

    public final Vigintuple_view owner;

    public VigintupleProgressChromeClient3(Vigintuple_view vigintupleView) {
        this.owner = vigintupleView;
    }

    public void onProgressChanged(WebView webView, int newProgress) {
        owner.updateProgress(webView, newProgress, 11);
    }

}
