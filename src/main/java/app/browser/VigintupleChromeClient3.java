/*
 * Forwards each loading-progress update of one WebView to Vigintuple_view.updateProgress, passing
 * the WebView, the progress value and the fixed argument 18.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleChromeClient3 extends WebChromeClient {

    public final Vigintuple_view vigintupleView;

    public VigintupleChromeClient3(Vigintuple_view vigintuple_view) {
        this.vigintupleView = vigintuple_view;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        vigintupleView.updateProgress(webView, progress, 18);
    }
}
