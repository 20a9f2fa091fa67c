/*
 * Shows the no-Wi-Fi state on the wifiBar of the Single_view reached through the listener: new
 * text, then an animated transition background.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Single_view;

/**
 * Posted to show the no-Wi-Fi state on the Single_view's wifiBar.
 */
public final class NoWifiTransitionRunnable implements Runnable {

    public final Single_view.WifiConnectionListener connectionListener;

    @Override
    public final void run() {
        connectionListener.singleView.wifiBar.setText(R.string.No_connection_wifi);
        connectionListener.singleView.wifiBar.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        // The cast requires the new background to be a TransitionDrawable; any other drawable type
        // throws ClassCastException.
        TransitionDrawable transition = (TransitionDrawable) connectionListener.singleView.wifiBar.getBackground();
        // Fades from the first layer to the second over 1500 ms.
        transition.startTransition(1500);
    }

    public NoWifiTransitionRunnable(Single_view.WifiConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }
}
