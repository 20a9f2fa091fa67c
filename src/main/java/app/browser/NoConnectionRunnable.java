/*
 * Switches the Decuple_view's wifi status text to the no-connection message. It then sets the
 * wifi_transition_no_connect background and starts that drawable's transition over 1500 ms. The
 * cast assumes the resource inflates to a TransitionDrawable.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

public final class NoConnectionRunnable implements Runnable{

    public final Decuple_view.WifiStateCallback owner;



    public NoConnectionRunnable(Decuple_view.WifiStateCallback wifiStateCallback) {
        this.owner = wifiStateCallback;
    }

    @Override
    public final void run() {
        owner.decupleView.wifiStatusText.setText(R.string.No_connection_wifi);
        owner.decupleView.wifiStatusText.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        ((TransitionDrawable) owner.decupleView.wifiStatusText.getBackground()).startTransition(1500);
    }

}
