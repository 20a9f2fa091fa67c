/*
 * Copies the first pane's current URL into panes two through six of a Sextuple_view on each click,
 * then shows a short broadcast toast.
 */
package app.browser;

import android.view.View;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view;

public class BroadcastClickListener2 implements View.OnClickListener {
    public final Sextuple_view view;

    public BroadcastClickListener2(final Sextuple_view view) {
        this.view = view;

    }

    @Override
    public void onClick(final View v) {
        final String url = view.webView1.getUrl();
        view.webView2.loadUrl(url);
        view.webView3.loadUrl(url);
        view.webView4.loadUrl(url);
        view.webView5.loadUrl(url);
        view.webView6.loadUrl(url);

        // The Sextuple_view itself serves as the toast's Context.
        Toast.makeText(view, R.string.broadcast, Toast.LENGTH_SHORT).show();

    }
}
