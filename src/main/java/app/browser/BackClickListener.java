/*
 * Click handler that moves the activity's current WebView one step back in its history, and does
 * nothing when that WebView has no earlier entry.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.MainActivity;

public class BackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getCurrentWebView().canGoBack()) {
            activity.getCurrentWebView().goBack();
        }
    }
}
