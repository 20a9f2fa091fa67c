/*
 * Runs as a Runnable that changes the owning Single_view's wifiBar to say it is connected to
 * Wi-Fi. It swaps in the transition background and starts a 1500 ms cross-fade. It touches views,
 * so it must run on the UI thread.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Single_view;

public final class WifiTransitionRunnable implements Runnable {

	public final Single_view.WifiConnectionListener owner;

	public WifiTransitionRunnable(Single_view.WifiConnectionListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.singleView.wifiBar.setText(R.string.Connected_to_wifi);
		owner.singleView.wifiBar.setBackgroundResource(R.drawable.wifi_transition);
		((TransitionDrawable) owner.singleView.wifiBar.getBackground()).startTransition(1500);
	}

}
