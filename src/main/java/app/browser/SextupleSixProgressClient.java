/*
 * Forwards every load-progress change of the WebView it is attached to on to
 * Sextuple_view.updateProgress, passing the view, the 0–100 percentage and the fixed number 6.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Sextuple_view;

public class SextupleSixProgressClient extends
		WebChromeClient
{
	public final Sextuple_view sextupleView;

	public SextupleSixProgressClient(
			final Sextuple_view sextupleView)
	{
		this.sextupleView = sextupleView;
	}

	@Override
	public void onProgressChanged(
			final WebView view,
			final int newProgress)
	{
		sextupleView.updateProgress(view, newProgress, 6);
	}
}
