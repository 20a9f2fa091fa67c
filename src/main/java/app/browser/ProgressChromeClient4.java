/*
 * Forwards each load-progress update (0 to 100) from a WebView to the Vigintuple_view's
 * updateProgress, along with the reporting WebView and the fixed argument 7.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class ProgressChromeClient4 extends WebChromeClient {
    // 読み込みの進捗をブラウザ本体に渡す
    public final Vigintuple_view view;

    public ProgressChromeClient4(Vigintuple_view vigintupleView) {
        super();
        this.view = vigintupleView;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int progress) {
        this.view.updateProgress(webView, progress, 7);
    }
}
