/*
 * On click, moves the WebView that the Triple_view currently returns one page back. The click does
 * nothing when that view has no back history.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Triple_view;

public class TripleBackClickListener implements View.OnClickListener{

    public final Triple_view owner;

    public TripleBackClickListener(Triple_view view){
        owner = view;
    }


    public void onClick(View v) {
        if (owner.getCurrentWebView().canGoBack()) {
            owner.getCurrentWebView().goBack();
        }
    }

}
