/*
 * On click, reloads whichever WebView the Triple_view's getCurrentWebView returns at that moment.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Triple_view;

public class TripleReloadClickListener implements View.OnClickListener{

    public final Triple_view owner;

    public TripleReloadClickListener(Triple_view view){
        owner = view;
    }


    public void onClick(View v) {
        owner.getCurrentWebView().reload();
    }

}
