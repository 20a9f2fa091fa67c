/*
 * Chrome client that relays every WebView load-progress value, from 0 to 100, to
 * Vigintuple_view.updateProgress, passing along the reporting WebView and the constant 8
 * unchanged.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleProgressClient extends WebChromeClient {

    public final Vigintuple_view vigintupleView;

    public VigintupleProgressClient(final Vigintuple_view vigintupleView) {
        this.vigintupleView = vigintupleView;
    }

    @Override
    public void onProgressChanged(final WebView view, final int progress) {
        vigintupleView.updateProgress(view, progress, 8);
    }
}
