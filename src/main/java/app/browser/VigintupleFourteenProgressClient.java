/*
 * Forwards every load-progress change of the WebView it is attached to on to
 * Vigintuple_view.updateProgress, passing the view, the 0–100 percentage and the fixed number 14.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Vigintuple_view;

public class VigintupleFourteenProgressClient extends
		WebChromeClient
{
	public final Vigintuple_view vigintupleView;

	public VigintupleFourteenProgressClient(
			final Vigintuple_view vigintupleView)
	{
		this.vigintupleView = vigintupleView;
	}

	@Override
	public void onProgressChanged(
			final WebView view,
			final int newProgress)
	{
		vigintupleView.updateProgress(view, newProgress, 14);
	}
}
