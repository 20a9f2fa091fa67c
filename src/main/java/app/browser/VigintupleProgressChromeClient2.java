/*
 * Forwards each progress report of the WebView to the owning Vigintuple_view's updateProgress,
 * together with the fixed number 10. The sibling clients pass 9 and 11.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleProgressChromeClient2 extends WebChromeClient{

    public final Vigintuple_view owner;

    public VigintupleProgressChromeClient2(Vigintuple_view vigintupleView) {
        this.owner = vigintupleView;
    }

    public void onProgressChanged( WebView webView, int newProgress) {
        owner.updateProgress(webView, newProgress, 10);
    }
    
}
