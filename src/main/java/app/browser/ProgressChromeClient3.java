/*
 * Forwards one pane's load progress to Vigintuple_view.updateProgress under the fixed slot 4.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class ProgressChromeClient3 extends WebChromeClient {
    public final Vigintuple_view view;

    public ProgressChromeClient3(final Vigintuple_view view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        // Here view is the reporting WebView and this.view is the host.
        this.view.updateProgress(view, newProgress, 4);
    }

}
