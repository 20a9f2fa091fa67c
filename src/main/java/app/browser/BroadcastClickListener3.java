/*
 * Click handler that copies the address shown in the activity's first WebView into its second,
 * third and fourth WebViews, then shows a short toast.
 */
package app.browser;

import android.view.View;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.MainActivity;
import com.velronex.ryom.multibrowser.R;

/**
 * ブロードキャストボタン3のクリックイベント.
 * 1つ目のWebViewのURLを他の3つのWebViewにも読み込みます.
 */
public class BroadcastClickListener3 implements View.OnClickListener {

    public final MainActivity activity;

    public BroadcastClickListener3(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String url;
        // Read once, so the three loads below all receive the same address.
        url = activity.webView1.getUrl();
        activity.webView2.loadUrl(url);
        activity.webView3.loadUrl(url);
        activity.webView4.loadUrl(url);
        Toast.makeText(activity, R.string.broadcast, Toast.LENGTH_SHORT).show();
    }
}
