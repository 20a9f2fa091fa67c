package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Triple_view;

/**
 * Reloads all three Triple_view panes together on a single click.
 */
public class TripleReloadClickListener2 implements View.OnClickListener {
    public final com.velronex.ryom.multibrowser.Triple_view browser;
    public TripleReloadClickListener2(com.velronex.ryom.multibrowser.Triple_view browser){
        this.browser = browser;
    }
    @Override
    public void onClick(View v){
        browser.webView1.reload();
        browser.webView2.reload();
        browser.webView3.reload();
    }
}
