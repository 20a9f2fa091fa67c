/*
 * Forwards each page-load progress report of a Triple_view pane, from 0 to 100, to updateProgress
 * along with the fixed argument 3.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Triple_view;

public class TripleChromeClient extends WebChromeClient {

    public final Triple_view tripleView;

    public TripleChromeClient(Triple_view tripleView) {
        this.tripleView = tripleView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        tripleView.updateProgress(view, progress, 3);
    }
}
