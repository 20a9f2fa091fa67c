/*
 * Forwards each progress change of a Vigintuple_view page to the owner's updateProgress, passing
 * the reporting view and the fixed value 19.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleChromeClient4 extends WebChromeClient {
    public final Vigintuple_view owner;

    public VigintupleChromeClient4(Vigintuple_view owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        owner.updateProgress(view, progress, 19);
    }
}
