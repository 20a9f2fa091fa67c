/*
 * On click, reloads the page in the WebView that MainActivity reports as current, which is looked
 * up fresh on every click.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.MainActivity;

public class ReloadClickListener6 implements View.OnClickListener {
    // リロード
    public final MainActivity activity;

    public ReloadClickListener6(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Reloads whichever WebView getCurrentWebView returns at click time.
        activity.getCurrentWebView().reload();
    }
}
