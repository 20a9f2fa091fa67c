/*
 * Chrome client that forwards each progress change of its WebView to the Decuple_view tab's
 * updateProgress, tagged with the fixed slot number 2.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Decuple_view;

/**
 * 2つ目のタブの進行状態を管理するクライアント.
 */
public class DecupleProgressClient2 extends WebChromeClient {
    public final Decuple_view tab;

    public DecupleProgressClient2(final Decuple_view tab) {
        super();
        this.tab = tab;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        tab.updateProgress(view, newProgress, 2);
    }
}
