/*
 * Switches the Triple_view network status label to the no-connection Wi-Fi text and starts a 1500
 * ms background transition; because it touches views, it must run on the UI thread.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Triple_view;

public final class NoConnectionWifiRunnable implements Runnable {

    public final Triple_view.NetworkWatcher owner;

    public NoConnectionWifiRunnable(Triple_view.NetworkWatcher connectionWatcher) {
        this.owner = connectionWatcher;
    }

    @Override
    public final void run() {
        this.owner.outer.networkStatusText.setText(R.string.No_connection_wifi);
        // Setting the background first means getBackground returns this drawable, and the cast on
        // the next line expects it to be a TransitionDrawable.
        this.owner.outer.networkStatusText.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        ((TransitionDrawable) this.owner.outer.networkStatusText.getBackground()).startTransition(1500);
    }
}
