/*
 * Chrome client that forwards its web view's load progress, from 0 to 100, to
 * Vigintuple_view.updateProgress and passes the constant 3 as the last argument.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleProgressClientB extends WebChromeClient {
    public final Vigintuple_view vigintupleView;

    public VigintupleProgressClientB(Vigintuple_view v) {
        this.vigintupleView = v;
    }

    @Override
    public void onProgressChanged(WebView web, int newProgress) {
        this.vigintupleView.updateProgress(web, newProgress, 3);
    }
}
