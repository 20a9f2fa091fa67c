/*
 * On click, reads the URL shown in the browser's first WebView, loads it into the second WebView
 * so both panes show the same page, and then shows a short broadcast toast.
 */
package app.browser;

import android.view.View;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.Double_view;
import com.velronex.ryom.multibrowser.R;

public class BroadcastClickListener implements View.OnClickListener {
    public final com.velronex.ryom.multibrowser.Double_view browser;
    public  BroadcastClickListener(com.velronex.ryom.multibrowser.Double_view browser){
        this.browser=browser;
    }
    @Override
    public void onClick(View v){
        String url=browser.webView1.getUrl();
        browser.webView2.loadUrl(url);
        Toast.makeText(browser, R.string.broadcast, Toast.LENGTH_SHORT).show();
    }
}
