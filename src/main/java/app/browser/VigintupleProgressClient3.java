/*
 * Forwards each progress change to the owning Vigintuple_view, passing the reporting view and the
 * fixed value 20.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleProgressClient3 extends WebChromeClient {
    public final Vigintuple_view owner;

    public VigintupleProgressClient3(Vigintuple_view owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        owner.updateProgress(view, progress, 20);
    }
}
