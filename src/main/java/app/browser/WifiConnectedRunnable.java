/*
 * Runnable that shows the connected-to-wifi text on the Decuple_view's status label and fades its
 * background through the wifi_transition drawable over 1500 ms.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

// wifi connected task
public final class WifiConnectedRunnable implements Runnable {

    public final Decuple_view.WifiStateCallback wifiTask;

    public WifiConnectedRunnable(final Decuple_view.WifiStateCallback wifiTask) {
        this.wifiTask = wifiTask;
    }

    @Override
    public final void run() {
        wifiTask.decupleView.wifiStatusText.setText(R.string.Connected_to_wifi);
        // Must come before the cast below, which needs this background to be a TransitionDrawable.
        wifiTask.decupleView.wifiStatusText.setBackgroundResource(R.drawable.wifi_transition);
        ((TransitionDrawable) wifiTask.decupleView.wifiStatusText.getBackground()).startTransition(1500);
    }
}
