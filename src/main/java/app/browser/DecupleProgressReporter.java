/*
 * Chrome client that passes every WebView progress change, from 0 to 100, straight to
 * Decuple_view.updateProgress, adding the constant 4 as the third argument.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Decuple_view;

public class DecupleProgressReporter extends WebChromeClient {

    public final Decuple_view decuple;

    public DecupleProgressReporter(final Decuple_view decuple) {
        this.decuple = decuple;
    }

    @Override
    public void onProgressChanged(final WebView view, final int progress) {
        decuple.updateProgress(view, progress, 4);
    }
}
