/*
 * On click, moves the Single_view's webView one page back. When there is no back history,
 * canGoBack is false and the click does nothing.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Single_view;

public class SingleBackClickListener implements View.OnClickListener{

    public final Single_view owner;


    public SingleBackClickListener(Single_view single_view){
        owner = single_view;
    }


    public void onClick(View v) {
        if (owner.webView.canGoBack()) {
            owner.webView.goBack();
        }
    }

}
