/*
 * Switches the monitor's Wi-Fi status view to the connected text and fades in its transition
 * background over 1500 ms.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

public final class WifiConnectedRunnable3 implements Runnable {
    public final Vigintuple_view.WifiMonitor target;

    @Override
    public final void run() {
        target.activity.wifiStatusView.setText(R.string.Connected_to_wifi);
        target.activity.wifiStatusView.setBackgroundResource(R.drawable.wifi_transition);
        // The cast holds only because wifi_transition was just set as the background and must be a
        // transition drawable; touching the view requires the UI thread.
        TransitionDrawable transition = (TransitionDrawable) target.activity.wifiStatusView.getBackground();
        transition.startTransition(1500);
    }

    public WifiConnectedRunnable3(Vigintuple_view.WifiMonitor monitor) {
        this.target = monitor;
    }
}
