/*
 * Switches the Double_view's wifi status label to the connected text. It then sets the
 * wifi_transition background and starts that drawable's transition over 1500 ms. The cast assumes
 * the resource inflates to a TransitionDrawable.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.Double_view;
import com.velronex.ryom.multibrowser.R;

public final class ConnectedRunnable implements Runnable{

    public final Double_view.DoubleViewStatus owner;

    public ConnectedRunnable(Double_view.DoubleViewStatus doubleViewStatus) {
        this.owner = doubleViewStatus;
    }

    @Override
    public final void run() {
        owner.doubleView.wifiStatus.setText(R.string.Connected_to_wifi);
        owner.doubleView.wifiStatus.setBackgroundResource(R.drawable.wifi_transition);
        ((TransitionDrawable) owner.doubleView.wifiStatus.getBackground()).startTransition(1500);
    }

}
