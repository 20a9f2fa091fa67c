/*
 * Forwards each progress report of the WebView to MainActivity's updateProgress, together with the
 * fixed number 1, so progress from any WebView using this client goes to one place.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.MainActivity;

public class MainActivityProgressChromeClient extends WebChromeClient{

    public final MainActivity activity;

    public MainActivityProgressChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        activity.updateProgress(webView, newProgress, 1);
    }

}
