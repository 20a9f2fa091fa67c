/*
 * On click, moves the Double_view's active WebView one page back. The active view is looked up on
 * every click, and the click does nothing when there is no back history.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Double_view;

public class DoubleBackClickListener implements View.OnClickListener{

    public final Double_view owner;

    public DoubleBackClickListener(Double_view view){
        owner = view;
    }


    public void onClick(View v) {
        if (owner.getActiveWebView().canGoBack()) {
            owner.getActiveWebView().goBack();
        }
    }

}
