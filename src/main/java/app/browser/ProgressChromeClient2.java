/*
 * Forwards every progress update to the Vigintuple_view's updateProgress, passing the reporting
 * WebView, its progress from 0 to 100, and a fixed 1.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class ProgressChromeClient2 extends WebChromeClient {
    public final Vigintuple_view browserView;
    public ProgressChromeClient2(Vigintuple_view browserView){
        this.browserView = browserView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        browserView.updateProgress(view, newProgress, 1);
    }
}
