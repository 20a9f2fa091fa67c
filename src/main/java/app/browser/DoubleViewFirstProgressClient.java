/*
 * Forwards every load-progress change of the WebView it is attached to on to
 * Double_view.updateProgress, passing the view, the 0–100 percentage and the fixed number 1.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Double_view;

public class DoubleViewFirstProgressClient extends
		WebChromeClient
{
	public final Double_view doubleView;

	public DoubleViewFirstProgressClient(
			final Double_view doubleView)
	{
		this.doubleView = doubleView;
	}

	@Override
	public void onProgressChanged(
			final WebView view,
			final int newProgress)
	{
		doubleView.updateProgress(view, newProgress, 1);
	}
}
