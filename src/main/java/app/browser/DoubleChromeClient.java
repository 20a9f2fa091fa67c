/*
 * Forwards load progress to the owning Double_view, always reporting it for owner.webView1 with
 * the fixed value 1, whichever view raised it.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Double_view;

public class DoubleChromeClient extends WebChromeClient {
    public final Double_view owner;

    public DoubleChromeClient(Double_view owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        owner.updateProgress(owner.webView1, progress, 1);
    }
}
