/*
 * Reload click handlers for a Double_view. The outer class reloads only the WebView that
 * getActiveWebView returns at click time. The nested All reloads webView1 and then webView2,
 * whichever pane is active.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Double_view;

public class DoubleReloadClickListener implements View.OnClickListener{

    public final Double_view owner;

    public DoubleReloadClickListener(Double_view view){
        owner = view;
    }

    public void onClick(View v) {
        owner.getActiveWebView().reload();
    }

    /**
     * Reloads both panes (the reload-all button), the class that DoubleReloadClickListener.2.java
     * declares under the same name.
     */
    public static class All implements View.OnClickListener {

        public final Double_view owner;

        public All(final Double_view owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(final View v) {
            owner.webView1.reload();
            owner.webView2.reload();
        }
    }

}
