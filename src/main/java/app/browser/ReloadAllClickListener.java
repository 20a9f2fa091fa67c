/*
 * Click handler that reloads all six web views of a Sextuple_view on one tap, in order from the
 * first to the sixth, through each view's own reload.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Sextuple_view;

public class ReloadAllClickListener implements View.OnClickListener {
    public final Sextuple_view view;

    public ReloadAllClickListener(Sextuple_view sextuple_view) {
        this.view = sextuple_view;
    }

    @Override
    public void onClick(View v) {
        this.view.webView1.reload();
        this.view.webView2.reload();
        this.view.webView3.reload();
        this.view.webView4.reload();
        this.view.webView5.reload();
        this.view.webView6.reload();
    }
}
