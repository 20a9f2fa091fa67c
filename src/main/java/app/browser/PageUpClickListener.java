/*
 * Click handler that scrolls the Sextuple_view's current WebView; passing true to pageUp jumps
 * straight to the top instead of scrolling half a page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Sextuple_view;

public class PageUpClickListener implements View.OnClickListener {

    public final Sextuple_view sextupleView;

    public PageUpClickListener(Sextuple_view sextupleView) {
        this.sextupleView = sextupleView;
    }

    @Override
    public void onClick(View v) {
        sextupleView.getCurrentWebView().pageUp(true);
    }
}
