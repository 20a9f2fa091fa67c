/*
 * Forwards each progress report of the WebView to the owning Decuple_view's updateProgress,
 * together with the fixed number 6. The sibling client passes 5.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Decuple_view;

public class DecupleProgressChromeClient2 extends WebChromeClient{

    public final Decuple_view owner;


    public DecupleProgressChromeClient2(Decuple_view decupleView){
        owner = decupleView;
    }

    public void onProgressChanged(WebView webView, int newProgress) {
        owner.updateProgress(webView, newProgress, 6);
    }

}
