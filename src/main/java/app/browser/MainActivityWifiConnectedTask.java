/*
 * Runnable that sets MainActivity's wifi status label to the connected text and starts a 1500 ms
 * background transition; it touches views, so it must run on the UI thread.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.MainActivity.MainActivityStatus;
import com.velronex.ryom.multibrowser.R;

public final class MainActivityWifiConnectedTask implements Runnable
{
	public final MainActivityStatus status;

	@Override
	public final void run()
	{
		status.mainActivity.wifiStatusText.setText(R.string.Connected_to_wifi);
		status.mainActivity.wifiStatusText.setBackgroundResource(R.drawable.wifi_transition);
		// getBackground returns the drawable just set, so this line must follow
		// setBackgroundResource.
		final TransitionDrawable transition = (TransitionDrawable) status.mainActivity.wifiStatusText.getBackground();
		transition.startTransition(1500);
	}

	public MainActivityWifiConnectedTask(final MainActivityStatus status)
	{
		this.status = status;
	}
}
