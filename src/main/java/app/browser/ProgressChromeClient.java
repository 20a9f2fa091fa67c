/*
 * Forwards every loading-progress change to Double_view.updateProgress, always naming the view's
 * webView2 and slot 2 rather than the WebView that reported it.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Double_view;

//Progressbarの変更用リスナ
public class ProgressChromeClient extends WebChromeClient {

    public final Double_view doubleView;

    public ProgressChromeClient(Double_view v){
	    doubleView=v;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
	    doubleView.updateProgress(doubleView.webView2,newProgress,2);
    }


}
