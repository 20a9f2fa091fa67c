/*
 * Runnable that sets MainActivity's wifi status label to the no-connection text and starts a 1500
 * ms background transition; it touches views, so it must run on the UI thread.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.MainActivity.MainActivityStatus;
import com.velronex.ryom.multibrowser.R;

public final class MainActivityNoWifiTask implements Runnable
{
	public final MainActivityStatus status;

	@Override
	public final void run()
	{
		status.mainActivity.wifiStatusText.setText(R.string.No_connection_wifi);
		status.mainActivity.wifiStatusText.setBackgroundResource(R.drawable.wifi_transition_no_connect);
		// getBackground returns the drawable just set, so this line must follow
		// setBackgroundResource.
		final TransitionDrawable transition_no_connect = (TransitionDrawable) status.mainActivity.wifiStatusText.getBackground();
		transition_no_connect.startTransition(1500);
	}

	public MainActivityNoWifiTask(final MainActivityStatus status)
	{
		this.status = status;
	}
}
