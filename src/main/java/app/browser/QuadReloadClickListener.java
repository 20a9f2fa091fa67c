/*
 * On click, reloads all four WebViews of the MainActivity in order, from the first to the fourth.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.MainActivity;

public class QuadReloadClickListener implements View.OnClickListener {
    public final com.velronex.ryom.multibrowser.MainActivity activity;
    public QuadReloadClickListener(com.velronex.ryom.multibrowser.MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v){
        activity.webView1.reload();
        activity.webView2.reload();
        activity.webView3.reload();
        activity.webView4.reload();
    }
}
