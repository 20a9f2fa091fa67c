/*
 * Chrome client that forwards each progress change of its WebView to the Vigintuple_view tab's
 * updateProgress, tagged with the fixed slot number 6.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

/**
 * 6つ目のタブの進行状態を管理するクライアント.
 */
public class VigintupleProgressClient6 extends WebChromeClient {
    public final Vigintuple_view tab;

    public VigintupleProgressClient6(final Vigintuple_view tab) {
        super();
        this.tab = tab;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        tab.updateProgress(view, newProgress, 6);
    }
}
