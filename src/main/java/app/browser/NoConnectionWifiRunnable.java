package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Triple_view;

public final class NoConnectionWifiRunnable implements Runnable {

    public final Triple_view.ConnectionWatcher owner;

    public NoConnectionWifiRunnable(Triple_view.ConnectionWatcher connectionWatcher) {
        this.owner = connectionWatcher;
    }

    @Override
    public final void run() {
        this.owner.tripleView.networkStatus.setText(R.string.No_connection_wifi);
        // The background must be set before the cast below. It has to be a TransitionDrawable, or
        // the cast throws ClassCastException.
        this.owner.tripleView.networkStatus.setBackgroundResource(R.drawable.wifi_transition_no_connect);
        ((TransitionDrawable) this.owner.tripleView.networkStatus.getBackground()).startTransition(1500);
    }
}
