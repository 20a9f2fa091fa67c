/*
 * Jumps the current WebView of a Sextuple_view to the bottom of its page on each click;
 * pageDown(true) scrolls to the end rather than by one page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Sextuple_view;

public class PageDownClickListener3 implements View.OnClickListener {
    // ページダウン
    public final Sextuple_view view;

    public PageDownClickListener3(Sextuple_view sextupleView) {
        this.view = sextupleView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.view.getCurrentWebView().pageDown(true);
    }
}
