/*
 * Forwards every load-progress change of the WebView it is attached to on to
 * MainActivity.updateProgress, passing the view, the 0–100 percentage and the fixed number 4.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.MainActivity;

public class MainActivityFourProgressClient extends
		WebChromeClient
{
	public final MainActivity mainActivity;

	public MainActivityFourProgressClient(
			final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}

	@Override
	public void onProgressChanged(
			final WebView view,
			final int newProgress)
	{
		mainActivity.updateProgress(view, newProgress, 4);
	}
}
