/*
 * Click handler that reloads whichever web view the Decuple_view reports as current at the moment
 * of the tap.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Decuple_view;

public class ReloadClickListener4 implements View.OnClickListener {
    public final Decuple_view view;

    public ReloadClickListener4(Decuple_view decuple_view) {
        this.view = decuple_view;
    }

    @Override
    public void onClick(View v) {
        this.view.getCurrentWebView().reload();
    }
}
