/*
 * Click handler that moves the current web view of a Decuple_view one page back in its history,
 * and does nothing when that view has no earlier page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Decuple_view;

public class BackClickListener2 implements View.OnClickListener {
    public final Decuple_view view;

    public BackClickListener2(Decuple_view decuple_view) {
        this.view = decuple_view;
    }

    @Override
    public void onClick(View v) {
        if (this.view.getCurrentWebView().canGoBack()) {
            this.view.getCurrentWebView().goBack();
        }
    }
}
