/*
 * Handles the scroll-up button: each click moves the Decuple_view's current pane to the top of its
 * page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Decuple_view;

public class DecupleScrollUpListener implements View.OnClickListener {

    public final Decuple_view view;

    public DecupleScrollUpListener(final Decuple_view view) {
        this.view = view;
    }

    /**
     * 上スクロールボタン用ClickListener
     *
     * @param v View(何ら意味無し)
     */
    @Override
    public void onClick(final View v) {
        // The true argument asks for the very top, not one page.
        this.view.getCurrentWebView().pageUp(true);
    }
}
