/*
 * Chrome client that passes each progress update for its web view, from 0 to 100, to
 * Vigintuple_view.updateProgress with the constant 2 as the last argument.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleProgressChromeClient4 extends WebChromeClient {
    public final Vigintuple_view vigintupleView;

    public VigintupleProgressChromeClient4(Vigintuple_view v) {
        this.vigintupleView = v;
    }

    @Override
    public void onProgressChanged(WebView web, int newProgress) {
        this.vigintupleView.updateProgress(web, newProgress, 2);
    }
}
