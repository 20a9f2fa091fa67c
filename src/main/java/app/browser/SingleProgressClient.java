/*
 * Chrome client that reports progress to the Single_view's updateProgress with slot 1, passing the
 * tab's own webView field instead of the callback's view.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Single_view;

/**
 * 単体描画用.
 */
public class SingleProgressClient extends WebChromeClient {
    public final Single_view tab;

    public SingleProgressClient(final Single_view tab) {
        super();
        this.tab = tab;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        tab.updateProgress(tab.webView, newProgress, 1);
    }
}
