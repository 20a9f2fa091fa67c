/*
 * Runnable that sets Double_view's wifi status label to the no-connection text and starts a 1500
 * ms background transition; it touches views, so it must run on the UI thread.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.Double_view.DoubleViewStatus;
import com.velronex.ryom.multibrowser.R;

public final class DoubleViewNoWifiTask implements Runnable
{
	public final DoubleViewStatus status;

	@Override
	public final void run()
	{
		status.doubleView.wifiStatus.setText(R.string.No_connection_wifi);
		status.doubleView.wifiStatus.setBackgroundResource(R.drawable.wifi_transition_no_connect);
		// getBackground returns the drawable just set, so this line must follow
		// setBackgroundResource.
		final TransitionDrawable transition_no_connect = (TransitionDrawable) status.doubleView.wifiStatus.getBackground();
		transition_no_connect.startTransition(1500);
	}

	public DoubleViewNoWifiTask(final DoubleViewStatus status)
	{
		this.status = status;
	}
}
