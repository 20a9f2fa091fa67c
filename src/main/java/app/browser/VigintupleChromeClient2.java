/*
 * Passes each page progress update, with the WebView and the fixed value 17, to
 * Vigintuple_view.updateProgress.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleChromeClient2 extends WebChromeClient {
    public final Vigintuple_view vigintupleView;

    public VigintupleChromeClient2(Vigintuple_view vigintuple_view) {
        this.vigintupleView = vigintuple_view;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        vigintupleView.updateProgress(view, progress, 17);
    }
}
