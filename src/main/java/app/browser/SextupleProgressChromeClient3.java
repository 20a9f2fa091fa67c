/*
 * Forwards each progress report of the WebView to the owning Sextuple_view's updateProgress,
 * together with the fixed number 3. The sibling clients pass 1 and 2.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Sextuple_view;

public class SextupleProgressChromeClient3 extends WebChromeClient{

    public final Sextuple_view owner;

    public SextupleProgressChromeClient3(Sextuple_view sextupleview){
        owner = sextupleview;
    }


    public void onProgressChanged( WebView webView, int newProgress) {
        owner.updateProgress(webView, newProgress, 3);
    }

}
