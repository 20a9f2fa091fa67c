/*
 * Chrome client that forwards each page-load progress update, from 0 to 100, to
 * Decuple_view.updateProgress along with the reporting WebView and the fixed value 3.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Decuple_view;

public class DecupleProgressClient extends WebChromeClient {

    public final Decuple_view decuple;

    public DecupleProgressClient(final Decuple_view decuple) {
        this.decuple = decuple;
    }

    @Override
    public void onProgressChanged(final WebView view, final int proj) {
        decuple.updateProgress(view, proj, 3);
    }
}
