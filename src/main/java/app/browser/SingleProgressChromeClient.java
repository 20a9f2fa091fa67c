/*
 * Chrome client that forwards each page-load progress value, from 0 to 100, to
 * Single_view.updateProgress together with its web view and the constant 1.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Single_view;

public class SingleProgressChromeClient extends WebChromeClient {
    public final Single_view view;

    public SingleProgressChromeClient(Single_view v) {
        this.view = v;
    }

    @Override
    public void onProgressChanged(WebView web, int newProgress) {
        this.view.updateProgress(web, newProgress, 1);
    }
}
