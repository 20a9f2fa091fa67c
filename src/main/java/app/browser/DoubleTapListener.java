/*
 * Turns a double tap into a showWebView(1) call on the given Sextuple_view and returns true,
 * marking the double-tap event as handled.
 */
package app.browser;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velronex.ryom.multibrowser.Sextuple_view;

public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final Sextuple_view browser;

    public DoubleTapListener(Sextuple_view browser){
        super();
        this.browser = browser;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        browser.showWebView(1);
        return true;
    }
}
