/*
 * Button handler for Triple_view that loads the first WebView's current URL into the second and
 * third, then shows a toast.
 */
package app.browser;

import android.view.View;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Triple_view;

public class ReloadClickListener3 implements View.OnClickListener {
    public final Triple_view triple;

    @Override
    public void onClick(View v) {
        // webView1 is only the source; its own page is not reloaded.
        String targetURL = triple.webView1.getUrl();
        triple.webView2.loadUrl(targetURL);
        triple.webView3.loadUrl(targetURL);
        Toast.makeText(triple, R.string.broadcast, Toast.LENGTH_SHORT).show();
    }

    public ReloadClickListener3(Triple_view triple) {
        this.triple = triple;
    }
}
