/*
 * Passes each progress change of a Vigintuple_view web pane, as a value from 0 to 100, to
 * updateProgress on that view along with the fixed argument 16.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleChromeClient extends WebChromeClient {

    public final Vigintuple_view vigintupleView;

    public VigintupleChromeClient(Vigintuple_view vigintupleView) {
        this.vigintupleView = vigintupleView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        vigintupleView.updateProgress(view, progress, 16);
    }
}
