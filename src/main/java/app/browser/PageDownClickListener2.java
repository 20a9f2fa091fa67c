/*
 * Each click calls pageDown(true) on the Single_view's webView, which per the WebView API scrolls
 * straight to the bottom of the page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Single_view;

public class PageDownClickListener2 implements View.OnClickListener{
    public final Single_view singleView;

    public PageDownClickListener2(Single_view singleView) {
        this.singleView = singleView;
    }

    @Override
    public void onClick(View v) {
        singleView.webView.pageDown(true);
    }
}
