/*
 * Runnable that sets Sextuple_view's wifi status label to the no-connection text and starts a 1500
 * ms background transition; it touches views, so it must run on the UI thread.
 */
package app.browser;

import android.graphics.drawable.TransitionDrawable;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view.SextupleViewStatus;

public final class SextupleNoWifiTask
		implements
		Runnable
{
	public final SextupleViewStatus status;

	@Override
	public final void run()
	{
		status.sextupleView.wifiStatusText.setText(R.string.No_connection_wifi);
		status.sextupleView.wifiStatusText.setBackgroundResource(R.drawable.wifi_transition_no_connect);
		// getBackground returns the drawable just set, so this line must follow
		// setBackgroundResource.
		final TransitionDrawable transition_no_connect = (TransitionDrawable) status.sextupleView.wifiStatusText.getBackground();
		transition_no_connect.startTransition(1500);
	}

	public SextupleNoWifiTask(final SextupleViewStatus status)
	{
		this.status = status;
	}
}
