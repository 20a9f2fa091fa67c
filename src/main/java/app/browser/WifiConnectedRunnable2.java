/*
 * Shows the Wi-Fi connected text on the triple screen's network status view and fades its
 * background in over 1500 ms.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Triple_view;

public final class WifiConnectedRunnable2 implements Runnable {
    public final Triple_view.NetworkWatcher target;

    @Override
    public final void run() {
        target.outer.networkStatusText.setText(R.string.Connected_to_wifi);
        // The background must be set first, because getBackground is then cast to
        // TransitionDrawable.
        target.outer.networkStatusText.setBackgroundResource(R.drawable.wifi_transition);
        ((TransitionDrawable) target.outer.networkStatusText.getBackground()).startTransition(1500);
    }

    public WifiConnectedRunnable2(Triple_view.NetworkWatcher target) {
        this.target = target;
    }
}
