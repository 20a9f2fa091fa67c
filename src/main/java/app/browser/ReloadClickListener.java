/*
 * Click handler that reloads whatever page the Single_view's webView field currently shows,
 * regardless of which view was clicked.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Single_view;

public class ReloadClickListener implements View.OnClickListener {

    public final Single_view singleView;

    public ReloadClickListener(Single_view singleView) {
        this.singleView = singleView;
    }

    @Override
    public void onClick(View v) {
        singleView.webView.reload();
    }
}
